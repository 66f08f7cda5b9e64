/*
 * Pairs a photo URL, used for both the thumbnail and full-size URLs, with a 3D-tour URL as a
 * THREE_D_TOUR ListingMedia, parcelling just those two strings in order.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

data class ThreeDTourMedia(val photoUrl: String, val threeDTourUrl: String) : ListingMedia(ListingMedia.Type.THREE_D_TOUR, null, null, photoUrl, photoUrl), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(photoUrl)
        parcel.writeString(threeDTourUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThreeDTourMedia> {
        override fun createFromParcel(parcel: Parcel): ThreeDTourMedia {
            // Both strings are required, so a null in either position throws.
            return ThreeDTourMedia(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ThreeDTourMedia?> {
            return arrayOfNulls(size)
        }
    }
}
