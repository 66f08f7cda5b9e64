/*
 * Holds the lower and upper bounds of an attribute's range as strings, so they stay in JSON text
 * form whatever the attribute type; either bound may be null.
 */
package nz.co.fenrevel.wrapper.model.category

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class AttributeRange
@JsonCreator
constructor(
    @field:JsonProperty("Lower")
    @param:JsonProperty("Lower")
    val lower: String? = null,
    @field:JsonProperty("Upper")
    @param:JsonProperty("Upper")
    val upper: String? = null
) : Parcelable
