package nz.co.fenrevel.common.mediaviewer.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Used by the media viewer to display different media types
 *
 * See [ListingMedia] subclasses for reference.
 *
 *  Use [Type.PHOTO] & [PhotoMedia] when passing a photo.
 *
 *  Use [Type.THREE_D_TOUR] & [ThreeDTourMedia] when passing a photo with a 3D Tour.
 *
 *  Use [Type.INSTAVID360] & [Instavid360Media] when passing an Instavid360 video.
 *
 *  Use [Type.COMPOSE_VIEW] & [ComposeViewMedia] when passing a compose view.
 */
open class ListingMedia(
    val type: Type,
    private val instavid360Id: String? = null,
    private val instavid360Website: String? = null,
    val thumbnailUrl: String? = null,
    val fullSizeUrl: String? = null
) : Parcelable {

    /**
     * Parceling stores the enum name, not value, so renaming a constant breaks already parceled
     * data.
     */
    enum class Type(val value: Int) {
        UNSUPPORTED(-1), PHOTO(0), VIDEO(1), INSTAVID360(2), COMPOSE_VIEW(3), THREE_D_TOUR(4)
    }

    /**
     * Five strings in this order; subclasses override with their own layout and creator.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(instavid360Id)
        parcel.writeString(instavid360Website)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(fullSizeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListingMedia> {
        override fun createFromParcel(parcel: Parcel): ListingMedia {
            return ListingMedia(
                Type.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ListingMedia?> {
            return arrayOfNulls(size)
        }
    }
}
