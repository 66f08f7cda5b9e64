/*
 * Converts watchlist sort types to and from sort-spinner positions, and to analytics event
 * strings.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSortType

/**
 * This must stay the inverse of toSpinnerIndex. Any index outside 0 to 2 throws
 * UnsupportedOperationException.
 */
fun Int.spinnerIndexToSortType(): WatchlistSortType = when (this) {
    0 -> WatchlistSortType.LATEST_LISTINGS
    1 -> WatchlistSortType.LOCATION
    2 -> WatchlistSortType.CATEGORY
    else -> throw UnsupportedOperationException()
}

fun WatchlistSortType.toSpinnerIndex(): Int = when (this) {
    WatchlistSortType.LATEST_LISTINGS -> 0
    WatchlistSortType.LOCATION -> 1
    WatchlistSortType.CATEGORY -> 2
}

/**
 * The "location" and "category" values equal the grouping keys that mapToGroupedItems recognises.
 */
fun WatchlistSortType.toAnalyticsEventValue(): String = when (this) {
    WatchlistSortType.LATEST_LISTINGS -> "latest"
    WatchlistSortType.LOCATION -> "location"
    WatchlistSortType.CATEGORY -> "category"
}
