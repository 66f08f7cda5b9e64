/*
 * A search ads event carrying one ad, like AdResult but a distinct event type.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

data class LastAdResult protected constructor(
    val ad: SearchAd
) : SearchAdsEvent()
