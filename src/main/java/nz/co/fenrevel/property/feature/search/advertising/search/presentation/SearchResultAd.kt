/*
 * Can be parcelled through @Parcelize. Equality, hashing and toString are written out by hand and
 * use both constructor fields.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.wrapper.model.SearchResultInterface

// Lightweight search-result entry standing in for an ad slot in the results list.
@Parcelize
class SearchResultAd(val adId: String, private val adType: SearchAdType) : SearchResultInterface {

    /**
     * All ad entries give this same constant, which sets them apart from other result types in the
     * list.
     */
    override fun getSearchResultType(): Int = 1

    /**
     * Two entries are equal when both their id and their ad type match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultAd) return false

        if (adId != other.adId) return false
        if (adType != other.adType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adId.hashCode()
        result = 31 * result + adType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchResultAd(adId=$adId, adType=$adType)"
    }
}
