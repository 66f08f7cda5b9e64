/*
 * Carries the URLs for one photo at each offered size, from thumbnail through plus size, along
 * with its numeric id. It is built from JSON with PascalCase keys and is Parcelable so it can be
 * handed between Android components.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * All URLs and the id are nullable with null defaults, so a response that omits a size still
 * builds, and callers must check for null before using any size.
 */
@Instrumented
@Parcelize
data class PhotoUrl @JsonCreator constructor(
    @JsonProperty("Thumbnail") @field:JsonProperty("Thumbnail") var thumbnail: String? = null,
    @JsonProperty("List") @field:JsonProperty("List") var list: String? = null,
    @JsonProperty("Medium") @field:JsonProperty("Medium") var medium: String? = null,
    @JsonProperty("Gallery") @field:JsonProperty("Gallery") var gallery: String? = null,
    @JsonProperty("Large") @field:JsonProperty("Large") var large: String? = null,
    @JsonProperty("FullSize") @field:JsonProperty("FullSize") var fullSize: String? = null,
    @JsonProperty("PlusSize") @field:JsonProperty("PlusSize") var plusSize: String? = null,
    @JsonProperty("PhotoId") @field:JsonProperty("PhotoId") var photoId: Long? = null
) : Parcelable
