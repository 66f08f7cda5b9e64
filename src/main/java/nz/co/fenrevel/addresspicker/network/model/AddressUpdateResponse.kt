/*
 * Holds the decoded reply to an address update; only the success flag is readable outside the
 * class.
 */
package nz.co.fenrevel.addresspicker.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The description and delivery address id are private but still decoded, and they still count in
 * equals, hashCode and toString.
 */
@Instrumented
@Serializable
data class AddressUpdateResponse(
    @SerialName("Description")
    private val description: String? = null,
    @SerialName("DeliveryAddressId")
    private val deliveryAddressId: Int? = null,
    @SerialName("Success")
    val success: Boolean? = null
)
