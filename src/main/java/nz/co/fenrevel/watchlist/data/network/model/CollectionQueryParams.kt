/*
 * Query settings for loading a collection. By default they cover all verticals, with no filter and
 * closing-soon sorting.
 */
package nz.co.fenrevel.watchlist.data.network.model

import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

data class CollectionQueryParams(
    val vertical: Vertical = Vertical.ALL,
    val filterOption: String? = null,
    val sortOption: SortOption? = SortOption.CLOSING_SOON
) {
    /**
     * The match ignores case, so "OpenHomes" counts. A null filter gives false.
     */
    fun isOpenHomes() = filterOption?.equals("openhomes", ignoreCase = true) ?: false
    /**
     * A null sort option gives false.
     */
    fun isSortedByGroup() = sortOption == SortOption.CATEGORY || sortOption == SortOption.LOCATION
}
