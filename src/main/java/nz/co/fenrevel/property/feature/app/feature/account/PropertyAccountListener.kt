/*
 * Routes account-screen events to the app's navigation, web view, login, session and analytics
 * services. The about and settings clicks navigate within the nav graph hosted by
 * nav_host_fragment_activity_home. Close-account and help open web content. Logout and session
 * ending go through SessionLogoutHandler and the optional SessionHandle. Password reset and
 * fingerprint prompts are handed to their own navigator or dialog along with request codes.
 * Callbacks with empty bodies make those actions no-ops in this app.
 */
package nz.co.fenrevel.property.feature.app.feature.account

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.NavigationMyFenrevelDirections
import nz.co.fenrevel.property.feature.app.SingleFragmentActivity
import nz.co.fenrevel.property.feature.app.utils.HelpUtil
import nz.co.fenrevel.propertyhome.analytics.Screen
import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.webview.api.data.WebFlow
import nz.co.fenrevel.wrapper.model.Summary

@Instrumented
class PropertyAccountListener(
    private val analytics: Analytics,
    private val sessionManager: SessionManager,
    private val webView: TMWebView,
    private val closeAccountUrl: String,
    private val sessionLogoutHandler: SessionLogoutHandler,
    private val loginNavigator: LoginNavigator,
    private val sessionHandle: SessionHandle?,
    private val forgotPasswordNavigator: ForgotPasswordNavigator,
    private val fingerprintPreferences: FingerprintPreferences
) : AccountListener {

    override fun onPingAccountClick(activity: Activity) {
    }

    override fun onTransactionClick(activity: Activity, listingId: String) {
    }

    override fun onTransactionClick(activity: Activity, listingId: String, purchaseId: String) {
    }

    override fun onCreditMyAccountClick(activity: Activity?) {
    }

    /**
     * Defers to the AccountListener default implementation and adds no behaviour of its own.
     */
    override fun onMyHomesClick(activity: Activity) {
        super.onMyHomesClick(activity)
    }

    /**
     * The caller's callback runs only from inside endSession's completion lambda, so
     * SessionLogoutHandler controls when it runs.
     */
    override fun logout(callback: () -> Unit) {
        sessionLogoutHandler.endSession { callback() }
    }

    /**
     * The cast throws ClassCastException unless the activity is a ComponentActivity, so callers
     * must pass one.
     */
    override fun onLogoutSuccess(activity: Activity) {
        sessionLogoutHandler.reloadActivitiesOnLogout(activity as ComponentActivity)
    }

    override fun onAddressClick(activity: Activity) {

    }

    override fun onProfileClick(activity: Activity) {
    }

    /**
     * Builds the close-account URL with HelpUtil from closeAccountUrl and the activity's
     * resources. It then asks the web view for a help flow titled with R.string.close_account. If
     * the web view returns null, nothing opens. Otherwise the flow's fragment class and extras are
     * hosted in SingleFragmentActivity with a toolbar, using a close icon unless the extras set
     * key_web_flow_use_close_icon to false.
     */
    override fun onCloseAccountClick(activity: Activity) {
        webView.getWebFlowDependsOnUserLogin(
            HelpUtil(
                sessionManager
            ).buildURL(activity.resources, closeAccountUrl),
            WebFlow.HELP,
            activity.getString(R.string.close_account),
            true
        )?.let {
            SingleFragmentActivity.start(
                activity,
                it.fragment::class.java,
                showToolbar = true,
                useCloseIcon = it.bundleExtras.getBoolean("key_web_flow_use_close_icon", true),
                bundle = it.bundleExtras
            )
        }
    }

    /**
     * findNavController throws IllegalStateException if the activity has no
     * nav_host_fragment_activity_home view holding a NavController, so this only works from an
     * activity that hosts that nav host.
     */
    override fun onAboutAppClick(activity: Activity) {
        activity.findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(NavigationMyFenrevelDirections.actionMyFenrevelNavigateToAboutFenreVel())
    }

    override fun onBlackListClick(activity: Activity) {
    }

    override fun onContactUsClick(activity: Activity) {
    }

    override fun onBookACourierClick(activity: Activity) {
    }

    override fun onJobsProfileClick(activity: Activity) {
        //blackhole
    }

    override fun onUpgradeProfile(
        fragment: Fragment,
        upgradeProfileLauncher: ActivityResultLauncher<Intent>,
        key: String,
        action: Int
    ) {
        //blackhole
    }

    override fun trackMyDetailsScreen() {
        //blackhole
    }

    override fun trackAccountStatement() {
        //blackhole
    }

    override fun trackInTradeStatus() {
        //blackhole
    }

    override fun trackSellingOptions() {
        //blackhole
    }

    override fun trackPaymentTemplate() {
        //blackhole
    }

    override fun trackEditProfile(summary: Summary) {
        //blackhole
    }

    /**
     * The same nav host requirement as onAboutAppClick applies here.
     */
    override fun onSettingsClick(activity: Activity) {
        activity.findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(NavigationMyFenrevelDirections.actionMyFenrevelNavigateToPropertySettings())
    }

    override fun onHelpInfoBoxClick(activity: Activity) {
        webView.launchCustomTab(activity, "https://help.marketplace.example/", true)
    }

    /**
     * The change name, password and phone screen views are the only track methods here that reach
     * Analytics; the other track methods have empty bodies.
     */
    override fun trackChangeNameScreen() {
        analytics.track(Screen.ScreenView.ChangeName)
    }

    override fun startLoginActivity(activity: Activity) {
        // Started without waiting for a result, so the calling activity stays open after login.
        loginNavigator.start(activity, startForResult = false)
    }

    override fun trackChangePassword() {
        analytics.track(Screen.ScreenView.ChangePassword)
    }

    /**
     * Does nothing when no SessionHandle was injected; otherwise ends the session, passing false.
     */
    override suspend fun endSession() {
        sessionHandle?.endSession(false)
    }

    override fun trackChangePhone() {
        analytics.track(Screen.ScreenView.ChangePhone)
    }

    /**
     * Setting the target fragment and requestCode lets the dialog return its result to that
     * fragment. requireFragmentManager throws if the fragment is not attached, so call this only
     * while the fragment is added.
     */
    override fun showAuthenticationDialog(fragment: Fragment, requestCode: Int) {
        val fingerprintDialog = FingerprintDialogFragment.Builder(fingerprintPreferences)
            .build()
        fingerprintDialog.setTargetFragment(fragment, requestCode)
        fingerprintDialog.show(
            fragment.requireFragmentManager(),
            FingerprintDialogFragment.TAG
        )
    }

    /**
     * Delegates to LoginNavigator.requireLogin, whereas startLoginActivity starts login directly
     * without waiting for a result.
     */
    override fun requireLogin(activity: Activity) {
        loginNavigator.requireLogin(activity)
    }

    /**
     * The reset-password screen is started with REQUEST_CODE_RESET_PASSWORD, so any result
     * handling must check for that same code.
     */
    override fun startForgotPasswordActivity(
        activity: Activity,
        email: String?,
        isLoggedIn: Boolean
    ) {
        forgotPasswordNavigator.navigate(
            activity,
            REQUEST_CODE_RESET_PASSWORD,
            email,
            isLoggedIn
        )
    }

    override fun updateFingerPrint(newPassword: String) {
    }

    override fun launchCustomTab(activity: Activity, url: String, showTitle: Boolean, @ColorInt toolbarColour: Int) {
    }

    override fun launchWebFlowDependsOnUserLogin(
        activity: Activity,
        url: String,
        showTitle: Boolean,
        title: String
    ) {
    }

    companion object {
        /**
         * Used only by startForgotPasswordActivity.
         */
        private const val REQUEST_CODE_RESET_PASSWORD = 508
    }
}
