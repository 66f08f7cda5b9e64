/*
 * Creates a new paged source of favourite searches each time the paging library asks, giving each
 * one the same state LiveData and manager, and publishes the newest source through dataSourceLive.
 */
package nz.co.fenrevel.property.feature.favourite.arch

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager

class FavouritesDataSourceFactory(
        private val dataState: MutableLiveData<FavouritesViewModel.DataState>,
        private val favouriteManager: FavouriteSearchManager)
    : DataSource.Factory<Int, FavouriteSearchHolder>() {

    val dataSourceLive = MutableLiveData<FavouritesPageKeyedDataSource>()

    override fun create(): DataSource<Int, FavouriteSearchHolder> {
        val dataSource = FavouritesPageKeyedDataSource(dataState, favouriteManager)
        // postValue lets this run off the main thread, and observers get the new source later on
        // the main thread.
        dataSourceLive.postValue(dataSource)
        return dataSource
    }
}
