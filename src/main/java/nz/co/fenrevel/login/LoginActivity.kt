/*
 * Fills in the hooks of AuthActivity from injected services: the auth service and login-sharing
 * settings it reads, what happens after sign-in, and where forgot-password and register lead.
 * Injection runs before super.onCreate so these getters work from the start; the getters read
 * through the injected objects on every access.
 */
package nz.co.fenrevel.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginConfig
import nz.co.fenrevel.login.api.LoginListener
import nz.co.fenrevel.login.di.getLoginComponent
import nz.co.fenrevel.registration.api.RegistrationNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult

/**
 * The sign-in screen of the app: the auth host's login page (after the shared-login offer); once
 * signed in it loads the member's summary into the [SessionManager] and returns
 * [RESULT_LOGIN_SUCCESS] with the extras it was started with.
 */
class LoginActivity : AuthActivity() {
    lateinit var sessionManager: SessionManager
    lateinit var wrapper: FenreVelWrapper
    lateinit var analytics: Analytics
    lateinit var alertables: Alertables
    lateinit var forgotPasswordNavigation: ForgotPasswordNavigator
    lateinit var registrationNavigation: RegistrationNavigator
    lateinit var loginConfigApi: LoginConfig
    lateinit var loginListener: LoginListener
    lateinit var logger: Logger

    // The basic sign-up ends on the login page either way: the new member signs in here.
    @Suppress("UNCHECKED_CAST")
    private val basicProfileLauncher =
        registerForActivityResult<Intent?, ActivityResult>(ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Intent?, ActivityResult>) { }

    override val authService: AuthService
        get() = wrapper.authService

    override val enableLoginSharing: Boolean
        get() = loginConfigApi.enabledLoginSharing

    override val sessionAuthority: String
        get() = loginConfigApi.sessionAuthority

    override fun onCreate(savedInstanceState: Bundle?) {
        getLoginComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override suspend fun onLoginSuccess(): SessionInitialisationResult {
        // Any exception from reloading the summary is logged and returned as an Error instead of
        // propagating out of the suspend call.
        val summary = try {
            sessionManager.reloadSummary()
        } catch (e: Exception) {
            logger.e(e, TAG)
            return SessionInitialisationResult.Error(e)
        }
        // A reload that completes with null also counts as a failed sign-in, so the listener and
        // the result are reached only with a loaded summary.
        if (summary == null) {
            return SessionInitialisationResult.Error(IllegalStateException("No member summary after login"))
        }
        // The listener hears of the sign-in before the result is set. The caller gets back the
        // extras it started with, such as the one startForResult puts under EXTRA_LOGIN_RESULT, or
        // an empty bundle.
        loginListener.onLoginSuccess()
        setResult(RESULT_LOGIN_SUCCESS, Intent().putExtras(intent.extras ?: Bundle()))
        return SessionInitialisationResult.Success(null)
    }

    override fun onForgotPassword() {
        // Passes the email the activity was started with, which may be null, along with request
        // code 302.
        forgotPasswordNavigation.navigate(this, REQUEST_FORGOT_PASSWORD, intent.getStringExtra(EXTRA_EMAIL))
    }

    override fun onRegister() {
        // The flag from createIntent picks the sign-up flow and reads as false when the extra is
        // absent; basic sign-up runs through the registered launcher, whose result is ignored.
        if (intent.getBooleanExtra(EXTRA_BASIC_PROFILE, false)) {
            registrationNavigation.navigateToBasicProfile(this, basicProfileLauncher)
        } else {
            registrationNavigation.navigateToPersonalRegistration(this)
        }
    }

    override fun showError(error: Exception) {
        // Alertables turns the exception into a message shown to the user, in a long toast.
        Toast.makeText(this, alertables.fromThrowable(error).message(resources), Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val TAG = "LoginActivity"
        private const val REQUEST_FORGOT_PASSWORD = 302
        internal const val EXTRA_EMAIL = "nz.co.fenrevel.login.email"
        internal const val EXTRA_BASIC_PROFILE = "nz.co.fenrevel.login.basic_profile"
        internal const val EXTRA_LOGIN_RESULT = "login_result_extra"

        /**
         * The result code of a sign-in that succeeded.
         */
        const val RESULT_LOGIN_SUCCESS = 1405

        /**
         * email may be null; the extra then holds null, and getStringExtra returns null for it.
         */
        fun createIntent(activity: Activity, email: String?, isBasicProfileEnabled: Boolean): Intent =
            Intent(activity, LoginActivity::class.java)
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_BASIC_PROFILE, isBasicProfileEnabled)
    }
}
