/*
 * UI state that holds the listings as a list of sorted root groups.
 */
package nz.co.fenrevel.watchlist.data.domain

data class GroupSortUiData(val listings: List<SortedCollectionRootGroup>)
