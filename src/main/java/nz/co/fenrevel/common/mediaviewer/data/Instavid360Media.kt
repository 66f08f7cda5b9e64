/*
 * Describes an Instavid360 video as an INSTAVID360 ListingMedia, using one thumbnail URL for both
 * the thumbnail and full-size URLs. It parcels its own three fields without the type name, so its
 * CREATOR must read them back in the same order.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

data class Instavid360Media(
    val instavidId: String,
    val instavidWebsite: String?,
    private val thumbnailImageUrl: String? = null
) : ListingMedia(ListingMedia.Type.INSTAVID360, instavidId, instavidWebsite, thumbnailImageUrl, thumbnailImageUrl), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instavidId)
        parcel.writeString(instavidWebsite)
        parcel.writeString(thumbnailImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Instavid360Media> {
        override fun createFromParcel(parcel: Parcel): Instavid360Media {
            // The id is non-null, so a null first string throws here.
            return Instavid360Media(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Instavid360Media?> {
            return arrayOfNulls(size)
        }
    }
}
