package nz.co.fenrevel.property.feature.watchlist.ui.viewmodel

import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlinx.coroutines.runBlocking

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.watchlist.data.PropertyWatchlistAppPreferences
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAllDataSourceFactory
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAllDbRepository
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistItem
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSortType
import nz.co.fenrevel.property.feature.watchlist.data.db.WatchlistDb
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager
import nz.co.fenrevel.property.feature.watchlist.ui.multiselection.ListItemSelectionState
import nz.co.fenrevel.property.feature.watchlist.util.getSavedSortType
import nz.co.fenrevel.property.feature.watchlist.util.getSortAndGroupInfo
import nz.co.fenrevel.property.feature.base.util.observeOnMainThread
import nz.co.fenrevel.property.feature.watchlist.util.setSavedSortType
import nz.co.fenrevel.property.feature.watchlist.util.sortAndGroupInfo
import nz.co.fenrevel.property.feature.base.util.subscribeOnIO
import nz.co.fenrevel.session.api.SessionManager

/**
 * Represents the data in different forms that is used for list sort/grouping and the UI
 */
@Instrumented
class WatchlistAllViewModel(
    context: Context,
    private val propertyWatchlistAppPreferences: PropertyWatchlistAppPreferences,
    private val dataManager: PropertyWatchlistManager,
    private val sessionManager: SessionManager,
    private val logger: Logger
) : ViewModel() {

    /**
     * MutableLive data for view(UI) state. UI simply observes data and change state accordingly
     */
    val viewState = MutableLiveData<ViewState>()
    /**
     * Live data of ListItemSelectionState. UI/ViewState observes this to know about whether they should
     * consider multi selection of listing
     */
    private val listItemSelectionState = MutableLiveData<ListItemSelectionState>()

    /**
     * Holds the internal data state which is used to know do live data is ready and whether
     * fallback needs to be done
     */
    private val dataState = MutableLiveData<DataState>()

    /**
     * list of property ids
     */
    var selections: MutableList<String> = ArrayList()
        private set

    /**
     * Get data base
     */
    private val db = WatchlistDb.create(context)

    /**
     * Get executor for executing db tasks
     */
    private val dbExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * WatchlistRepository
     */
    private val watchlistAllDbRepository = WatchlistAllDbRepository(db)

    /**
     * Get Sort and Group by info
     */
    private val getSavedSortAndGroupByInfo = { runBlocking { propertyWatchlistAppPreferences.getSortAndGroupInfo() } }

    /**
     * Get custom data source factory which also handles falling back to last state
     */
    private val dataSourceFactory = WatchlistAllDataSourceFactory(db, watchlistAllDbRepository,
        dataManager, dataState, getSavedSortAndGroupByInfo, logger)

    private val disposables = CompositeDisposable()

    /**
     * Property for View
     */
    val viewDataHolder = ViewData()

    /**
     * Class stores all the data required for the view
     */
    inner class ViewData {
        var currentRegion: String? = null
        var currentDistrict: String? = null
        var currentSuburb: String? = null
        var currentCategory: String? = null

        // Setter and getter both go to saved preferences, so the backing field is never read after
        // construction; the stored sort type survives this view model and is the one the data
        // source reads.
        var currentSortType: WatchlistSortType = propertyWatchlistAppPreferences.getSavedSortType()
            get() = propertyWatchlistAppPreferences.getSavedSortType()
            set(value) {
                propertyWatchlistAppPreferences.setSavedSortType(value)
                field = value
            }

        // Default is View.Gone for (GONE)
        var topStickyHeaderVisibility: Int = View.GONE
    }

    /**
     * Represents State of data(Internal/View)
     */
    sealed class DataState {
        object Ready : DataState()
        object ReadyEmptyData : DataState()
        object Error : DataState()
    }

    /**
     * Represents Sate of Ui/View
     */
    sealed class ViewState {
        object ReadyLoggedOut : ViewState()
        object ReadyWithData : ViewState()
        object ReadyZeroState : ViewState()
        object Refreshing : ViewState()
        object Removing : ViewState()
        class Error(
            val incidentType: IncidentType? = null
        ) : ViewState() {
            enum class IncidentType {
                REFRESH,
                DELETE
            }
        }
    }

    /**
     * Null or empty ids do nothing, so no Removing state is posted and no request is made.
     */
    fun deleteWatchlist(ids: List<String>?) {
        if (ids.isNullOrEmpty().not()) {
            viewState.postValue(ViewState.Removing)
            val dataSource = dataManager.removeItemsFromWatchlist(ids!!.toTypedArray())

            disposables.add(
                dataSource
                    .subscribeOnIO()
                    .subscribeBy(onError = {
                        viewState.postValue(ViewState.ReadyWithData)
                    },
                        onComplete = {
                            viewState.postValue(ViewState.ReadyWithData)
                        },
                        onNext = {
                            for (removalPair in it) {
                                // Only ids whose removal succeeded are dropped from the local db;
                                // failed ones stay visible after the invalidate below.
                                if (removalPair.second.isSuccess) {
                                    watchlistAllDbRepository.deleteDataById(removalPair.first)
                                }
                            }
                            dataSourceFactory.invalidate()
                        })
            )
        }
    }

    fun getListItemSelectionState(): MutableLiveData<ListItemSelectionState> {
        return listItemSelectionState
    }

    val livePagedData: LiveData<PagedList<WatchlistItem>>

    init {
        // postValue is used throughout because values are set from the db executor, IO threads and
        // the login observable, not only the main thread.
        viewState.postValue(ViewState.Refreshing)
        listItemSelectionState.postValue(ListItemSelectionState.Normal)
        // create data source configuration
        val dsConfig = PagedList.Config.Builder()
            .setPageSize(500)
            .build()

        // create data source factory using watchlist db
        livePagedData = LivePagedListBuilder(dataSourceFactory, dsConfig).build()

        // Each login state emission, including any initial one, resets filters and sort to
        // defaults and then refreshes, so a session change never shows the previous user's
        // sorting.
        disposables.add(sessionManager
            .loginStateObservable()
            .subscribeBy(onError = {
                logger.logException(Log.ERROR, "WatchlistAllViewModel", it)
            },
                onNext = {
                    // Reset custom data
                    resetCurrentData()

                    // Do only refresh
                    refreshWatchlist()
                }))

        // Observe live internal dataState and based on this update the View state
        dataState.observeForever {
            when (it) {
                is DataState.Ready -> {
                    logger.log(Log.DEBUG, "WatchlistAllViewModel", "Setting View state ReadyWithData")
                    viewState.postValue(ViewState.ReadyWithData)
                }
                is DataState.ReadyEmptyData -> {
                    logger.log(Log.DEBUG, "WatchlistAllViewModel", "Setting View state ReadyZeroState")
                    viewState.postValue(ViewState.ReadyZeroState)
                }
                is DataState.Error -> {
                    viewState.postValue(ViewState.Error())
                }
            }
        }
    }

    /**
     * Selection mode is reset on every refresh, because the paged list behind any current
     * selection is about to be replaced.
     */
    fun refreshWatchlist() {
        viewState.postValue(ViewState.Refreshing)
        listItemSelectionState.postValue(ListItemSelectionState.Normal)
        // Without an initialised session the cached watchlist is wiped on the single db thread,
        // and only after that is the logged out state shown, so stale rows never appear logged
        // out.
        if (sessionManager.isSessionInitialised.not()) {
            dbExecutor.execute {
                watchlistAllDbRepository.deleteAllData()
                viewState.postValue(ViewState.ReadyLoggedOut)
            }
        } else {
            // Invalidating makes the paged list build a new data source, which reports back
            // through dataState.
            dataSourceFactory.invalidate()
        }
    }

    /**
     * Sort the watchList on the basis of the provided sort type base
     * @param sortBy  Define the sort type
     */
    fun sortWatchlist(sortBy: WatchlistSortType) {
        // Unlike refresh, sorting keeps the current multi selection state.
        viewState.postValue(ViewState.Refreshing)
        if (sessionManager.isSessionInitialised.not()) {
            dbExecutor.execute {
                watchlistAllDbRepository.deleteAllData()
                viewState.postValue(ViewState.ReadyLoggedOut)
            }
        } else {
            // Set new data on sort and group by live data object
            // DataSource factory will do the rest
            dataSourceFactory.liveSortAndGroupByData.postValue(
                sortBy.sortAndGroupInfo()
            )
        }
    }

    /**
     * Reset all the region/suburb/category related data and also reset the current sort type
     */
    fun resetCurrentData() {
        viewDataHolder.currentRegion = null
        viewDataHolder.currentDistrict = null
        viewDataHolder.currentSuburb = null
        viewDataHolder.currentCategory = null
        // Writing through currentSortType also persists LATEST_LISTINGS to preferences, before the
        // factory's own sort info is reset.
        viewDataHolder.currentSortType = WatchlistSortType.LATEST_LISTINGS
        dataSourceFactory.resetSortAndGroupByInfo()
    }

    /**
     * The lookup runs on the IO scheduler and results are delivered on the main thread; nothing
     * happens until the caller subscribes.
     */
    fun getSelectionsWithIds(selectedListingIds: List<String>): Observable<List<WatchlistItem>> {
        return Observable.fromCallable { dataSourceFactory.getWithIds(selectedListingIds) }
            .subscribeOnIO()
            .observeOnMainThread()
    }

    override fun onCleared() {
        super.onCleared()
        // clear rather than dispose keeps the container usable, though nothing new is added after
        // the view model is cleared.
        disposables.clear()
    }

    companion object
}
