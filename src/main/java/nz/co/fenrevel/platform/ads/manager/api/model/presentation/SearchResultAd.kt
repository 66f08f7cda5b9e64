/*
 * Search-result item for an ad, identified by its id and SearchAdType, that can be compared by
 * value and passed between Android components in a Parcel. Equality and hashing use both fields.
 * Serialisation writes the id and then the type's enum name, and CREATOR reads them back in that
 * same order.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.presentation

import android.os.Parcel
import android.os.Parcelable
import nz.co.fenrevel.platform.ads.manager.api.model.domain.SearchAdType
import nz.co.fenrevel.wrapper.model.SearchResultInterface

class SearchResultAd(
        val adId: String,
        val adType: SearchAdType
) : SearchResultInterface, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultAd) return false

        if (adId != other.adId) return false
        if (adType != other.adType) return false

        return true
    }

    override fun getSearchResultType(): Int {
        return 1
    }

    /**
     * Combines both fields in the usual way. If adId hashes to h and adType hashes to t, the
     * result is 31*h + t, which stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + adType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultAd(adId=$adId, adType=$adType)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adId)
        // The type is stored by enum name so that createFromParcel can rebuild it with valueOf.
        // Swapping these two writes would break reading.
        dest.writeString(adType.name)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where the Parcelable mechanism looks for it
         * by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultAd> {
            override fun createFromParcel(parcel: Parcel): SearchResultAd {
                return SearchResultAd(
                        parcel.readString(),
                        SearchAdType.valueOf(parcel.readString())
                )
            }

            override fun newArray(size: Int): Array<SearchResultAd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
