/*
 * Event whose ad the state reducer stores as its bottom ad.
 */
package nz.co.fenrevel.property.feature.search.advertising.search.domain

class LastAdResult protected constructor() : SearchAdsEvent() {
    val ad: SearchAd
        get() {
            throw NullPointerException()
        }
}
