/*
 * Declares the callbacks that the account feature calls on the host for navigation, login, logout,
 * web flows and screen tracking. Most of them take the current Activity or Fragment so the host
 * can start screens from it. Logout reports that it has finished through a callback, while
 * endSession suspends. Only onMyHomesClick has a default body, so a host must implement every
 * other member.
 */
package nz.co.fenrevel.feature.account.api

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Summary

/**
 * Callbacks through which the account feature hands navigation, session and tracking work
 * to the host.
 */
@Instrumented
interface AccountListener {

    /**
     * The function returns Unit, so completion reaches the caller only through the callback
     * argument.
     */
    fun logout(callback: () -> Unit)

    fun onLogoutSuccess(activity: Activity)

    fun onSettingsClick(activity: Activity)

    fun onHelpInfoBoxClick(activity: Activity)

    fun onTransactionClick(activity: Activity, listingId: String)

    /**
     * This overload of onTransactionClick carries a purchase id as well as the listing id.
     */
    fun onTransactionClick(activity: Activity, listingId: String, purchaseId: String)

    fun onContactUsClick(activity: Activity)

    fun showAuthenticationDialog(fragment: Fragment, requestCode: Int)

    /**
     * Unlike the other click callbacks, this one accepts a null activity, so implementations must
     * handle a missing Activity.
     */
    fun onCreditMyAccountClick(activity: Activity?)

    fun onAddressClick(activity: Activity)

    fun onPingAccountClick(activity: Activity)

    fun onJobsProfileClick(activity: Activity)

    fun onBlackListClick(activity: Activity)

    fun onBookACourierClick(activity: Activity)

    fun onCloseAccountClick(activity: Activity)

    fun onProfileClick(activity: Activity)

    fun onAboutAppClick(activity: Activity)

    /**
     * Because it suspends, it can only be called from a coroutine or another suspend function.
     */
    suspend fun endSession()

    fun launchCustomTab(
        activity: Activity,
        url: String,
        showTitle: Boolean,
        toolbarColour: Int
    )

    fun onUpgradeProfile(
        fragment: Fragment,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        key: String,
        action: Int
    )

    /**
     * The default body is empty, so a host that does not override it ignores the click.
     */
    fun onMyHomesClick(activity: Activity) {}

    fun startLoginActivity(activity: Activity)

    fun startForgotPasswordActivity(
        activity: Activity,
        email: String?,
        isLoggedIn: Boolean
    )

    /**
     * Receives the new password as a plain String.
     */
    fun updateFingerPrint(newPassword: String)

    fun requireLogin(activity: Activity)

    fun launchWebFlowDependsOnUserLogin(
        activity: Activity,
        url: String,
        showTitle: Boolean,
        title: String
    )

    /**
     * It is the only tracking call that takes an argument, the user's Summary.
     */
    fun trackEditProfile(summary: Summary)

    fun trackMyDetailsScreen()

    fun trackInTradeStatus()

    fun trackSellingOptions()

    fun trackPaymentTemplate()

    fun trackAccountStatement()

    fun trackChangeNameScreen()

    fun trackChangePassword()

    fun trackChangePhone()
}
