/*
 * Is the surface that shows ads and is driven by view events.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.presentation

interface SearchAdsView {
    fun loadAd(viewEvent: LoadSearchAd)
    fun notifyAdLoaded(ad: SearchResultAd)
}
