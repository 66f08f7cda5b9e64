/*
 * Holds an agent's branding media links, which Jackson fills from the capitalised JSON keys
 * through the annotated constructor and which are copied across Android parcels by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: three URL
 * strings, a presence flag and a count for the photo list, each photo written by
 * AgentBrandingPhoto itself, then the YouTube URL.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AgentBranding @JsonCreator constructor(
        @param:JsonProperty("FullscreenBannerUrl")
        @field:JsonProperty("FullscreenBannerUrl")
        val fullscreenBannerUrl: String?,

        @param:JsonProperty("SmallBannerUrl")
        @field:JsonProperty("SmallBannerUrl")
        val smallBannerUrl: String?,

        @param:JsonProperty("LogoUrl")
        @field:JsonProperty("LogoUrl")
        val logoUrl: String?,

        @param:JsonProperty("PhotoUrls")
        @field:JsonProperty("PhotoUrls")
        val photoUrls: List<AgentBrandingPhoto>?,

        @param:JsonProperty("YoutubeUrl")
        @field:JsonProperty("YoutubeUrl")
        val youtubeUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullscreenBannerUrl)
        dest.writeString(smallBannerUrl)
        dest.writeString(logoUrl)
        // A 0 flag marks a null list, while 1 is followed by the size, so an empty list is written
        // as 1, 0 and comes back empty rather than null.
        if (photoUrls == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photoUrls.size)
            for (part in photoUrls) {
                part.writeToParcel(dest, flags)
            }
        }
        dest.writeString(youtubeUrl)
    }

    companion object CREATOR : Parcelable.Creator<AgentBranding> {
        override fun createFromParcel(parcel: Parcel): AgentBranding {
            val fullscreenBannerUrl = parcel.readString()
            val smallBannerUrl = parcel.readString()
            val logoUrl = parcel.readString()
            // The first readInt is the presence flag and the second is the array length; each slot
            // then reads one photo in order, so a list of two photos is read back from 1, 2,
            // photo, photo.
            val photoUrls = if (parcel.readInt() == 0) null else Array<AgentBrandingPhoto?>(parcel.readInt()) { AgentBrandingPhoto.CREATOR.createFromParcel(parcel) }.filterNotNull()
            val youtubeUrl = parcel.readString()
            return AgentBranding(fullscreenBannerUrl, smallBannerUrl, logoUrl, photoUrls, youtubeUrl)
        }

        override fun newArray(size: Int): Array<AgentBranding?> {
            return arrayOfNulls(size)
        }
    }
}
