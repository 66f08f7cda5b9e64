/*
 * Tells the view that an ad has finished loading, carrying the light result entry that stands in
 * for its slot in the list.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

class SearchAdLoaded(val ad: SearchResultAd) : SearchAdViewEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchAdLoaded) return false

        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        return ad.hashCode()
    }

    override fun toString(): String {
        return "SearchAdLoaded(ad=$ad)"
    }
}
