/*
 * Carries a listing's premium package code and optional tags, read from JSON and moved through
 * Android parcels by hand-written code. writeToParcel and Creator.createFromParcel must stay in
 * step, since the parcel holds no field names, only values in order.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

data class PropertyListingInfo @JsonCreator constructor(
    @JsonProperty("PremiumPackageCode") val premiumPackageCode: String?,
    @JsonProperty("ListingTags") val listingTags: List<PropertySearchListingTag>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(premiumPackageCode)
        // After the code string comes a 0 flag for null tags, or a 1 flag, then the count, then
        // each tag; two tags write 1, 2, tag, tag.
        listingTags.let { tags ->
            if (tags == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(tags.size)
                tags.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<PropertyListingInfo> {
        override fun createFromParcel(source: Parcel): PropertyListingInfo {
            return PropertyListingInfo(
                source.readString(),
                when (source.readInt()) {
                    // Any flag but 0 reads a count next, so an empty list comes back empty, not
                    // null.
                    0 -> null
                    else -> (0 until source.readInt()).map { parcelableCreator<PropertySearchListingTag>().createFromParcel(source) }
                }
            )
        }

        override fun newArray(size: Int): Array<PropertyListingInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyListingInfo> = Creator()
    }
}
