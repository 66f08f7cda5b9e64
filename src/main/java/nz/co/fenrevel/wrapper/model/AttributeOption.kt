package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * One allowed value for an attribute; value is required, display is an optional label, count the
 * number of listings with that value where the API sends it.
 */
@Instrumented
@Parcelize
data class AttributeOption
@JsonCreator
constructor(
    @field:JsonProperty("Value")
    @param:JsonProperty("Value")
    val value: String,
    @field:JsonProperty("Display")
    @param:JsonProperty("Display")
    val display: String? = null,
    @field:JsonProperty("Count")
    @param:JsonProperty("Count")
    val count: Int = 0
) : Parcelable
