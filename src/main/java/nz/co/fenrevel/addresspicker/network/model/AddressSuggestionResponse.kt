/*
 * Holds one address suggestion decoded by kotlinx.serialization from the JSON keys "FullAddress"
 * and "AddressId".
 */
package nz.co.fenrevel.addresspicker.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON missing either key still decodes.
 */
@Instrumented
@Serializable
data class AddressSuggestionResponse(
    @SerialName("FullAddress")
    val fullAddress: String? = null,
    @SerialName("AddressId")
    val addressId: String? = null
)
