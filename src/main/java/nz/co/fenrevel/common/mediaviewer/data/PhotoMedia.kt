/*
 * Describes a photo as a PHOTO ListingMedia holding an id and up to six size URLs, of which only
 * thumbnail and fullSize feed the base thumbnail and full-size URLs. The other four are only
 * carried through the parcel.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

data class PhotoMedia(
    private val photoId: String,
    private val thumbnail: String? = null,
    private val large: String? = null,
    private val list: String? = null,
    private val gallery: String? = null,
    private val medium: String? = null,
    private val fullSize: String? = null
) : ListingMedia(ListingMedia.Type.PHOTO, null, null, thumbnail, fullSize), Parcelable {

    /**
     * Writes the id and the six URLs in a fixed order that createFromParcel reads back one to one,
     * so adding a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoId)
        parcel.writeString(thumbnail)
        parcel.writeString(large)
        parcel.writeString(list)
        parcel.writeString(gallery)
        parcel.writeString(medium)
        parcel.writeString(fullSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoMedia> {
        override fun createFromParcel(parcel: Parcel): PhotoMedia {
            // Only the id is required; a null first string throws.
            return PhotoMedia(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhotoMedia?> {
            return arrayOfNulls(size)
        }
    }

    enum class PhotoSize {
        THUMBNAIL, MEDIUM, LARGE, LIST, GALLERY, FULLSIZE
    }
}
