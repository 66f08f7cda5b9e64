/*
 * Feeds favourite searches to the paging library in pages of ten, numbered from 1, loading only
 * forward. Each load asks the manager for one page and gets a pair of the overall total and that
 * page's items. It passes the items and the next page key to the callback, then posts Ready, or
 * Error on failure, to the shared state LiveData.
 */
package nz.co.fenrevel.property.feature.favourite.arch

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager

class FavouritesPageKeyedDataSource(
        private val dataState: MutableLiveData<FavouritesViewModel.DataState>,
        private val favouriteManager: FavouriteSearchManager
) : PageKeyedDataSource<Int, FavouriteSearchHolder>() {
    private val disposable = CompositeDisposable()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FavouriteSearchHolder>) {
        // The initial load always requests page 1 and ignores the key and size in params.
        val page = 1
        disposable += favouriteManager.loadFavouriteSearchesByPage(page, PAGE_SIZE)
                .subscribeBy(
                        onError = {
                            dataState.postValue(FavouritesViewModel.DataState.Error)
                        }, onSuccess = {
                    val total = it.first
                    val data = it.second
                    callback.onResult(
                            data,
                            null,
                            if (total > (page * PAGE_SIZE)) {
                                // A next key exists while the total exceeds the items covered so
                                // far. With a total of 23, page 1 covers 10 and gives key 2, page
                                // 2 covers 20 and gives key 3, and page 3 covers 30, so null ends
                                // paging.
                                page + 1
                            } else {
                                null
                            })
                    dataState.postValue(FavouritesViewModel.DataState.Ready)
                })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FavouriteSearchHolder>) {
        // This key is the next page number produced by the previous load.
        val page = params.key
        disposable += favouriteManager.loadFavouriteSearchesByPage(page, PAGE_SIZE)
                .subscribeBy(
                        onError = {
                            dataState.postValue(FavouritesViewModel.DataState.Error)
                        }, onSuccess = {
                    val total = it.first
                    val data = it.second
                    callback.onResult(data,
                            if (total > (page * PAGE_SIZE)) {
                                page + 1
                            } else {
                                null
                            })
                    dataState.postValue(FavouritesViewModel.DataState.Ready)
                })
    }

    /**
     * The initial load passes null as the previous key, so there is nothing before page 1 to load.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FavouriteSearchHolder>) {
        // no need to load before
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
