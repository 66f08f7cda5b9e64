/*
 * Contract for triggering favourite refreshes and subscribing to updated favourite counts.
 */
package nz.co.fenrevel.property.feature.base.repository

interface FavouritesRefreshRepository {

    var updateEtagCache: Boolean
    fun addFavouriteCountUpdatedSubscription(body: (FavouriteCountDisplay) -> Unit)
    fun update()
}
