/*
 * Describes one video for the media viewer: its URL, the portal hosting it, player options and
 * optional image URLs, which are also handed to the ListingMedia base as VIDEO media. The type
 * travels between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must keep the same field order, or every field after a mismatch is read wrongly.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class VideoMedia(
    val videoUrl: String,
    var fullSizeImageUrl : String? = null,
    var thumbnailImageUrl : String? = null,
    val videoPortal: VideoPortal = VideoPortal.YOUTUBE,
    val isUseEmbeddedPlayer: Boolean = false,
    val isAutoPlay: Boolean = false,
    val playerControlsStyle: PlayerControlsStyle = PlayerControlsStyle.FULL
) : ListingMedia(type = ListingMedia.Type.VIDEO, thumbnailUrl = thumbnailImageUrl, fullSizeUrl = fullSizeImageUrl), Parcelable {

    enum class VideoPortal {
        EMBEDDED,
        YOUTUBE,
        VIMEO,
    }

    enum class PlayerControlsStyle {
        FULL,
        MINIMAL,
        NONE
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<VideoMedia> = Creator()
    }

    class Creator : Parcelable.Creator<VideoMedia> {
        /**
         * The !! reads and valueOf assume the non-null videoUrl and valid enum names that
         * writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): VideoMedia = VideoMedia(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                VideoPortal.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                PlayerControlsStyle.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<VideoMedia?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoUrl)
        dest.writeString(fullSizeImageUrl)
        dest.writeString(thumbnailImageUrl)
        dest.writeString(videoPortal.name)
        // Booleans travel as 1 or 0, and createFromParcel reads any nonzero value as true.
        dest.writeInt((if (isUseEmbeddedPlayer) 1 else 0))
        dest.writeInt((if (isAutoPlay) 1 else 0))
        dest.writeString(playerControlsStyle.name)
    }

    override fun describeContents(): Int = 0
}
