/*
 * Maps WatchlistSortType to and from the strings kept by WatchlistSharedPreference, and turns a
 * sort type into SortAndGroupInfo. Reads go from stored string to enum to SortAndGroupInfo, and
 * writes go from enum to stored string.
 */
@file:JvmName("WatchlistSharedPreferenceExtensionsKt")

package nz.co.fenrevel.property.feature.watchlist.util

import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAllDataSourceFactory
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSharedPreference
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSortType

fun WatchlistSharedPreference.getSavedSortType(): WatchlistSortType {
    // A null or unknown stored string falls back to LATEST_LISTINGS, so an empty preference still
    // gives a sort.
    return when (watchlistAllSortType) {
        "location" -> WatchlistSortType.LOCATION
        "startDate" -> WatchlistSortType.LATEST_LISTINGS
        "category" -> WatchlistSortType.CATEGORY
        else -> WatchlistSortType.LATEST_LISTINGS
    }
}

fun WatchlistSharedPreference.setSavedSortType(sortType: WatchlistSortType) {
    // These strings must match the ones parsed in getSavedSortType, or a saved choice reads back
    // as LATEST_LISTINGS.
    when (sortType) {
        WatchlistSortType.LOCATION -> watchlistAllSortType = "location"
        WatchlistSortType.LATEST_LISTINGS -> watchlistAllSortType = "startDate"
        WatchlistSortType.CATEGORY -> watchlistAllSortType = "category"
    }
}

fun WatchlistSharedPreference.getSortAndGroupInfo(): WatchlistAllDataSourceFactory.SortAndGroupInfo {
    return getSavedSortType().sortAndGroupInfo()
}

fun WatchlistSortType.sortAndGroupInfo(): WatchlistAllDataSourceFactory.SortAndGroupInfo {
    // LOCATION and CATEGORY set only a grouping field, while LATEST_LISTINGS sets only a sort key.
    return when (this) {
        WatchlistSortType.LOCATION -> {
            WatchlistAllDataSourceFactory.SortAndGroupInfo(
                groupingField = "location"
            )
        }
        WatchlistSortType.LATEST_LISTINGS -> {
            WatchlistAllDataSourceFactory.SortAndGroupInfo(
                sortKey = "startDate"
            )
        }
        WatchlistSortType.CATEGORY -> {
            WatchlistAllDataSourceFactory.SortAndGroupInfo(
                groupingField = "category"
            )
        }
    }
}
