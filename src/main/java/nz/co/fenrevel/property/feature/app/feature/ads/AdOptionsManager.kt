/*
 * Keeps the locally stored ad data-sharing choice in step with the server. initialise fetches the
 * choice when a session already exists, then registers an observer that fetches again whenever the
 * session becomes signed in. allowDataSharing sends the user's choice to the server instead. Both
 * paths end in setDataSharing, which records the choice and a refresh time, then either fetches
 * the user-match attributes or clears them.
 */
package nz.co.fenrevel.property.feature.app.feature.ads

import android.annotation.SuppressLint

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import nz.co.fenrevel.property.config.PropertyPreferences
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.KeyValuePairItem
import nz.co.fenrevel.wrapper.model.request.AllowAdDataSharingRequest
import nz.co.fenrevel.wrapper.network.util.ApiResponse
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

import timber.log.Timber

@Instrumented
class AdOptionsManager(
	private val wrapper: FenreVelWrapper,
	private val preferences: PropertyPreferences,
	private val session: SessionManager
) {
	
	/**
	 * Stays null until the observer first runs. It holds the previous session state, so a sign-in
	 * can be told apart from repeated notifications while already signed in.
	 */
	private var currentlyLoggedIn: Boolean? = null

	suspend fun initialise() {
		if (session.isSessionInitialised) {
			retrieveDataSharingPreferences()
		}
		session.addObserver {
			// For example, a previous state of null or false with the session now initialised
			// gives true. A previous state of true that is still initialised gives false, so there
			// is no refetch.
			val isSignIn = session.isSessionInitialised.let { isSessionInitialised ->
				isSessionInitialised && (currentlyLoggedIn == null || currentlyLoggedIn == false)
			}
			currentlyLoggedIn = session.isSessionInitialised
			if (isSignIn) {
				// The fetch runs in a new scope on the IO dispatcher rather than inside the
				// observer callback.
				CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
					retrieveDataSharingPreferences()
				}
			}
		}
	}

	suspend fun allowDataSharing(allow: Boolean): Boolean {
		val request = AllowAdDataSharingRequest()
		request.setAllowDataSharing(allow)
		val response = wrapper.fenreVelPrivateMethods.api.allowAdDataSharingRx(request)
		val preferencesResponse = response.body()
		// Local state changes only on a successful status with a non-null body that reports
		// success. Otherwise false is returned and nothing is stored.
		return if (response.isSuccessful && preferencesResponse != null && preferencesResponse.isSuccess) {
			setDataSharing(allow)
			return true
		} else {
			false
		}
	}

	@SuppressLint("CheckResult")
	suspend fun retrieveDataSharingPreferences() {
		val lastRefreshedTime = preferences.adDataSharingPreferenceRefreshTime
		val currentTimeMillis = System.currentTimeMillis()
		// For example, a refresh 23 hours ago is under the one-day interval, so the method returns
		// without a network call.
		if (currentTimeMillis - lastRefreshedTime < AD_DATA_SHARING_PREFERENCE_REFRESH_INTERVAL) {
			return
		}
		Timber.d("Refreshing data sharing preferences")
		when (val response = getAPIResult { wrapper.fenreVelPrivateMethods.api.retrieveAdDataSharingPreferencesResponse() }) {
			is ApiResponse.Success -> {
				val preferencesResponse = response.invoke()
				// A success with a null body leaves the preferences untouched.
				preferencesResponse?.let { setDataSharing(it.allowDataSharing()) }
			}
			else -> {
				Timber.e("Failed to refresh data sharing preferences")
			}
		}
	}
	private suspend fun setDataSharing(allow: Boolean) {
		preferences.adDataSharingAllowed = allow
		// The time is stamped on every write, so an explicit user choice also delays the next
		// periodic fetch by a full interval.
		preferences.adDataSharingPreferenceRefreshTime = System.currentTimeMillis()
		if (allow) {
			retrieveUserMatchAttributes()
		} else {
			preferences.clearUserMatchAttributes()
		}
	}

	private suspend fun retrieveUserMatchAttributes() {
		val response =  getAPIResult { wrapper.advertisingApi.getAdUserMatchResponse() }
		// Only the first value of each pair is kept. Keys match ignoring case, and any other keys
		// are skipped.
		response.parse { keyValueItems ->
			keyValueItems.forEach { keyValue: KeyValuePairItem ->
				val value: String? = keyValue.value?.firstOrNull()
				if ("emid".equals(keyValue.key, ignoreCase = true))
					preferences.userEmailId = value
				else if ("dpid".equals(keyValue.key, ignoreCase = true))
					preferences.userDeliveryPointId = value
			}
		}
	}
}
