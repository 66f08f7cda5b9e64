/*
 * Parcels an ordered list of ListingMedia as a count followed by each item, so an album of three
 * writes 3 and then three parcelables, and an empty album writes only 0.
 */
package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

data class MediaAlbum(val mediaList: List<ListingMedia>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(mediaList) {
            parcel.writeInt(size)
            forEach {
                // writeParcelable records each item's class, which lets the reader pick that
                // subclass's CREATOR.
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaAlbum> {
        override fun createFromParcel(parcel: Parcel): MediaAlbum {
            return MediaAlbum(
                mutableListOf<ListingMedia>().apply {
                    repeat(parcel.readInt()) {
                        // Throws if an entry reads back null.
                        add(parcel.readParcelable(MediaAlbum::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MediaAlbum?> {
            return arrayOfNulls(size)
        }
    }
}
