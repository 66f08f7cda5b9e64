package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class ListingAttribute @JsonCreator constructor(
    @JsonProperty("Name") @field:JsonProperty("Name") val name: String,
    @JsonProperty("DisplayName") @field:JsonProperty("DisplayName") val displayName: String? = null,
    @JsonProperty("Value") @field:JsonProperty("Value") val value: String? = null,
    @JsonProperty("Unit") @field:JsonProperty("Unit") val unit: String? = null
) : Parcelable
