/*
 * Event that swaps in this ad for the map entry whose ad id matches.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

data class AdResult(val ad: SearchAd) : SearchAdsEvent()
