package nz.co.fenrevel.property.feature.favourite.util

import java.util.Date
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder

/**
 * Sets the given date on the holders whose search has no last search time yet
 */
fun List<FavouriteSearchHolder>.updateFirstSeenFavouritesWithDate(seenDate: Date): List<FavouriteSearchHolder> {
    return map {
        val searchInfo = it.searchInfo
        // A null last search time marks a favourite never seen before; holders that already have a
        // time are returned unchanged, keeping list order and size.
        val isNewFavourite = searchInfo.searchValues.lastSearchTime == null
        if (isNewFavourite) {
            it.copy(searchInfo = searchInfo.copyWith(seenDate))
        } else it
    }
}
