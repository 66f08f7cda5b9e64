package nz.co.fenrevel.favouritesmanager.api

import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * Changes the member's favourites; the results are posted on the EventBus under the tag given.
 */
interface FavouritesManager {
    /**
     * Deletes a favourite: an eventcallback Event holding the FavouritesUpdateResponse follows, or
     * an ErrorEvent, under [eventBusTag].
     */
    fun delete(favouriteId: Int, favouriteType: FavouriteType, eventBusTag: String)
}
