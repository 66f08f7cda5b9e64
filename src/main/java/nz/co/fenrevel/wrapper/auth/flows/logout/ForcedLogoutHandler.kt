/*
 * Watches AuthService's forced-logout flag in each eligible activity and, when it becomes true,
 * runs ForcedLogoutFlow in that activity's coroutine scope. The result chooses the login callback
 * or the logged-out callback, and then the flag is cleared. One shared job and activity reference
 * keep a single flow running and let destroying its activity cancel it.
 */
package nz.co.fenrevel.wrapper.auth.flows.logout

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.auth.AuthService

/**
 * The constructor is private, so instances come only from apply.
 */
public class ForcedLogoutHandler private constructor(
  app: Application,
  private val authService: AuthService,
  private val endSession: suspend () -> Unit,
  private val launchLoginFlow: (ComponentActivity) -> Unit,
  private val continueLoggedOut: (ComponentActivity) -> Unit,
  private val shouldShowLogoutPrompt: (ComponentActivity) -> Boolean
) : Application.ActivityLifecycleCallbacks {

  init {
    // Registering here means calling apply is enough, and the application then holds the handler.
    app.registerActivityLifecycleCallbacks(this)
  }

  /**
   * This job is shared by all observers, and while it is active no second flow starts.
   */
  private var logoutJob: Job? = null
  private var logoutActivity: Activity? = null

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (activity is ComponentActivity && activity !is AuthActivity &&
      shouldShowLogoutPrompt(activity)
    ) {
      authService.forcedLogoutRequired.observe(activity) { forcedLogoutRequired ->
        if (forcedLogoutRequired && logoutJob?.isActive != true) {
          logoutActivity = activity
          logoutJob = activity.lifecycleScope.launch {
            val result = ForcedLogoutFlow(activity, authService, endSession).logout()

            // Any result other than LoginAgain continues logged out.
            if (result == ForcedLogoutFlow.Result.LoginAgain) {
              launchLoginFlow(activity)
            } else {
              continueLoggedOut(activity)
            }

            // This line is reached only when the flow finishes, so a cancelled job leaves the flag
            // set.
            authService.setForcedLogoutRequired(false)
          }
        }
      }
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    // Cancels only when the activity running the flow is destroyed.
    if (activity === logoutActivity) {
      logoutJob?.cancel()
      // Cleared so the handler no longer holds the destroyed activity.
      logoutActivity = null
    }
  }

  override fun onActivityPaused(activity: Activity) = Unit
  override fun onActivityResumed(activity: Activity) = Unit
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
  override fun onActivityStarted(activity: Activity) = Unit
  override fun onActivityStopped(activity: Activity) = Unit

  public companion object {
    /**
     * The default predicate enables the prompt in every ComponentActivity that is not an
     * AuthActivity.
     */
    public fun apply(
      app: Application,
      authService: AuthService,
      endSession: suspend () -> Unit,
      launchLoginFlow: (ComponentActivity) -> Unit,
      continueLoggedOut: (ComponentActivity) -> Unit,
      shouldShowLogoutPrompt: (ComponentActivity) -> Boolean = { true }
    ) {
      ForcedLogoutHandler(
        app,
        authService,
        endSession,
        launchLoginFlow,
        continueLoggedOut,
        shouldShowLogoutPrompt
      )
    }
  }
}
