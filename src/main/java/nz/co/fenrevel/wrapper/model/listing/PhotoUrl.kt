package nz.co.fenrevel.wrapper.model.listing

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class PhotoUrl @JsonCreator constructor(
    @JsonProperty("Thumbnail") @field:JsonProperty("Thumbnail") val thumbnail: String? = null,
    @JsonProperty("List") @field:JsonProperty("List") val list: String? = null,
    @JsonProperty("Medium") @field:JsonProperty("Medium") val medium: String? = null,
    @JsonProperty("Gallery") @field:JsonProperty("Gallery") val gallery: String? = null,
    @JsonProperty("Large") @field:JsonProperty("Large") val large: String? = null,
    @JsonProperty("FullSize") @field:JsonProperty("FullSize") val fullSize: String? = null,
    @JsonProperty("PlusSize") @field:JsonProperty("PlusSize") val plusSize: String? = null,
    @JsonProperty("PhotoId") @field:JsonProperty("PhotoId") val photoId: Long? = null
) : Parcelable
