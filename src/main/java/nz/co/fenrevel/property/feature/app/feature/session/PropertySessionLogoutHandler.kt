/*
 * Ends a user session by logging out of the session manager, optionally running the auth logout
 * flow in a WebView, then clearing filtered preferences, resetting the analytics user id,
 * reloading search experiments and resetting GrowthBook attributes for the client id. The callback
 * entry point runs the suspend version with auth logout turned on and passes its result back.
 * reloadActivitiesOnLogout then restarts the app at HomeActivity.
 */
package nz.co.fenrevel.property.feature.app.feature.session

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.WebView

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.extension.setUserId
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.growthbook.api.GrowthBookAttributes
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.session.api.CompleteCallback
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.flows.logout.DefaultLogoutFlow

@Instrumented
public class PropertySessionLogoutHandler(
    private val sessionManager: SessionManager,
    private val authService: AuthService,
    private val analytics: Analytics,
    private val appPreferences: AppPreferences,
    private val logger: Logger,
    private val context: Context,
    private val growthBookProvider: GrowthBookProvider,
    private val uniqueClientId: suspend () -> String,
) : SessionLogoutHandler {
    private val TAG = PropertySessionLogoutHandler::class.java.name

    /**
     * The coroutine runs in GlobalScope on the main dispatcher, so it is not tied to any lifecycle
     * and finishes even if the caller goes away; a null callback still performs the full logout.
     */
    override fun endSession(onCompleted: CompleteCallback?) {
        GlobalScope.launch(Dispatchers.Main) {
            val result = endSession(performAuthLogout = true)
            onCompleted?.completed(result)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override suspend fun endSession(performAuthLogout: Boolean): Boolean {
        logger.log(Log.DEBUG, TAG, "endSession: performAuthLogout=$performAuthLogout")
        // The session manager is logged out before the auth flow and local cleanup, whatever
        // performAuthLogout is.
        sessionManager.logout()
        if (performAuthLogout) {
            // The auth logout flow drives a WebView, so it has to run on the main thread
            withContext(Dispatchers.Main) {
                val flow = DefaultLogoutFlow(authService)
                // The WebView is built from the injected context and needs JavaScript for the
                // flow, which is why the lint warning is suppressed.
                val view = WebView(context)
                view.settings.javaScriptEnabled = true
                flow.logout(view)
            }
        }

        // These cleanup steps run in both branches, after the auth flow returns.
        appPreferences.clearFilteredPreferences()
        analytics.setUserId(context, "")
        SearchExperimentsWorker.reload(context)

        // uniqueClientId is a suspend call made afresh on each logout; the null second argument
        // and false flag are passed for the logged-out state.
        growthBookProvider.setAttributes(
            GrowthBookAttributes(
                uniqueClientId(),
                null,
                "265.0",
                false,
            )
        )
        // This method has no path that returns false, so failures surface only as thrown
        // exceptions.
        return true
    }

    override fun reloadActivitiesOnLogout(currentActivity: Activity) {
        Intent(currentActivity, HomeActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK empties the back stack, so no activity from the
            // logged-in session stays reachable.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            currentActivity.startActivity(this)
            currentActivity.finish()
        }
    }
}
