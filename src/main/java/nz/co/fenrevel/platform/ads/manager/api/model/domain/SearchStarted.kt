/*
 * Event that opens a search, carrying first-page ad slots along with the last-page and video ad
 * settings.
 */
package nz.co.fenrevel.platform.ads.manager.api.model.domain

data class SearchStarted(
    val firstPageAdInfo: List<SearchAdTypeInfo>,
    val firstPageBannersEnabled: Boolean,
    val lastPageAdEnabled: Boolean,
    val lastPageAdType: SearchAdType?,
    val videoAdsEnabled: Boolean,
) : SearchAdsEvent()
