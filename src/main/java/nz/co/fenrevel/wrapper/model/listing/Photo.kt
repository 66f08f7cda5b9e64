/*
 * Pairs a key string with a PhotoUrl, read from the Key and Value JSON keys. Both default to null,
 * so either may be absent, and the class is parcelable.
 */
package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.response.PhotoUrl

@Instrumented
@Parcelize
data class Photo @JsonCreator constructor(
    @JsonProperty("Key") @field:JsonProperty("Key") val key: String? = null,
    @JsonProperty("Value") @field:JsonProperty("Value") val value: PhotoUrl? = null
) : Parcelable
