/*
 * Turns the comma-separated integer list in the sub-config into SearchAdType values through
 * fromInt. Entries are trimmed, so "3, 5" gives fromInt(3) and fromInt(5). An empty string gives
 * an empty list, and a non-numeric entry makes toInt throw NumberFormatException.
 */
@file:JvmName("SearchAdLoaderFactoryKt")

package nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader

import nz.co.fenrevel.property.feature.search.advertising.search.domain.SearchAdType
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig

fun parseSearchDynamicRestrictedTypes(propertySearchAdsSubConfig: PropertySearchAdsSubConfig): List<SearchAdType> =
    if (propertySearchAdsSubConfig.searchDynamicRestrictedTypes == "") listOf()
    else propertySearchAdsSubConfig.searchDynamicRestrictedTypes.split(",").map { SearchAdType.fromInt(it.trim().toInt()) }
