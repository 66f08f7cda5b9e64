/*
 * Carries one branding photo's thumbnail, medium and full-size URLs with its numeric id, bound by
 * Jackson from the Thumbnail, Medium, FullSize and PhotoId keys. It is parcelled as plain fields
 * with no flags, and it is nested inside AgentBrandingPhoto only when that photo's value is
 * present.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AgentBrandingPhotoValue @JsonCreator constructor(
        @param:JsonProperty("Thumbnail")
        @field:JsonProperty("Thumbnail")
        val thumbnailUrl: String?,

        @param:JsonProperty("Medium")
        @field:JsonProperty("Medium")
        val mediumUrl: String?,

        @param:JsonProperty("FullSize")
        @field:JsonProperty("FullSize")
        val fullSizeUrl: String?,

        @param:JsonProperty("PhotoId")
        @field:JsonProperty("PhotoId")
        val photoId: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three nullable strings are written first and the id last, and createFromParcel reads
     * them back in that order; Parcel.readString returns null wherever null was written, so
     * missing sizes survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnailUrl)
        dest.writeString(mediumUrl)
        dest.writeString(fullSizeUrl)
        dest.writeInt(photoId)
    }

    companion object CREATOR : Parcelable.Creator<AgentBrandingPhotoValue> {
        override fun createFromParcel(parcel: Parcel): AgentBrandingPhotoValue {
            val thumbnailUrl = parcel.readString()
            val mediumUrl = parcel.readString()
            val fullSizeUrl = parcel.readString()
            val photoId = parcel.readInt()
            return AgentBrandingPhotoValue(thumbnailUrl, mediumUrl, fullSizeUrl, photoId)
        }

        override fun newArray(size: Int): Array<AgentBrandingPhotoValue?> {
            return arrayOfNulls(size)
        }
    }
}
