/*
 * Converts a domain SearchAd into the SearchResultAd the view uses, keeping only its id and type.
 */
@file:JvmName("SearchAdsStateObserverKt")

package nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation

import nz.co.fenrevel.property.feature.searchresults.advertising.search.domain.SearchAd

fun SearchAd.toSearchResultAd() = SearchResultAd(
    id,
    type
)
