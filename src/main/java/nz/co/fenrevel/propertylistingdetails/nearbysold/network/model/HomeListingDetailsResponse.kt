/*
 * Holds a property ID parsed from a listing-details JSON response under the key "PropertyId".
 */
package nz.co.fenrevel.propertylistingdetails.nearbysold.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A payload without the PropertyId key decodes to an empty string, while an explicit JSON null
 * decodes to null.
 */
@Serializable
@Instrumented
data class HomeListingDetailsResponse(
    @SerialName("PropertyId")
    val propertyId: String? = ""
)
