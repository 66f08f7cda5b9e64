/*
 * Implements FavouritesManager by enqueuing the wrapper's asynchronous delete call with an
 * EventCallback for the given tag. The method returns at once, and the outcome arrives later under
 * that tag.
 */
package nz.co.fenrevel.favouritesmanager

import nz.co.fenrevel.eventcallback.EventCallback
import nz.co.fenrevel.favouritesmanager.api.FavouritesManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.util.FavouriteType

/**
 * Sends the favourite changes through the wrapper's favourite API.
 */
class FenreVelFavouritesManager(private val wrapper: FenreVelWrapper) : FavouritesManager {

    override fun delete(favouriteId: Int, favouriteType: FavouriteType, eventBusTag: String) {
        wrapper.favouriteApi.delete(favouriteId, favouriteType).enqueue(EventCallback(eventBusTag))
    }
}
