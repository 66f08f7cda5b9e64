/*
 * Carries the PropertyId value from a JSON response as a nullable string, and is parcelable so it
 * can pass between Android components.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class HomeListingDetailsResponse @JsonCreator constructor(
    @JsonProperty("PropertyId") @field:JsonProperty("PropertyId") val propertyId: String?
) : Parcelable
