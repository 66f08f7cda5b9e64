/*
 * Maps the watchlist sort type to and from the strings stored in app preferences, and derives the
 * sort and group keys for each type. Reads and writes call suspend preference functions through
 * runBlocking, so they block the calling thread until storage answers.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.property.feature.watchlist.data.PropertyWatchlistAppPreferences
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAllDataSourceFactory.SortAndGroupInfo
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSortType

fun PropertyWatchlistAppPreferences.getSavedSortType(): WatchlistSortType {
    // A missing or unrecognised stored string gives LATEST_LISTINGS, the same result as
    // "startDate".
    return when (runBlocking { getWatchlistAllSortType() }) {
        "location" -> WatchlistSortType.LOCATION
        "category" -> WatchlistSortType.CATEGORY
        "startDate" -> WatchlistSortType.LATEST_LISTINGS
        // If value not found or mistaken then default to startDate
        else -> WatchlistSortType.LATEST_LISTINGS
    }
}

fun PropertyWatchlistAppPreferences.setSavedSortType(sortType: WatchlistSortType) {
    val sortTypeString = when (sortType) {
        WatchlistSortType.LOCATION -> "location"
        WatchlistSortType.LATEST_LISTINGS -> "startDate"
        WatchlistSortType.CATEGORY -> "category"
    }
    runBlocking { setWatchlistAllSortType(sortTypeString) }
}

fun PropertyWatchlistAppPreferences.getSortAndGroupInfo() = getSavedSortType().sortAndGroupInfo()

/**
 * LATEST_LISTINGS passes its key as the first argument. LOCATION and CATEGORY pass null first and
 * their key second, using the same strings that setSavedSortType stores.
 */
fun WatchlistSortType.sortAndGroupInfo() = when (this) {
    WatchlistSortType.LOCATION -> SortAndGroupInfo(null, "location")
    WatchlistSortType.LATEST_LISTINGS -> SortAndGroupInfo("startDate")
    WatchlistSortType.CATEGORY -> SortAndGroupInfo(null, "category")
}
