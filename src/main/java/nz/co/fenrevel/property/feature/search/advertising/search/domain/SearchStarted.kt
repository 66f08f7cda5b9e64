package nz.co.fenrevel.property.feature.search.advertising.search.domain

/**
 * After performing a new search, the results of the search-ads have come back as well as
 * search-ads feature flags.
 */
data class SearchStarted(
    val firstPageAdInfo: List<SearchAdTypeInfo>,
    val firstPageBannersEnabled: Boolean,
    val lastPageAdEnabled: Boolean,
    val lastPageAdType: SearchAdType?,
    val videoAdsEnabled: Boolean
) : SearchAdsEvent()
