/*
 * Holds one photo's URLs at several sizes plus its numeric id. Jackson builds it from capitalised
 * JSON keys, and the generated Parcelize code lets it pass between Android components.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Instrumented
@Parcelize
data class BoundaryImage @JsonCreator constructor(
    @JsonProperty("Thumbnail") val thumbnail: String?,
    @JsonProperty("List") val list: String?,
    @JsonProperty("Medium") val medium: String?,
    @JsonProperty("Gallery") val gallery: String?,
    @JsonProperty("Large") val large: String?,
    @JsonProperty("FullSize") val fullSize: String?,
    @JsonProperty("PhotoId") val photoId: Int
) : Parcelable
