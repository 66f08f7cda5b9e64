/*
 * Saves a search as a recent search in two stages. First, each parameter that reports
 * shouldBeLoaded fetches its option list from the catalogue API and is populated with it. Once all
 * those requests finish, RecentSearchFactory builds the record and RecentSearchManager saves it on
 * ioDispatcher. Both save methods share this sequence and differ only in title, image file name
 * and scheduling.
 */
package nz.co.fenrevel.feature.search.recentsearch

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxSingle

import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.search.info.api.LocationSearchable
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.util.SearchInfoUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class StandardRecentSearchManager @Inject constructor(
    private val wrapper: FenreVelWrapper,
    private val recentSearchManager: RecentSearchManager,
    private val recentSearchFactory: RecentSearchFactory,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Starts one options request per parameter that needs it and merges them, so they run
     * concurrently. ignoreElements turns the lot into a Completable that completes when every
     * request has, or errors on the first failure. With no such parameter, the merge of an empty
     * list completes at once.
     */
    private fun loadSearchOptions(searchInfo: SearchInfo<SearchResponse>): Completable =
        searchInfo
            .parameters
            .filter { it.shouldBeLoaded() }
            .map { parameter ->
                val key = parameter.externalOptionsKey
                wrapper.catalogueApi
                    .retrieveSearchOptionsRx(key, parameter.getDependentValue())
                    .doOnNext { response ->
                        LogUtil.d(TAG, "Loaded options for %s", parameter.name)
                        val options = response.body()
                        // A null body is only logged. The parameter keeps its current items and
                        // the other requests continue.
                        if (options != null) {
                            parameter.populateItems(options, true)
                        } else {
                            LogUtil.e(TAG, "Response body was null for %s", parameter.name)
                        }
                    }
            }.run {
                Observable.merge(this)
            }.ignoreElements()

    fun saveImageSearch(searchInfo: SearchInfo<SearchResponse>, imageFileName: String): Single<Boolean> {
        // andThen defers building the record until the options are populated, so the saved
        // parameters include their loaded items.
        return loadSearchOptions(searchInfo)
            .andThen(
                rxSingle(ioDispatcher) {
                    val search = recentSearchFactory.createRecentSearch(
                        searchInfo,
                        null,
                        SearchInfoUtil.isLocalSearchApplied(searchInfo),
                        searchInfo is LocationSearchable,
                        imageFileName
                    )
                    // The returned Single emits whatever Boolean this call returns.
                    recentSearchManager.invalidateImageAndSaveRecentSearch(search)
                }
            )
    }

    fun saveRecentSearch(searchInfo: SearchInfo<SearchResponse>, title: String?): Single<Boolean> {
        return loadSearchOptions(searchInfo)
            .andThen(
                rxSingle(ioDispatcher) {
                    val search = recentSearchFactory.createRecentSearch(
                        searchInfo,
                        title,
                        SearchInfoUtil.isLocalSearchApplied(searchInfo),
                        searchInfo is LocationSearchable
                    )
                    recentSearchManager.invalidateImageAndSaveRecentSearch(search)
                }
            )
            .subscribeOn(Schedulers.io())
    }

    companion object {
        private const val TAG = "RecentSearchFactory"
    }
}
