/*
 * Keeps the locally stored ad data-sharing preference in step with the server and, when sharing is
 * allowed, fetches user match attributes into AdsPreferences. initialise checks once at startup
 * and again on each login, but retrieveDataSharingPreferences only calls the API once a day has
 * passed since the last stored refresh. allowDataSharing and refreshDataSharingPreferences wrap
 * the API calls in Singles for callers that need the outcome. Every stored value goes through
 * setDataSharing, which records the value and the time and then fetches or clears the match
 * attributes.
 */
package nz.co.fenrevel.property.feature.searchresults.util.ads

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.KeyValuePairItem
import nz.co.fenrevel.wrapper.model.request.AllowAdDataSharingRequest
import nz.co.fenrevel.wrapper.model.response.AdDataSharingPreferencesResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback
import retrofit2.Response
import timber.log.Timber

class AdOptionsManager(
    private val wrapper: FenreVelWrapper,
    private val adsPreferences: AdsPreferences,
    private val session: Session) {

    fun initialise() {
        if (session.isLoggedIn) {
            retrieveDataSharingPreferences()
        }
        // Covers logins after initialise; the one-day interval still limits how often the API is
        // called.
        session.observeLoggedInStatusChanges()
                .subscribeBy { loggedIn ->
                    if (loggedIn) {
                        retrieveDataSharingPreferences()
                    }
                }
    }

    /**
     * Nothing is sent until the Single is subscribed, and each subscription sends a new request;
     * the local preference changes only after the server confirms, so a failed call leaves it as
     * it was.
     */
    fun allowDataSharing(allowDataSharing: Boolean): Single<Boolean> {
        return Single.create { emitter ->
            val request = AllowAdDataSharingRequest()
            request.setAllowDataSharing(allowDataSharing)

            wrapper.fenreVelPrivateMethods.getApi().allowAdDataSharing(request).enqueue(object : Retrofit1Callback<GenericResponse>() {
                override fun success(genericResponse: GenericResponse?, response: Response<*>?) {
                    // A null body or a false isSuccess is reported as an error with no cause but
                    // with the raw response.
                    if (genericResponse != null && genericResponse.isSuccess()) {
                        setDataSharing(allowDataSharing)
                        emitter.onSuccess(allowDataSharing)
                    } else {
                        emitter.onError(ApiException("Setting ad data sharing failed", null, response))
                    }
                }

                override fun failure(response: Response<*>?, throwable: Throwable?) {
                    emitter.onError(ApiException("Setting ad data sharing failed", throwable, response))
                }
            })
        }
    }

    /**
     * Unlike retrieveDataSharingPreferences, this ignores the refresh interval and calls the API
     * on every subscription.
     */
    fun refreshDataSharingPreferences(): Single<Boolean> {
        return Single.create { emitter ->
            wrapper.fenreVelPrivateMethods.getApi().retrieveAdDataSharingPreferences().enqueue(object : Retrofit1Callback<AdDataSharingPreferencesResponse>() {
                override fun success(adDataSharingPreferencesResponse: AdDataSharingPreferencesResponse?, response: Response<*>?) {
                    if (adDataSharingPreferencesResponse != null) {
                        val allowDataSharing = adDataSharingPreferencesResponse.allowDataSharing()
                        // An unchanged answer skips setDataSharing, so the refresh time is not
                        // updated and match attributes are not refetched.
                        if (allowDataSharing != adsPreferences.adDataSharingAllowed) {
                            setDataSharing(allowDataSharing)
                        }
                        emitter.onSuccess(allowDataSharing)
                    } else {
                        emitter.onError(ApiException("Refreshing data sharing preferences failed", null, response))
                    }
                }

                override fun failure(response: Response<*>?, throwable: Throwable?) {
                    emitter.onError(ApiException("Refreshing data sharing preferences failed", throwable, response))
                }
            })
        }
    }

    fun retrieveDataSharingPreferences() {
        // For example, 23 hours after the stored time gives 82,800,000 ms, under the 86,400,000 ms
        // interval, so no request is made.
        val timeSinceLastRefresh = System.currentTimeMillis() -
                adsPreferences.adDataSharingPreferenceRefreshTime
        if (timeSinceLastRefresh >= AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL) {
            Timber.d("Refreshing data sharing preferences")
            wrapper.fenreVelPrivateMethods.getApi().retrieveAdDataSharingPreferences().enqueue(object : Retrofit1Callback<AdDataSharingPreferencesResponse>() {
                override fun success(adDataSharingPreferencesResponse: AdDataSharingPreferencesResponse?, response: Response<*>?) {
                    if (adDataSharingPreferencesResponse != null) {
                        val allowDataSharing = adDataSharingPreferencesResponse.allowDataSharing()
                        // Stores the value even if unchanged, which stamps a new refresh time; a
                        // null body or a failure leaves the time alone, so the next call tries
                        // again.
                        setDataSharing(allowDataSharing)
                    }
                }

                override fun failure(response: Response<*>?, throwable: Throwable?) {
                    Timber.e("Failed to refresh data sharing preferences")
                }
            })
        }
    }

    private fun setDataSharing(allowDataSharing: Boolean) {
        adsPreferences.adDataSharingAllowed = allowDataSharing
        // retrieveDataSharingPreferences measures its one-day interval from this timestamp.
        adsPreferences.adDataSharingPreferenceRefreshTime = System.currentTimeMillis()
        if (allowDataSharing) {
            retrieveUserMatchAttributes()
        } else {
            adsPreferences.clearUserMatchAttributes()
        }
    }

    private fun retrieveUserMatchAttributes() {
        wrapper.advertisingApi.adUserMatch.enqueue(object : Retrofit1Callback<List<KeyValuePairItem>>() {
            override fun success(userMatchResponse: List<KeyValuePairItem>?, response: Response<*>?) {
                if (userMatchResponse != null) {
                    for (item in userMatchResponse) {
                        // Only the first element of each value list is kept; a null or empty list
                        // passes null.
                        val value = item.value?.firstOrNull()
                        // Keys match case-insensitively, and items with other keys are ignored.
                        if ("emid".equals(item.key, ignoreCase = true)) {
                            adsPreferences.setUserEmailId(value)
                        } else if ("dpid".equals(item.key, ignoreCase = true)) {
                            adsPreferences.setUserDeliveryPointId(value)
                        }
                    }
                }
            }

            override fun failure(response: Response<*>?, throwable: Throwable?) {
                Timber.w("Failed to fetch user match attributes")
            }
        })
    }

    /**
     * Carries the possibly null Retrofit response so callers can inspect the HTTP result of a
     * failed call.
     */
    class ApiException(message: String?, throwable: Throwable?, val response: Response<*>?) : Throwable(message, throwable)
}

/**
 * One day, 86,400,000 ms.
 */
private val AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL = TimeUnit.DAYS.toMillis(1)
