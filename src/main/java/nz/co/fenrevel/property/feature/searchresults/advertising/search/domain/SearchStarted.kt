/*
 * Starts a new ad session with first-page slot info and flags for banner, video and last-page ads.
 */
package nz.co.fenrevel.property.feature.searchresults.advertising.search.domain

data class SearchStarted(
        val firstPageAdInfo: List<SearchAdTypeInfo>,
        val firstPageBannersEnabled: Boolean,
        val lastPageAdEnabled: Boolean,
        val lastPageAdType: SearchAdType?,
        val videoAdsEnabled: Boolean
) : SearchAdsEvent()
