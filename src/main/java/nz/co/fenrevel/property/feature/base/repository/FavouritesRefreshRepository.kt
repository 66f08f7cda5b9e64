package nz.co.fenrevel.property.feature.base.repository

interface FavouritesRefreshRepository {

    fun setUpdateEtagCache(shouldUpdate: Boolean)
    /**
     * body receives the updated counts as a FavouriteCountDisplay.
     */
    fun addFavouriteCountUpdatedSubscription(body: (FavouriteCountDisplay) -> Unit)
    fun update()
}
