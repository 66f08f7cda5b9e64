/*
 * Holds the sheet's state and derives each next state from an event. DataLoaded ends loading with
 * the fetched data, and FavouriteSaved changes only the id inside the data. View states are
 * ShowLoading while loading, and otherwise ShowUpdateFavourites with the data.
 */
package nz.co.fenrevel.favourites.updatefavourites

import nz.co.fenrevel.favourites.updatefavourites.model.UpdateFavouritesData
import nz.co.fenrevel.scaffold.Reducible

/**
 * The sheet's data, loading until the labels are read; a favourite saved from the sheet takes its
 * new id.
 */
data class UpdateFavouritesState(
    val isLoading: Boolean,
    val updateFavouritesData: UpdateFavouritesData
) : Reducible<UpdateFavouritesEvent, UpdateFavouritesState> {
    /**
     * The when covers every event as an expression, so a new event subclass will not compile until
     * it gets a branch here.
     */
    override fun reduce(event: UpdateFavouritesEvent): UpdateFavouritesState = when (event) {
        is UpdateFavouritesEvent.DataLoaded -> copy(isLoading = false, updateFavouritesData = event.data)
        is UpdateFavouritesEvent.FavouriteSaved -> copy(updateFavouritesData = updateFavouritesData.copy(favouriteId = event.favouriteId))
    }
}

sealed class UpdateFavouritesEvent {
    data class DataLoaded(val data: UpdateFavouritesData) : UpdateFavouritesEvent()
    data class FavouriteSaved(val favouriteId: Int) : UpdateFavouritesEvent()
}

sealed class UpdateFavouritesViewState

object ShowLoading : UpdateFavouritesViewState()

data class ShowUpdateFavourites(val data: UpdateFavouritesData) : UpdateFavouritesViewState()
