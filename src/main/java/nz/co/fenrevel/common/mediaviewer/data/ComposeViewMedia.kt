/*
 * Wraps two URLs as a COMPOSE_VIEW ListingMedia for the media viewer and parcels only those two
 * strings, without the base class's type name, so only this class's CREATOR can read them back.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

data class ComposeViewMedia(
    private val mediaThumbnailUrl: String?,
    private val mediaFullSizeUrl: String?
) : ListingMedia(ListingMedia.Type.COMPOSE_VIEW, null, null, mediaThumbnailUrl, mediaFullSizeUrl), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaThumbnailUrl)
        parcel.writeString(mediaFullSizeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComposeViewMedia> {
        override fun createFromParcel(parcel: Parcel): ComposeViewMedia {
            // Reads the strings in the order writeToParcel wrote them; either may come back null.
            return ComposeViewMedia(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComposeViewMedia?> {
            return arrayOfNulls(size)
        }
    }
}
