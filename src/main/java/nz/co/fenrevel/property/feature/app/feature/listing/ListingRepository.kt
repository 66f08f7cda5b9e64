/*
 * Fetches a listing through the wrapper's listing API as an RxJava Maybe that pairs the listing
 * with AdditionalInfo.NONE, and keeps full requests in a ListingCache. retrieveListingWithCache
 * returns the stored Maybe for an id when there is one. Otherwise it asks retrieveListing for
 * variants and member profile, and retrieveListing stores the resulting request. Failures are
 * wrapped in AlertableException, retried, and remove their cache entry. A trim-memory stream,
 * subscribed at construction, halves or clears the cache according to the reported level.
 */
package nz.co.fenrevel.property.feature.app.feature.listing

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.util.Log

import androidx.core.util.Pair

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.common.alertables.Alertable
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.ListingApi
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class ListingRepository(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val alertables: Alertables,
    trimMemoryCallback: Observable<Int>
) : ListingRepositoryApi {

    private val cache = ListingCache<Maybe<Pair<Listing, AdditionalInfo>>>()

    init {
        // Trim the cache when the system suggests it.
        trimMemoryCallback.subscribe(::trimMemory)
    }

    /**
     * On a cache hit the stored Maybe is returned as it is, so this call's bypassApiCache and
     * searchQueryId have no effect on it.
     */
    override fun retrieveListingWithCache(
        listingId: String,
        bypassApiCache: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo>> {

        val listingRequest = cache[listingId]
        return if (listingRequest == null) {
            LogUtil.log(Log.DEBUG, TAG, "retrieveListingWithCache %s, not cached, bypassApiCache=%s", listingId, bypassApiCache)
            retrieveListing(
                listingId = listingId,
                getVariants = true,
                bypassApiCache = bypassApiCache,
                returnMemberProfile = true,
                searchQueryId = searchQueryId
            )
        } else {
            LogUtil.log(Log.DEBUG, TAG, "retrieveListingWithCache %s, cached, bypassApiCache=%s", listingId, bypassApiCache)
            listingRequest
        }
    }

    override fun retrieveListing(
        listingId: String,
        bypassApiCache: Boolean,
        getVariants: Boolean,
        returnMemberProfile: Boolean,
        searchQueryId: String?
    ): Maybe<Pair<Listing, AdditionalInfo>> {

        // Only requests asking for both variants and member profile are cached, which is what
        // retrieveListingWithCache always asks for. With getVariants=true and
        // returnMemberProfile=false, a new request is built every time and the cache is never
        // touched.
        val cacheRequest = getVariants && returnMemberProfile

        return getListing(
            wrapper.listingApiRx,
            listingId,
            bypassApiCache,
            getVariants,
            returnMemberProfile,
            searchQueryId
        )

            .flatMap { listing ->
                Maybe.just(Pair.create(listing, AdditionalInfo.NONE))
            }
            .onErrorResumeNext(Function { error ->
                if (cacheRequest) {
                    // When details fails to load remove its cache entry so that it can be retried next time
                    cache.remove(listingId)
                }
                // Subscribers receive the Alertable produced for the failure instead of the raw
                // throwable. retry(3) below resubscribes the whole chain up to three more times,
                // so up to four attempts run in total.
                Maybe.error<Pair<Listing, AdditionalInfo>>(AlertableException(alertables.fromThrowable(error)))
            })
            // Retry 3 times before error
            .retry(3)
            // Cache the result so that listing is only retrieved once per listing
            .compose { item ->
                if (cacheRequest) {
                    // cache() runs the upstream once, on the first subscription, and replays its
                    // outcome to every later subscriber, so callers holding the stored Maybe share
                    // one network call. The Maybe is put into the cache when the chain is
                    // assembled, before anyone subscribes.
                    val cacheResult = item.cache()
                    cache.put(listingId, cacheResult)
                    cacheResult
                } else {
                    item
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun getListing(
        observable: Observable<ListingApi>,
        listingId: String,
        bypassApiCache: Boolean,
        getVariants: Boolean,
        returnMemberProfile: Boolean,
        searchQueryId: String?
    ): Maybe<Listing> {
        // Each ListingApi that the wrapper emits is turned into a listing call. singleElement
        // keeps the sole result and then hands it to bodyOrError.
        return observable.flatMap { listingApi ->
            listingApi.listingRx(listingId, bypassApiCache, getVariants, returnMemberProfile, searchQueryId)
        }.singleElement()
            .bodyOrError()
    }

    /**
     * Acts only on a non-empty cache, and levels other than the four listed leave it unchanged.
     * With 10 entries, RUNNING_LOW or BACKGROUND trims the cache to the 5 most recently used
     * entries, while RUNNING_CRITICAL or MODERATE empties it. With 1 entry, halving gives 0, so
     * the cache is emptied.
     */
    internal fun trimMemory(level: Int) {
        if (cache.size() > 0) {
            when (level) {
                TRIM_MEMORY_RUNNING_LOW, TRIM_MEMORY_BACKGROUND -> {
                    cache.trimToSize(cache.size() / 2)
                }
                TRIM_MEMORY_RUNNING_CRITICAL, TRIM_MEMORY_MODERATE -> {
                    cache.evictAll()
                }
            }
        }
    }

    /**
     * Utility wrapper for an [Alertable], so that it can be passed down the error path
     * of a listing request.
     */
    @Instrumented
    class AlertableException(val alertable: Alertable) : Exception()

    companion object {
        private const val TAG = "ListingRepository"
    }
}
