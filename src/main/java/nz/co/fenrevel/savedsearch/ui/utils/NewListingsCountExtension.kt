package nz.co.fenrevel.savedsearch.ui.utils

import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData

/**
 * Returns the count for the given favorite id, or 0 if there is none
 */
fun List<NewListingsCountUIData>?.getCountByFavoriteId(favoriteId: String): Int {
    // A null list, or no matching favourite id, gives 0. With duplicate ids, the first match wins.
    return this?.firstOrNull { it.favoriteId == favoriteId }?.count ?: 0
}
