/*
 * Gates screens behind login and tears down a logged-in session. The show-login helpers read the
 * session from the activity's injected component. When no one is logged in, they launch
 * LoginActivity and return true so the caller can stop its own flow; the result variant also packs
 * optional extra data into an Intent. endSession runs the remote logout unless forced, then clears
 * local state, updates engagement data, disables Google auto sign-in and posts a sticky logout
 * event. reloadActivity restarts at a given activity on a cleared task.
 */
package nz.co.fenrevel.property.feature.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebView

import androidx.activity.ComponentActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient

import java.io.Serializable

import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.auth.LoginActivity
import nz.co.fenrevel.property.feature.base.ui.event.MemberLoggedOutEvent
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementDataManager
import nz.co.fenrevel.wrapper.auth.flows.logout.DefaultLogoutFlow

import org.greenrobot.eventbus.EventBus

object SessionUtil {

    private fun Activity.isNotLoggedIn() : Boolean {
        return BaseInjectUtil.getComponent(this).session.isNotLoggedIn
    }

    @JvmStatic
    fun showLoginIfNotSignedIn(activity: Activity) : Boolean {
        return if (activity.isNotLoggedIn()) {
            // The cast is unchecked, so an Activity that is not a ComponentActivity throws
            // ClassCastException here.
            LoginActivity.start(activity as ComponentActivity)
            true
        } else {
            false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showLoginIfNotSignedInWithResult(activity: Activity, requestCode: Int, extraData: Any? = null): Boolean {
        return if (activity.isNotLoggedIn()) {
            // With no extraData, bundleExtraDataWithIntent returns null, so LoginActivity gets no
            // result extras.
            LoginActivity.start(activity as ComponentActivity, requestCode, true, bundleExtraDataWithIntent(extraData, Intent()))
            true
        } else {
            false
        }
    }

    /**
     * Returns null for null extraData and leaves intent untouched; otherwise stores the value
     * under login_result_extra and returns the same intent. Any other type throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun bundleExtraDataWithIntent(extraData: Any?, intent: Intent): Intent? {
        if (extraData == null) {
            return null
        }

        when (extraData) {
            is Parcelable -> intent.putExtra("login_result_extra", extraData)
            is Serializable -> intent.putExtra("login_result_extra", extraData)
            is Bundle -> intent.putExtra("login_result_extra", extraData)
            else -> throw IllegalArgumentException(
                    "extraData must be either Parcelable, Serializable, or a Bundle")
        }

        return intent
    }

    /**
     * Logs out of the remote session unless forced, then clears the local session and posts [MemberLoggedOutEvent]
     */
    @SuppressLint("SetJavaScriptEnabled")
    suspend fun endSession(
        isForceLogout: Boolean,
        userEngagementDataManager: UserEngagementDataManager? = null,
        googleApiClient: GoogleApiClient? = null) {

        val app: BasePropertyApplication = BasePropertyApplication.getInstance()

        // A forced logout skips the remote step and only clears local state.
        if (!isForceLogout) {
            val wLogoutFlow = DefaultLogoutFlow(app.wrapper.authService)
            // The logout flow gets a WebView built on the application context, with JavaScript
            // enabled.
            val webView = WebView(app).apply {
                settings.javaScriptEnabled = true
            }
            wLogoutFlow.logout(webView)
        }
        // Runs whether or not the remote step ran, so the local session is always cleared.
        app.session.clear(app)

        userEngagementDataManager?.updateUserDataOnLogout()
        // Auto sign-in is disabled only on a connected client; a null or disconnected client is
        // skipped.
        if (googleApiClient != null && googleApiClient.isConnected) {
            Auth.CredentialsApi.disableAutoSignIn(googleApiClient)
        }
        // Posted sticky so subscribers that register later still receive the logout event.
        EventBus.getDefault().postSticky(MemberLoggedOutEvent())
    }

    fun reloadActivity(currentActivity: ComponentActivity, launchActivityClass: Class<*>) {
        val intent = Intent(currentActivity, launchActivityClass).apply {
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so launchActivityClass
            // starts a fresh task; finish() then closes the caller.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        currentActivity.startActivity(intent)
        currentActivity.finish()
    }
}
