/*
 * Holds a video key and an optional embedded content type, built by Jackson from JSON and carried
 * across Android components as a Parcelable whose write and read order must match.
 */
package nz.co.fenrevel.wrapper.model.motors.dealer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.EmbeddedContentType

@Instrumented
data class DealerVideo @JsonCreator constructor(@param:JsonProperty("VideoKey") val videoKey: String,
                                                @param:JsonProperty("VideoType") val videoType: EmbeddedContentType?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoKey)
        // A 0 or 1 marker records whether the type is present, because the enum is stored by its
        // name string and may be null.
        if (videoType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(videoType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerVideo> = object : Parcelable.Creator<DealerVideo> {
            override fun createFromParcel(`in`: Parcel): DealerVideo {
                // Reads the key, then the marker; a marker of 1 rebuilds the type with valueOf on
                // the written name.
                return DealerVideo(
                    `in`.readString()!!,
                    if (`in`.readInt() == 0) null else EmbeddedContentType.valueOf(`in`.readString()!!))
            }

            override fun newArray(size: Int): Array<DealerVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
