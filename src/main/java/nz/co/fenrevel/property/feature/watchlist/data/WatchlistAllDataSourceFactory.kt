/*
 * Supplies watchlist items to the Paging library from the watchlist_all table. Each data source
 * the factory creates takes the useCache flag and currentQuery as they stand at creation. With the
 * flag set, the source reads the table straight away. Otherwise it first refreshes the table from
 * the network through the manager and the repository. Posting to liveSortAndGroupByData rebuilds
 * the ORDER BY clause and invalidates the current source, so Paging calls create again.
 * invalidate() does the same but forces a download, and every load reports its outcome through
 * dataState.
 */
package nz.co.fenrevel.property.feature.watchlist.data

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import androidx.sqlite.db.SimpleSQLiteQuery

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.watchlist.data.db.WatchlistDb
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager
import nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel.DataState
import nz.co.fenrevel.property.feature.watchlist.util.isSupportedWatchlistListing
import nz.co.fenrevel.property.feature.watchlist.util.mapToGroupedItems
import nz.co.fenrevel.property.feature.base.util.subscribeOnIO
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class WatchlistAllDataSourceFactory(
    private val db: WatchlistDb,
    private val watchlistAllDbRepository: WatchlistAllDbRepository,
    private val dataManager: PropertyWatchlistManager,
    private val dataState: MutableLiveData<DataState>,
    private val sortAndGroupByInfoGenerator: (() -> SortAndGroupInfo?),
    private val logger: Logger
) :
    DataSource.Factory<String, WatchlistItem>() {

    /**
     * Set true when only sorting or grouping changes, so the next source skips the network; each
     * source copies it when created, so it must be set before invalidating.
     */
    private var useCache: Boolean = false
    val liveSortAndGroupByData = MutableLiveData<SortAndGroupInfo>()
    /**
     * Latest source, kept so the invalidate paths can reach it; it is set with postValue, so it
     * changes only once the main thread runs the update.
     */
    private val dataSourceLive = MutableLiveData<WatchlistAllDataSource>()

    /**
     * Handed to each new source; it is replaced before invalidation so that the following create()
     * picks up the new order.
     */
    private var currentQuery: SimpleSQLiteQuery = queryAllOrderedByDefault()

    init {
        // Registered for the factory's lifetime and called for each value set, including the null
        // posted by resetSortAndGroupByInfo.
        liveSortAndGroupByData.observeForever {
            if (it != null) {
                useCache = true
                invalidateQuery()
                // Stop here whether or not a data source exists yet
                dataSourceLive.value?.invalidate()
                return@observeForever
            }
            // Reached on a null value (after resetSortAndGroupByInfo); the query falls back to
            // start date, newest first.
            currentQuery = queryAllOrderedByDefault()
            dataSourceLive.value?.invalidate()
        }
    }

    /**
     * Makes the next source download the watchlist again, with the query rebuilt from the current
     * sort info, or ordered by startDate when there is none.
     */
    fun invalidate() {
        useCache = false
        invalidateQuery()
        dataSourceLive.value?.invalidate()
    }

    /**
     * The posted null reaches the observer in init, which restores the default order and
     * invalidates; because useCache is false here, that reload goes to the network.
     */
    fun resetSortAndGroupByInfo() {
        useCache = false
        liveSortAndGroupByData.postValue(null)
    }

    /**
     * Reads the whole table in the current order and keeps rows whose listingId is in ids, so the
     * result follows the query order, not the order of ids; grouping uses the posted info, or the
     * generator's when none is posted.
     */
    fun getWithIds(ids: List<String>): List<WatchlistItem> {
        val info = liveSortAndGroupByData.value ?: sortAndGroupByInfoGenerator()
        val groupBy: String? = info?.groupBy
        return db.items()
            .load(currentQuery)
            .filter { ids.contains(it.listingId) }
            .mapToGroupedItems(dataManager.context, groupBy)
    }

    /**
     * Paging calls this after each invalidation.
     */
    override fun create(): DataSource<String, WatchlistItem> {
        val dataSource =
            WatchlistAllDataSource(
                useCache,
                currentQuery,
                db,
                watchlistAllDbRepository,
                dataManager,
                dataState
            )
        dataSourceLive.postValue(dataSource)
        return dataSource
    }

    private fun invalidateQuery() {
        // For example, sortBy "endDate" gives "SELECT * FROM watchlist_all ORDER BY endDate DESC",
        // since the order is fixed to DESC.
        val sortField: String = liveSortAndGroupByData.value?.sortBy ?: START_DATE
        val sortOrder: String = "DESC"
        currentQuery = queryAllOrderedByAsProvided(sortField, sortOrder)
    }

    private fun queryAllOrderedByDefault(): SimpleSQLiteQuery {
        return SimpleSQLiteQuery("SELECT * FROM watchlist_all ORDER BY $START_DATE DESC")
    }

    private fun queryAllOrderedByAsProvided(key: String, type: String): SimpleSQLiteQuery =
        SimpleSQLiteQuery("SELECT * FROM watchlist_all ORDER BY $key $type")

    @Instrumented
    inner class WatchlistAllDataSource(
        private val useCache: Boolean,
        private val query: SimpleSQLiteQuery,
        private val db: WatchlistDb,
        private val watchlistAllDbRepository: WatchlistAllDbRepository,
        private val dataManager: PropertyWatchlistManager,
        private val dataState: MutableLiveData<DataState>
    ) :
        PageKeyedDataSource<String, WatchlistItem>() {

        override fun loadInitial(
            params: LoadInitialParams<String>,
            callback: LoadInitialCallback<String, WatchlistItem>
        ) {
            // Reads synchronously on whichever thread Paging uses for loadInitial.
            if (useCache) {
                val groupBy = (liveSortAndGroupByData.value ?: sortAndGroupByInfoGenerator())?.groupBy

                logger.log(Log.DEBUG, "WatchlistAllDataSource", "Mapping to group with $groupBy")

                val data = db.items()
                    .load(query)
                    .mapToGroupedItems(dataManager.context, groupBy)
                // Null previous and next keys make this the only page, so Paging never asks for
                // more.
                callback.onResult(data, null, null)
                dataState.postValue(if (data.isNotEmpty()) DataState.Ready else DataState.ReadyEmptyData)

                return
            }

            val watchlistUpdates = dataManager.updateWatchlist()
            // An empty observable means the watchlist could not be fetched
            when (watchlistUpdates != Observable.empty<SearchResponse>()) {
                true -> {
                    // Flattens the listings, drops unsupported ones, collects them into one list
                    // and replaces the table before reading back through query, so the SQL
                    // ordering applies to fresh data.
                    watchlistUpdates
                        .subscribeOnIO()
                        .flatMap { watchlist -> Observable.fromIterable(watchlist.listings) }
                        .filter { it.isSupportedWatchlistListing() }
                        .toList()
                        .toObservable()
                        .doOnNext {
                            watchlistAllDbRepository.insertData(it)
                        }
                        .flatMap {
                            // Read after the download, so sort info posted while it ran is used.
                            val groupBy = (liveSortAndGroupByData.value ?: sortAndGroupByInfoGenerator())?.groupBy
                            logger.log(Log.DEBUG, "WatchlistAllDataSource", "Mapping to group with $groupBy")
                            Observable.just(
                                db.items()
                                    .load(query)
                                    .mapToGroupedItems(dataManager.context, groupBy)
                            )
                        }
                        .subscribeBy(
                            onError = {
                                dataState.postValue(DataState.Error)
                                logger.logException(Log.ERROR, "WatchlistAllDataSource", "Failed to download watchlist", it)
                            },
                            onNext = { data ->
                                callback.onResult(data, null, null)
                                logger.log(Log.DEBUG, "WatchlistAllDataSource", "Setting data state Ready with data size ${data.size}")
                                dataState.postValue(if (data.isNotEmpty()) DataState.Ready else DataState.ReadyEmptyData)
                            }
                        )
                }
                // Like onError above, this path never calls the callback, so no initial page is
                // delivered.
                false -> {
                    dataState.postValue(DataState.Error)
                    logger.logException(Log.ERROR, "WatchlistAllDataSource", "Failed to download watchlist. N/w failure.", null)
                }
            }
        }

        // Left empty because loadInitial returns every row as a single page without keys.
        override fun loadAfter(
            params: LoadParams<String>,
            callback: LoadCallback<String, WatchlistItem>
        ) {
        }

        override fun loadBefore(
            params: LoadParams<String>,
            callback: LoadCallback<String, WatchlistItem>
        ) {
        }
    }

    companion object {
        private const val START_DATE = "startDate"
    }

    /**
     * sortBy is placed directly into the ORDER BY clause (null means startDate), and groupBy is
     * passed to mapToGroupedItems.
     */
    @Instrumented
    data class SortAndGroupInfo(
        val sortBy: String? = null,
        val groupBy: String? = null
    )
}
