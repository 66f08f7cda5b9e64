/*
 * Holds the three thumbnail URLs of a Vimeo video. Jackson fills it from a JSON response, and
 * Android's Parcel can carry it between components. Each field may be null.
 */
package nz.co.fenrevel.common.mediaviewer.data.vimeo.response

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A JSON key that is absent leaves its field at the null default.
 */
@Instrumented
data class VimeoVideoThumbnails @JsonCreator constructor(
    @JsonProperty("thumbnail_large") val thumbnailLarge: String? = null,
    @JsonProperty("thumbnail_medium") val thumbnailMedium: String? = null,
    @JsonProperty("thumbnail_small") val thumbnailSmall: String? = null
) : Parcelable {
    /**
     * Zero, because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order large, medium, small must match the read order in createFromParcel, or the
     * values come back in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnailLarge)
        dest.writeString(thumbnailMedium)
        dest.writeString(thumbnailSmall)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VimeoVideoThumbnails> =
            object : Parcelable.Creator<VimeoVideoThumbnails> {
                // Reads the strings back in the order they were written. A null that was written
                // is read back as null.
                override fun createFromParcel(source: Parcel): VimeoVideoThumbnails =
                    VimeoVideoThumbnails(source.readString(), source.readString(), source.readString())
                override fun newArray(size: Int): Array<VimeoVideoThumbnails?> = arrayOfNulls(size)
            }
    }
}
