/*
 * Contract for a view that loads search ads and is notified of loaded results.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.presentation

interface SearchAdsView {

    fun loadAd(viewEvent: LoadSearchAd)

    fun notifyAdLoaded(ad: SearchResultAd)
}
