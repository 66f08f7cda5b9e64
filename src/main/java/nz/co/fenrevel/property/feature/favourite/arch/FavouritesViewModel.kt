/*
 * Turns login status and data-load results into one viewState stream for the favourite-search
 * screen, while livePagedData loads favourites in pages of five on a thread pool sized to the
 * processor count. Data sources made by the factory report success or failure through dataState,
 * which is mapped onto viewState. refresh asks for a reload; update and remove change already
 * loaded items in place instead. onCleared ends the login subscription and the executor.
 */
package nz.co.fenrevel.property.feature.favourite.arch

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.Executors

import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager

import timber.log.Timber

/**
 * ViewModel that exposes the state of the favourite search screen
 * to be used by the paged recycler view adapter.
 */
class FavouritesViewModel(
    favouriteManager: FavouriteSearchManager,
    session: Session
) :
    ViewModel() {

    sealed class ViewState {
        object Refreshing : ViewState()
        data class Removing(val index: Int) : ViewState()
        object ReadyWithData : ViewState()
        object ReadyZeroState : ViewState()
        object ReadyLoggedOut : ViewState()
        object Error : ViewState()
    }

    sealed class DataState {
        object Ready : DataState()
        object Error : DataState()
    }

    val viewState: MutableLiveData<ViewState> = MutableLiveData()
    private val dataState: MutableLiveData<DataState> = MutableLiveData()
    private val dataSourceFactory = FavouritesDataSourceFactory(
        dataState,
        favouriteManager
    )
    private val disposables = CompositeDisposable()
    private val fetchExecutor = Executors.newFixedThreadPool(
        Runtime.getRuntime().availableProcessors()
    )

    init {
        if (session.isNotLoggedIn()) {
            viewState.postValue(ViewState.ReadyLoggedOut)
        } else {
            viewState.postValue(ViewState.Refreshing)
        }
    }

    val livePagedData = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder()
            .setPageSize(5)
            .build()
    ).setFetchExecutor(fetchExecutor).build()

    /**
     * Declared after livePagedData so that property is initialised before the callbacks below can
     * read it.
     */
    init {
        session.observeLoggedInStatusChanges()
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onNext = { isLoggedIn ->
                    if (!isLoggedIn) {
                        viewState.postValue(ViewState.ReadyLoggedOut)
                    } else {
                        // A null or empty list while logged in gives the zero state.
                        viewState.postValue(
                            if (livePagedData.value.isNullOrEmpty()) {
                                ViewState.ReadyZeroState
                            } else {
                                ViewState.ReadyWithData
                            }
                        )
                    }
                }
            ).addTo(disposables)
        // dataState is fed by the factory's data sources. Here a null list maps to ReadyWithData,
        // unlike the login handler above.
        dataState.observeForever {
            when (it) {
                is DataState.Error -> viewState.postValue(ViewState.Error)
                is DataState.Ready -> viewState.postValue(
                    if (livePagedData.value?.isEmpty() == true) {
                        ViewState.ReadyZeroState
                    } else {
                        ViewState.ReadyWithData
                    }
                )
            }
        }
    }

    fun refresh() {
        viewState.postValue(ViewState.Refreshing)
        // Invalidating makes the builder create a fresh source from the factory. If no source
        // exists yet, only Refreshing is posted.
        dataSourceFactory.dataSourceLive.value?.invalidate()
    }

    fun update(
        item: FavouriteSearchHolder,
        itemPosition: Int,
        newListingCount: Int,
        lastSearchTimestamp: Long
    ) {
        // Writes straight into the loaded item so the adapter can show new values without a
        // reload. Nothing changes if that position is not loaded.
        livePagedData.value?.get(itemPosition)?.favouriteDisplayData?.newListingsCount =
            newListingCount
        livePagedData.value?.get(itemPosition)?.favouriteDisplayData?.lastSearchTimestamp =
            lastSearchTimestamp
    }

    fun remove(item: FavouriteSearchHolder, itemPosition: Int?) {
        // With no position given, the item is found by favouriteId. A missing list or a missing
        // match both give -1, so nothing is hidden.
        val position = itemPosition
            ?: livePagedData.value?.indexOfFirst { it.favouriteSearch.favouriteId == item.favouriteSearch.favouriteId }
            ?: -1
        if (position != -1) {
            viewState.postValue(ViewState.Removing(position))
            // Hiding the item instead of deleting it keeps the paged list's indices unchanged.
            livePagedData.value?.get(position)?.favouriteDisplayData?.isHidden = true
            // True only when every loaded item is hidden. For example, with two items and one
            // already hidden, removing the other posts Removing and then ReadyZeroState.
            val isEmpty = livePagedData.value?.firstOrNull { !it.favouriteDisplayData.isHidden } == null
            if (isEmpty) {
                viewState.postValue(ViewState.ReadyZeroState)
            }
        } else {
            Timber.d("Failed to remove Favourite. Item not found.")
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        // shutdown stops new fetch tasks but lets tasks already running finish.
        fetchExecutor.shutdown()
    }
}
