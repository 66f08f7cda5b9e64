/*
 * Implemented by the screen that shows ads; SearchAdsViewEventObserver calls its methods.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

interface SearchAdsView {

    fun loadAd(viewEvent: LoadSearchAd)

    fun notifyAdLoaded(ad: SearchResultAd)
}
