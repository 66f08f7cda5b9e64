/*
 * Keeps one stored record per saved search, holding its key, a timestamp, its last known result
 * count and whether the user has viewed it, and publishes changed records through updatedEtag.
 * Without forcing, updateEtags only rereads stored records and republishes the unviewed ones. With
 * forceEtagUpdate, it runs a newest-first, one-result search for each SearchInfo and pushes each
 * fetched record into etagToProcess. The combineLatest pipeline in init passes a record on only
 * while its key is in searchesToUpdate, then checkAndSave merges it into storage. Records are
 * stored as strings and parsed again on every read.
 */
package nz.co.fenrevel.property.feature.favourite.repository

import com.hadisatrio.optional.Optional
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialLease
import nz.co.fenrevel.propertysearch.api.model.SearchTypeCommercialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeFlatmatesWanted
import nz.co.fenrevel.propertysearch.api.model.SearchTypeNewHomes
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialRent
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRetirementVillages
import nz.co.fenrevel.propertysearch.api.model.SearchTypeRural
import nz.co.fenrevel.wrapper.model.SortOrder
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.favourite.data.SearchEtag
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.plusUserInitiatedKey
import nz.co.fenrevel.wrapper.FenreVelWrapper
import timber.log.Timber

class SearchEtagRepository(
        private val etagStorage: SearchEtagSharedPreferenceStorage,
        private val wrapper: FenreVelWrapper,
        session: Session
) {
    /**
     * Starts as Maybe.empty(), so a new subscriber gets a value at once; Maybe.just carries a
     * record that was updated, marked viewed or found unviewed.
     */
    val updatedEtag: BehaviorSubject<Maybe<SearchEtag>> = BehaviorSubject.createDefault(Maybe.empty())
    private var etagToProcess: BehaviorSubject<SearchEtag> = BehaviorSubject.create()
    private var searchesToUpdate: BehaviorSubject<MutableList<String>> = BehaviorSubject.createDefault(mutableListOf())

    init {
        // Only etags whose search is still waiting for an update get processed
        Observable.combineLatest(searchesToUpdate, etagToProcess, BiFunction<MutableList<String>, SearchEtag, Optional<SearchEtag>> { searches, etag ->
            Optional.ofNullable(if(searches.contains(etag.etagKey)) etag else null)
        })
                .filter { it.isPresent }
                .subscribeBy(onError = { error ->
                    Timber.e(error)
                }, onNext = {
                    val etag = it.get()
                    if (etag != null) {
                        // With the key removed, a later re-emission of the same record by
                        // combineLatest is filtered out until the key is pushed again.
                        this.searchesToUpdate.value?.remove(etag.etagKey)
                        checkAndSave(etag)
                    }
                })
        // On any login status change, pending keys are dropped and subscribers see an empty Maybe,
        // so records fetched before the change are no longer processed.
        session.observeLoggedInStatusChanges().subscribeBy(onNext = {
            searchesToUpdate.onNext(mutableListOf())
            updatedEtag.onNext(Maybe.empty())
        })
    }

    fun updateEtags(searches: List<SearchInfo>, forceEtagUpdate: Boolean = false) {
        val pushSearchesToUpdate = {
            searchesToUpdate.onNext(searches.map { it.toEtag() }.toMutableList())
        }
        if(!forceEtagUpdate) {
            pushSearchesToUpdate()
            updateEtagsStatus(searches)
        } else {
            // Each search gets its own copy and yields one record; results arrive in completion
            // order and are handled on the main thread.
            Observable.merge(searches.map { toTimeStampObservable(it.copy()) })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // The key list is pushed before the record so that combineLatest pairs the
                        // record with a list that holds its key.
                        pushSearchesToUpdate()
                        etagToProcess.onNext(it)
                    }.subscribeBy(onError = {
                        Timber.e(it)
                    })
        }

    }

    /**
     * Returns 0 when no record is stored for the search's key.
     */
    fun newListingCountForSearchInfo(searchInfo: SearchInfo): Int {
        val etagKey = searchInfo.toEtag()
        val etag = loadEtags().firstOrNull { it.etagKey == etagKey }
        return etag?.newListingCount ?: 0
    }

    private fun loadEtags(): List<SearchEtag> {
        return etagStorage.loadEtags().map { SearchEtag.fromString(it) }
    }

    /**
     * Reads storage only, never writes it, and emits once for each search that has an unviewed
     * stored record; only the keys of searchedEtags are compared.
     */
    private fun updateEtagsStatus(searches: List<SearchInfo>) {
        val allEtags = loadEtags()
        val searchedEtags = searches.map { SearchEtag(it.toEtag(), 0, true) }
        searchedEtags.forEach { searchedEtag ->
            val etag = allEtags.firstOrNull { it.etagKey == searchedEtag.etagKey && !it.viewed }
            etag?.let {
                updatedEtag.onNext(Maybe.just(etag))
            }

        }
    }

    /**
     * Only an unviewed record with this key changes: it becomes viewed, its count resets to 0 and
     * its timestamp becomes viewedDate. If no such record exists, nothing is saved or emitted.
     */
    fun setEtagAsViewed(etagKey: String, viewedDate: Date) {
        var searchEtag: SearchEtag? = null
        val updateEtags = loadEtags().map {
            if (it.etagKey == etagKey && it.viewed == false) {
                searchEtag = it.copy(viewed = true, timestamp = viewedDate.time, newListingCount = 0)
                return@map searchEtag!!
            }
            return@map it
        }.toMutableList()
        searchEtag?.let { it ->
            etagStorage.saveEtags(updateEtags.map { it.toString() }.toMutableSet())
            updatedEtag.onNext(Maybe.just(it))
        }
    }

    /**
     * Storage is rewritten even when no record has this key.
     */
    fun removeEtag(etagKey: String) {
        val etagList = loadEtags().filter { it.etagKey != etagKey }.toMutableList()
        etagStorage.saveEtags(etagList.map { it.toString() }.toMutableSet())
    }

    /**
     * Synchronized so that two calls on this instance cannot interleave their load, modify and
     * save of storage.
     */
    @Synchronized
    private fun checkAndSave(newItem: SearchEtag) {
        var shouldSave = false
        var updateRequired = false
        val etags = loadEtags().map {
            // A stored entry for this key is replaced and marked unviewed when its listing count
            // changed or it is still unviewed.
            if (shouldUpdate(it, newItem)) {
                shouldSave = true
                updateRequired = true
                newItem.viewed = false
                return@map newItem
            }
            return@map it
        }.toMutableList()
        val item = etags.firstOrNull { it.etagKey == newItem.etagKey }
        // A key seen for the first time is stored as viewed and is not emitted, so it does not
        // count as new until its count later changes.
        if (item == null) {
            shouldSave = true
            newItem.viewed = true
            etags.add(newItem)
        }
        if (shouldSave) {
            etagStorage.saveEtags(etags.map { it.toString() }.toMutableSet())
        }
        if (updateRequired) {
            updatedEtag.onNext(Maybe.just(newItem))
        }
    }

    /**
     * The emitted record is unviewed, with the response's total count and a timestamp from
     * lastSearchTime, else the first listing's startDate, else 0.
     */
    fun toTimeStampObservable(searchInfo: SearchInfo): Observable<SearchEtag> {
        return wrapper.searchApiRx.firstOrError()
                .flatMap {
                    val query = toQueryMap(searchInfo)
                    when (searchInfo.searchValues.searchType) {
                        is SearchTypeResidentialSale -> it.searchResidentialPropertyRx(query).firstOrError()
                        is SearchTypeResidentialRent -> it.searchRentalPropertyRx(query).firstOrError()
                        is SearchTypeRural -> it.searchRuralPropertyRx(query).firstOrError()
                        is SearchTypeCommercialSale -> it.searchCommercialSalePropertyRx(query).firstOrError()
                        is SearchTypeCommercialLease -> it.searchCommercialLeasePropertyRx(query).firstOrError()
                        is SearchTypeFlatmatesWanted -> it.searchFlatmatesRx(query).firstOrError()
                        is SearchTypeNewHomes -> it.searchNewHomesRx(query).firstOrError()
                        is SearchTypeRetirementVillages -> it.searchRetirementVillagePropertyRx(query).firstOrError()
                    }
                }
                .map { it.body() }
                .map { list ->
                    val timestamp = searchInfo.searchValues.lastSearchTime?.time ?: list.listings.firstOrNull()?.startDate?.time ?: 0L
                    SearchEtag(searchInfo.toEtag(), timestamp, false, list.totalCount)
                }
                .toObservable()
    }

    /**
     * Example: stored (k, count 5, viewed) and new (k, count 7) gives true; new (k, count 5) gives
     * false; any record with a different key gives false.
     */
    private fun shouldUpdate(oldItem: SearchEtag, newItem: SearchEtag): Boolean {
        if (oldItem.etagKey != newItem.etagKey) {
            return false
        }
        if (oldItem.newListingCount != newItem.newListingCount) {
            return true
        }
        if (oldItem.viewed == false) {
            return true
        }
        return false
    }

    private fun toQueryMap(searchInfo: SearchInfo): Map<String, String> {
        // Sorting newest first with one result per page makes the only listing returned the newest
        // one, and the request is marked as not user-initiated.
        val new_info = searchInfo.copy(searchValues = searchInfo.searchValues.copy(sortOrder = SortOrder.NEWEST_LISTINGS))
        return new_info.toQueryParams(resultsPerPage = 1).plusUserInitiatedKey(false)
    }
}
