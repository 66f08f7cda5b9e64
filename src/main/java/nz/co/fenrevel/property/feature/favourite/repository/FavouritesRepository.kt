/*
 * Keeps the user's favourite searches in a BehaviorSubject and republishes them merged with
 * per-search etag data (new listing count and last search timestamp). update() loads the first
 * page through the favourite manager, refreshes etags for the first configured number of searches
 * and pushes LOGGED_OUT, LOADING or LOADED states into the subject. It runs at construction and
 * again on every login status change. Removing, saving or changing the email frequency of a
 * favourite calls the API and then calls update() so the subject follows the server.
 */
package nz.co.fenrevel.property.feature.favourite.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.Volatile
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.repository.FavouriteCountDisplay
import nz.co.fenrevel.property.feature.base.repository.FavouritesRefreshRepository
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.util.subscribeOnIO
import nz.co.fenrevel.property.feature.favourite.data.FavouritesData
import nz.co.fenrevel.property.feature.favourite.data.SearchEtag
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchHolder
import nz.co.fenrevel.property.feature.favourite.wrapper.managers.FavouriteSearchManager
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.toComparableQueryParams
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.SaveSearchRequest
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import timber.log.Timber
import java.util.Date

/**
 * This class handles the logic of merging favourite data in tandem with etags
 */
class FavouritesRepository(
        private val favouriteManager: FavouriteSearchManager,
        private val wrapper: FenreVelWrapper,
        private val session: Session,
        private val searchPreferences: SearchPreferences,
        private val searchEtagRepository: SearchEtagRepository,
        private val applicationConfig: ApplicationConfig) : FavouritesRefreshRepository {

    /**
     * Passed to updateEtags on the next successful load and then cleared, so only the first load
     * after it is set asks for the etag cache to be updated; it is written from the IO thread
     * inside doOnSuccess.
     */
    @Volatile override var updateEtagCache: Boolean = true
    private val disposables = CompositeDisposable()

    /**
     * Starts as LOADING with an empty list, so new subscribers to favouriteSearches() always get a
     * current state replayed at once.
     */
    private val dataSubject = BehaviorSubject.createDefault<FavouritesData>(FavouritesData(FavouritesData.Status.LOADING, emptyList(), 0))

    init {
        // Automatically update when constructed if we can
        update()

        // Add a subscription to remove data when the user logs out
        disposables += session.observeLoggedInStatusChanges()
                .subscribeBy { update() }
    }

    override fun update() {
        // Errors are only logged here; the state shown on failure is set by doOnError in
        // createFavouritesObservable. The configured maximum limits how many searches get an etag
        // refresh.
        disposables += createFavouritesObservable(applicationConfig.home.maxFavouritesCount.toInt())
                .subscribeBy(onError = { Timber.e(it) })
    }

    override fun addFavouriteCountUpdatedSubscription(onSuccess: (FavouriteCountDisplay) -> Unit) {
        // Delivers the first LOADED count exactly once; if the stream ends before a LOADED state
        // arrives, singleOrError reports an error that is only logged.
        disposables += favouriteCountObservable()
                .take(1)
                .singleOrError()
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = onSuccess)
    }

    private fun favouriteCountObservable(): Observable<FavouriteCountDisplay> =
            favouriteSearches()
                    .filter { it.status == FavouritesData.Status.LOADED }
                    .map { favouritesData ->
                        val displayData = favouritesData.lastData.orEmpty()
                                .map { it.favouriteDisplayData }
                                .filter { it.newListingsCount > 0 }
                        // Searches with 2, 0 and 5 new listings leave two entries after the
                        // filter, giving FavouriteCountDisplay(2, 7).
                        FavouriteCountDisplay(displayData.size, displayData.sumBy { it.newListingsCount })
                    }

    /**
     * combineLatest emits only after both the subject and updatedEtag have emitted, then again
     * whenever either changes; blockingGet runs on the IO scheduler set by subscribeOnIO.
     */
    fun favouriteSearches(): Observable<out FavouritesData> = Observable
            // This merges the data with the etag info.
            .combineLatest(dataSubject, searchEtagRepository.updatedEtag, BiFunction { data: FavouritesData, maybeEtag: Maybe<SearchEtag> -> Pair(data, maybeEtag) })
            .subscribeOnIO()
            .map { (data, maybeEtag) ->
                // For loaded data do a etag requests and merge the data in.
                data.lastData.orEmpty().map { holder ->
                    maybeEtag.blockingGet()
                            ?.takeIf { etag -> holder.searchInfo.toEtag() == etag.etagKey }
                            ?.let {
                                // Holders are changed in place, so the objects held by dataSubject
                                // keep these merged counts for later emissions too.
                                holder.favouriteDisplayData.newListingsCount = it.newListingCount
                                holder.favouriteDisplayData.lastSearchTimestamp = it.timestamp
                            }
                }
                // The same FavouritesData instance is passed on; the mapped list above is only
                // used for its side effects.
                data
            }
            // Share the merged stream between subscribers.
            .share()

    /**
     * Does nothing when there are no loaded favourites or no holder matches; only the first holder
     * with equal comparable query params is removed.
     */
    fun removeFavourite(searchInfo: SearchInfo) {
        val favouritesData = dataSubject.value
        val favouriteSearchHolders = favouritesData?.lastData.orEmpty()
        if (favouriteSearchHolders.isEmpty()) {
            return
        }
        // Snapshot of the list taken before deleting, re-emitted as LOADED if the delete request
        // fails.
        val extraFavouriteSearchHolders = ArrayList(favouriteSearchHolders)

        val cachedSearchInfo = searchInfo.toComparableQueryParams()
        val saveSearchHolderToRemove = favouriteSearchHolders.find { holder -> holder.searchInfo.toComparableQueryParams() == cachedSearchInfo }
        if (saveSearchHolderToRemove != null) {
            // The saved search value is dropped from preferences before the server confirms the
            // delete.
            searchPreferences.removeSavedSearchValue(saveSearchHolderToRemove.searchInfo.searchValues)

            // Create the delete request
            val favouriteType = FavouriteType.fromInt(saveSearchHolderToRemove.favouriteSearch.option!!.toInt())
            // Each emitted item removes the local etag for the search, completion reloads the list
            // from the server, and an error restores the snapshot.
            wrapper.favouriteApi.deleteRx(saveSearchHolderToRemove.favouriteSearch.favouriteId.toInt(), favouriteType).subscribeBy(
                    onError = {
                        dataSubject.onNext(FavouritesData(FavouritesData.Status.LOADED, extraFavouriteSearchHolders, extraFavouriteSearchHolders.size))
                    },
                    onComplete = {
                        update()
                    },
                    onNext = {
                        removeFavouriteEtag(saveSearchHolderToRemove.searchInfo.toEtag())
                    })
        }
    }

    fun removeFavouriteEtag(etagKey: String) {
        searchEtagRepository.removeEtag(etagKey)
    }

    fun setFavouriteEtagAsViewed(etagKey: String, viewedDate: Date) {
        searchEtagRepository.setEtagAsViewed(etagKey, viewedDate)
    }

    /**
     * Returns the loaded holders while pushing each state change into dataSubject as a side
     * effect.
     */
    private fun createFavouritesObservable(etagUpdateCount: Int): Single<List<FavouriteSearchHolder>> {
        return when {
            session.isNotLoggedIn -> {
                // Logged-out users get LOGGED_OUT with no data and no network call.
                dataSubject.onNext(FavouritesData(FavouritesData.Status.LOGGED_OUT, emptyList(), 0))
                return Single.just(emptyList())
            }
            else -> favouriteManager.loadFavouriteSearchesDefaultFirstPage(etagUpdateCount)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe {
                        // Only post a loading response on the start if we don't have some already
                        if (dataSubject.value?.lastData?.isEmpty() == true) {
                            // Only when the current list is empty, so a refresh over existing data
                            // keeps showing it instead of clearing to LOADING.
                            dataSubject.onNext(FavouritesData(FavouritesData.Status.LOADING, emptyList(), 0))
                        }
                    }
                    .doOnSuccess { favouritesPage ->
                        val first = favouritesPage.second.take(etagUpdateCount)
                        val searchInfoList = first.map(FavouriteSearchHolder::searchInfo)
                        searchEtagRepository.updateEtags(searchInfoList, updateEtagCache)
                        // Cleared after the first successful load so later loads do not ask for
                        // the cache update again.
                        updateEtagCache = false
                        dataSubject.onNext(FavouritesData(FavouritesData.Status.LOADED, favouritesPage.second, favouritesPage.first))
                    }
                    .doOnError { dataSubject.onNext(FavouritesData(FavouritesData.Status.LOADED, emptyList(), 0)) }
                    .map { favouritesPage -> favouritesPage.second }
        }
    }

    fun updateFavouriteViewed(searchInfo: SearchInfo, updateDate: Date) {
        val favouritesData = dataSubject.value
        // Only acts on LOADED data; LOADING or LOGGED_OUT states are left untouched.
        if (favouritesData == null || favouritesData.status != FavouritesData.Status.LOADED) {
            return
        }

        val searchValues = ArrayList<SearchValues>()
        val updatedHolders = favouritesData.lastData.orEmpty().map { holder ->
            if (holder.searchInfo.searchValues.matchesSearchAttributesWith(searchInfo.searchValues)) {
                // Matching holders are replaced by copies carrying the new viewed date while
                // keeping their sort order.
                val newSearchInfo = holder.searchInfo.copyWith(updateDate, holder.searchInfo.searchValues.sortOrder)
                searchValues.add(newSearchInfo.searchValues)
                return@map holder.copy(searchInfo = newSearchInfo)
            } else {
                return@map holder
            }
        }.orEmpty()
        // When no loaded favourite matched, the given search itself is saved with the new date.
        if (searchValues.isEmpty()) {
            searchValues.add(searchInfo.copyWith(updateDate).searchValues)
        }
        searchPreferences.saveSavedSearchValues(searchValues)
        // Create a cycle of update without data and then update with.
        dataSubject.onNext(FavouritesData(FavouritesData.Status.LOADING, emptyList(), 0))
        // Emitting LOADING and then LOADED makes subscribers see a change even though the total
        // count is kept.
        dataSubject.onNext(FavouritesData(FavouritesData.Status.LOADED, updatedHolders, favouritesData.totalFavouritesCount))
    }

    fun saveFavourite(searchInfo: SearchInfo, frequency: EmailFrequency): Completable {
        val searchString = searchInfo.toSearchString()
        val request = SaveSearchRequest.Builder()
                .setEmailFrequency(frequency)
                .setSearchType(searchInfo.searchValues.apiSearchType)
                .setSearchString(searchString)
                .build()
        // Nothing is sent until the returned Completable is subscribed; each emitted response
        // triggers a reload before the items are discarded.
        return wrapper.favouriteApi.saveSearchRx(request)
                .doOnNext { update() }
                .ignoreElements() // we don't need this on this level
    }

    fun updateFavouriteEmailFrequency(favouriteId: Int, favouriteType: FavouriteType, frequency: EmailFrequency): Completable{
        // The API instance comes from an Rx source, and each successful update response triggers
        // update() before the items are dropped.
        return wrapper.favouriteApiRx
                //Update the favourite frequency
                .flatMap { it.updateRx(favouriteId, favouriteType, frequency) }
                .doOnNext { update() }
                .ignoreElements()
    }
}
