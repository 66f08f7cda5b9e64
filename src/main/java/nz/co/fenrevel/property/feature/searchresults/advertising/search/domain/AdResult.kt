/*
 * A search ads event that carries one loaded ad.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

data class AdResult(val ad: SearchAd) : SearchAdsEvent()
