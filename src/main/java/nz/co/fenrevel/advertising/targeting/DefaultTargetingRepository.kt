/*
 * Fetches listing or search ad targeting and merges in the user's demographic targeting, which is
 * cached through injected getter and setter functions. The demographic part is served from the
 * cache until its last-checked time plus the cache time has passed, and is fetched again after
 * that. It is empty when no session is initialised. Failures give empty data rather than an error
 * to the caller.
 */
package nz.co.fenrevel.advertising.targeting

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse

import retrofit2.Response

@Instrumented
class DefaultTargetingRepository(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager,
    private val getDemographicTargetingCacheTime: () -> Int,
    private val getDemographicTargetingParameters: () -> AdDemographicTargetingResponse?,
    private val setDemographicTargetingParameters: (AdDemographicTargetingResponse) -> Unit,
    private val getDemographicTrackingParamsLastCheckedTime: () -> Long,
    private val setDemographicTrackingParamsLastCheckedTime: (Long) -> Unit
) : TargetingRepository {

    override fun getListingTargeting(listingId: String) =
        wrapper.advertisingApi.getAdTargetingRx(listingId).withDemographicTargeting()

    override fun getSearchTargeting(
        categoryId: String,
        queryMap: Map<String, Any>
    ) = wrapper.advertisingApi.getAdTargetingRx(categoryId, queryMap).withDemographicTargeting()

    /**
     * Zips the response with the user map and writes the user values into the response's own map,
     * so demographic keys win over same-named response keys. The first pair becomes a Single that
     * runs on the IO scheduler, delivers on the main thread and turns any error into a default
     * AdTargetingResponse.
     */
    private fun Observable<Response<AdTargetingResponse>>.withDemographicTargeting() =
        bodyOrError()
            .zipWith(
                getUserTargeting(),
                BiFunction<AdTargetingResponse, Map<String, List<String>>, AdTargetingResponse>
                { searchTargeting, userTargetingParams ->
                    searchTargeting.targetingParameters.putAll(userTargetingParams)
                    searchTargeting
                }
            )
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { AdTargetingResponse() }

    private fun getUserTargeting(): Observable<Map<String, List<String>>> {
        // Without an initialised session, no demographic request is made and nothing is merged.
        if (!sessionManager.isSessionInitialised) {
            return Observable.just(emptyMap())
        }
        return if (shouldRefreshUserTargeting()) {
            wrapper.advertisingApi
                .getAdDemographicTargetingRx()
                .bodyOrError()
                .doOnNext {
                    // The time and parameters are stored only on success; after a failed fetch the
                    // old time remains, so the next call tries again.
                    setDemographicTrackingParamsLastCheckedTime(System.currentTimeMillis())
                    setDemographicTargetingParameters.invoke(it)
                }
                .map { it.targetingParameters }
                .onErrorReturn { emptyMap() }
        } else {
            Observable.just(getDemographicTargetingParameters()?.targetingParameters)
        }
    }

    private fun shouldRefreshUserTargeting(): Boolean =
        if (getDemographicTargetingParameters() == null) {
            true
        } else {
            // For example, last checked at 1,000,000 ms with a cache time of 60,000 gives an
            // expiry of 1,060,000, so a refresh happens once the clock passes it.
            val expiryTime =
                getDemographicTrackingParamsLastCheckedTime() + getDemographicTargetingCacheTime()
            System.currentTimeMillis() > expiryTime
        }
}
