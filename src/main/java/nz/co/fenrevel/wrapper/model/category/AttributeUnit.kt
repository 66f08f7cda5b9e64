/*
 * Describes one unit an attribute value can be given in, pairing an optional label with an
 * optional multiplier that Jackson reads from the Display and Multiplier keys; it is Parcelable
 * for passing between Android components.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class AttributeUnit
@JsonCreator
constructor(
    @field:JsonProperty("Display")
    @param:JsonProperty("Display")
    val display: String? = null,
    @field:JsonProperty("Multiplier")
    @param:JsonProperty("Multiplier")
    val multiplier: Double? = null
) : Parcelable
