/*
 * Builds ad targeting and loads native ads through the Google Mobile Ads SDK.
 * getAdTargetingObservable fetches category targeting from the API and merges in demographic
 * targeting. Demographic targeting comes from the cache in AdsPreferences or, for signed-in users
 * whose cache is stale, from the API, which then refreshes that cache. getNativeAdObservable takes
 * such a response and builds a publisher request from it, the page type, position, Krux segments
 * and app details. It then emits the first native ad or a failure. Targeting failures collapse to
 * an absent value rather than an error.
 */
package nz.co.fenrevel.property.feature.searchresults.util.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.Correlator
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.util.ApplicationUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse
import nz.co.fenrevel.wrapper.model.response.AdTargetingResponse
import retrofit2.Response
import timber.log.Timber

class AdManager(
    private val wrapper: FenreVelWrapper,
    private val adsPreferences: AdsPreferences,
    private val kruxManager: KruxManager
) {

    /**
     * Returns a cold Single, so each subscription builds a new loader and starts one request.
     * Success emits a ContentAd wrapping the unified native ad. A load failure emits an exception
     * whose message comes from getErrorReason.
     */
    fun getNativeAdObservable(
        context: Context,
        publisherProvidedId: String?,
        adTargetingResponse: AdTargetingResponse?,
        pageType: String,
        correlator: Correlator,
        position: Int
    ): Single<FenreVelNativeAd> {
        return Single.create { emitter: SingleEmitter<FenreVelNativeAd> ->
            AdLoader.Builder(
                context,
                fixAdUnitPath(adTargetingResponse?.adUnitPath)
            ).apply {
                forUnifiedNativeAd { ad -> emitter.onSuccess(FenreVelNativeAd.ContentAd(ad)) }
                withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        emitter.onError(Exception(getErrorReason(errorCode)))
                    }
                })
                // Every ad loaded with the same Correlator instance passes that instance to its
                // loader, which the SDK uses to relate those requests.
                withCorrelator(correlator)
            }.build()
                .loadAd(
                    createPublisherAdRequest(
                        context,
                        publisherProvidedId,
                        adTargetingResponse,
                        pageType,
                        position
                    )
                )
        }
    }

    /**
     * Zips the category targeting call with the demographic source and emits one Optional. It is
     * present with the merged parameters when the category body is non-null. It is absent when
     * that body is null or the category call errors.
     */
    fun getAdTargetingObservable(
        categoryId: String,
        queryMap: Map<String, Any>,
        isUserSignedIn: Boolean
    ): Single<Optional<AdTargetingResponse>> {
        return Single.fromObservable(
            Observable.zip(
                wrapper.advertisingApi.getAdTargetingRx(categoryId, queryMap),
                getDemographicTargetingObservable(isUserSignedIn),
                BiFunction { categoryTargetingResponse: Response<AdTargetingResponse>,
                             demographicTargeting: Optional<Map<String, List<String>>> ->
                    val adTargetingResponse = categoryTargetingResponse.body()
                    if (adTargetingResponse != null) {
                        if (demographicTargeting.isPresent()) {
                            // Merges into the response's own map, so a demographic key with the
                            // same name as a category key replaces the category value.
                            adTargetingResponse.targetingParameters.putAll(
                                demographicTargeting.get()
                            )
                        }
                        Optional.of(adTargetingResponse)
                    } else {
                        Optional.absent<AdTargetingResponse>()
                    }
                }
            ).onErrorReturnItem(Optional.absent())
        )
    }

    /**
     * There are three cases. If the cache is stale or empty and the user is signed in, the API is
     * called and a non-null body is cached. If the cache is stale and the user is signed out,
     * absent is emitted without a call. Otherwise the cached parameters are emitted with no
     * network call. API errors are logged and become absent, so this source never fails the zip.
     */
    private fun getDemographicTargetingObservable(isUserSignedIn: Boolean): Observable<Optional<Map<String, List<String>>>> {
        return when {
            shouldRefreshDemographicTrackingParams() -> when {
                isUserSignedIn -> wrapper.advertisingApi.getAdDemographicTargetingRx()
                    .doOnNext { response ->
                        if (response.body() != null) {
                            // The timestamp and body are written together only for a non-null
                            // body, so a null body leaves the cache stale and the next call
                            // fetches again.
                            adsPreferences.demographicTargetingLastFetchedTime = System.currentTimeMillis()
                            adsPreferences.demographicTargetingParameters = response.body()
                        } else {
                            Timber.d("Null response received from the ADs demographic targeting API")
                        }
                    }
                    .map { response: Response<AdDemographicTargetingResponse> ->
                        Optional.ofNullable(
                            response.body()?.targetingParameters
                        )
                    }
                    .doOnError { throwable: Throwable -> Timber.e(throwable) }
                    .onErrorReturnItem(Optional.absent())
                else -> Observable.just(Optional.absent())
            }
            else -> Observable.just(
                Optional.of(
                    adsPreferences.demographicTargetingParameters?.targetingParameters
                )
            )
        }
    }

    /**
     * Targeting is added in this order: page type, optional position, every response targeting
     * pair, Krux segments, then client and app version. For example, position 3 adds pos "3", and
     * a null position adds no pos key.
     */
    internal fun createPublisherAdRequest(
        context: Context,
        publisherProvidedId: String?,
        adTargetingResponse: AdTargetingResponse?,
        pageType: String,
        position: Int?
    ): PublisherAdRequest {
        return PublisherAdRequest.Builder().apply {
            addCustomTargeting("ptype", pageType)
            position?.let { addCustomTargeting("pos", position.toString()) }
            adTargetingResponse?.targetingParameters?.let {
                for ((key, value) in it) {
                    addCustomTargeting(key, value)
                }
            }
            // Segments are sent only while tracking is currently allowed, even if segments were
            // cached earlier.
            if (kruxManager.isTrackingEnabled) {
                kruxManager.userSegments?.let { addCustomTargeting("ksg", it) }
            }
            publisherProvidedId?.let { setPublisherProvidedId(it) }
            addCustomTargeting("client", "Android")
            addCustomTargeting("version", ApplicationUtil.getAppVersionName(context))
        }.build()
    }

    // Cached demographic targeting is reused for seven days, or refetched if nothing is cached
    private fun shouldRefreshDemographicTrackingParams(): Boolean {
        // Example: if the data was fetched at time T, the cache counts as fresh until T +
        // 604,800,000 ms.
        val refreshTime =
            adsPreferences.demographicTargetingLastFetchedTime + TimeUnit.DAYS.toMillis(7)
        return System.currentTimeMillis() > refreshTime || adsPreferences.demographicTargetingParameters == null
    }

    /**
     * Examples: null or "" gives DEFAULT_AD_UNIT_PATH, "123/home" gives "/123/home", and
     * "/123/home" is returned unchanged.
     */
    internal fun fixAdUnitPath(adUnitPath: String?): String {
        return when {
            adUnitPath.isNullOrEmpty() -> DEFAULT_AD_UNIT_PATH
            adUnitPath.startsWith('/') -> adUnitPath
            else -> "/$adUnitPath"
        }
    }

    /**
     * Turns the SDK's load-failure code into the exception message, and any code not listed maps
     * to "Unknown".
     */
    internal fun getErrorReason(errorCode: Int): String {
        return when (errorCode) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> "Internal error"
            AdRequest.ERROR_CODE_INVALID_REQUEST -> "Invalid request"
            AdRequest.ERROR_CODE_NETWORK_ERROR -> "Network Error"
            AdRequest.ERROR_CODE_NO_FILL -> "No fill"
            else -> "Unknown"
        }
    }

    companion object {
        /**
         * Fallback path used by fixAdUnitPath when the targeting response carries no ad unit path.
         */
        internal const val DEFAULT_AD_UNIT_PATH = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT"
    }
}
