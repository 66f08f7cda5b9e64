package nz.co.fenrevel.property.feature.search.util.ads

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import nz.co.fenrevel.eventcallback.retrofit.Retrofit1Callback
import nz.co.fenrevel.property.feature.search.config.AdsPreferences
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.KeyValuePairItem
import nz.co.fenrevel.wrapper.model.request.AllowAdDataSharingRequest
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import timber.log.Timber

/**
 * The refresh interval for the ad data sharing preference in milliseconds, currently 1 day.
 */
private val AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL = TimeUnit.DAYS.toMillis(1)

class AdOptionsManager(
    private val wrapper: FenreVelWrapper,
    private val adsPreferences: AdsPreferences,
    private val session: SessionManager
) {

    /**
     * A private property to track changes of current login state. This is to ensure that we
     * don't retrieve preferences on every single call of `addObserver()` from SessionManager
     * but rather only when the user becomes logged in.
     */
    private var currentlyLoggedIn: Boolean? = null

    fun initialise() {
        // Covers a session that already exists at start, since the observer below only reacts to
        // later changes.
        if (session.isSessionInitialised) {
            retrieveDataSharingPreferences()
        }

        // We add an observer to establish if the user has logged in, so the ad data sharing
        // preferences of the now logged in user are retrieved.
        session.addObserver {
            // A fetch happens only when moving into a logged-in state, meaning the first callback
            // or a callback after a logged-out one. Repeated callbacks while logged in skip it.
            val shouldRetrieve = session.isSessionInitialised &&
                    (currentlyLoggedIn == null || currentlyLoggedIn == false)
            // This is updated on every callback, so a logout resets it and the next login fetches
            // again.
            currentlyLoggedIn = session.isSessionInitialised

            if (shouldRetrieve) {
                retrieveDataSharingPreferences()
            }
        }
    }

    suspend fun allowDataSharing(allow: Boolean): Boolean {
        val request = AllowAdDataSharingRequest()
        request.allowDataSharing = allow
        val api = wrapper.fenreVelPrivateMethods.api

        val response = api.allowAdDataSharingRx(request)
        // Fails on an HTTP error or when the body is missing or does not report success. Local
        // preferences are left unchanged in that case.
        return if (!response.isSuccessful || response.body()?.isSuccess != true) {
            Timber.e("Setting ad data sharing failed", response.message())
            false
        } else {
            // Storing the choice also stamps the refresh time, so a retrieve within the next day
            // is skipped.
            setDataSharing(allow)
            true
        }
    }

    /**
     * Retrieves the ad data sharing preferences of the user from the server. We only do this every
     * 1 day so this call should be cheap and can be done in multiple places during initialisation
     */
    @SuppressLint("CheckResult")
    fun retrieveDataSharingPreferences() {
        val adDataSharingPreferenceRefreshTime = adsPreferences.adDataSharingPreferenceRefreshTime
        // For example, a refresh stored 10 hours ago gives 36,000,000 ms, which is below
        // 86,400,000, so no request is made.
        if (System.currentTimeMillis() - adDataSharingPreferenceRefreshTime >= AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL) {
            Timber.d("Refreshing data sharing preferences")

            wrapper.fenreVelPrivateMethods.api.retrieveAdDataSharingPreferencesRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adDataSharingPreferencesResponseResponse ->
                    adDataSharingPreferencesResponseResponse.body()?.let {
                        // A response without a body leaves the preferences and refresh time
                        // untouched, so the next call tries again.
                        setDataSharing(it.allowDataSharing())
                    }
                }, { error ->
                    Timber.e("Failed to refresh data sharing preferences", error)
                })
        }
    }

    private fun setDataSharing(allowed: Boolean) {
        adsPreferences.adDataSharingAllowed = allowed
        // The timestamp is set for both server reads and user changes.
        adsPreferences.adDataSharingPreferenceRefreshTime = System.currentTimeMillis()

        if (allowed) {
            retrieveUserMatchAttributes()
        } else {
            // Disallowing sharing removes the stored match attributes rather than only flagging
            // them.
            adsPreferences.clearUserMatchAttributes()
        }
    }

    private fun retrieveUserMatchAttributes() {
        wrapper.advertisingApi
            .adUserMatch
            .enqueue(object : Retrofit1Callback<List<KeyValuePairItem>>() {
                override fun success(
                    userMatchResponse: List<KeyValuePairItem>?,
                    response: Response<*>
                ) {
                    // Keys are compared ignoring case, other keys are ignored, and only the first
                    // value of each pair is kept. A null list leaves the stored values as they
                    // were.
                    userMatchResponse?.forEach { keyValuePairItem ->
                        val value = keyValuePairItem.value?.firstOrNull()
                        when {
                            "emid".equals(keyValuePairItem.key, true) -> adsPreferences.userEmailId =
                                    value
                            "dpid".equals(keyValuePairItem.key, true) -> adsPreferences.userDeliveryPointId =
                                    value
                        }
                    }
                }

                // On failure, any previously stored attributes remain.
                override fun failure(response: Response<*>, error: Throwable) {
                    Timber.w("Failed to fetch user match attributes")
                }
            })
    }
}
