/*
 * Holds a default delivery address read from JSON, built on GenericResponse and parcelable for
 * passing between Android components.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Each field is nullable, so JSON that omits or nulls any of them still deserializes.
 */
@Instrumented
@Parcelize
data class DefaultDeliveryAddress @JsonCreator constructor(
    @JsonProperty("DeliveryAddressId")
    val deliveryAddressId: Int?,
    @JsonProperty("PostCode")
    val postCode: String? = null,
    @JsonProperty("LocationFromPostCode")
    val locationFromPostCode: String?
) : GenericResponse(), Parcelable
