/*
 * UI state: open-home listing groups plus a total count kept apart from them.
 */
package nz.co.fenrevel.watchlist.data.domain

data class OpenHomesUiData(val listings: List<OpenHomeListings>, val totalCount: Int)
