/*
 * Login screen built on AuthActivity that supplies the wrapper's AuthService and the shared-login
 * setting from config. After a successful sign-in, it loads the member profile on the IO
 * dispatcher and stores it in the session. It then greets the member by first name and sets a
 * result for the launching activity. The dependencies are injected in onCreate, and start launches
 * the screen with a flag and optional extra data.
 */
package nz.co.fenrevel.property.feature.base.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.ComponentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.property.feature.base.BuildConfig
import nz.co.fenrevel.property.feature.base.R
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.auth.AuthActivity
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.model.Summary

class LoginActivity : AuthActivity() {
    lateinit var wrapper: FenreVelWrapper
    lateinit var session: Session
    lateinit var alertables: Alertables
    lateinit var applicationConfig: ApplicationConfig

    override val authService: AuthService
        get() = wrapper.authService

    override val enableLoginSharing: Boolean
        get() = applicationConfig.auth.authServiceSharedLoginEnabled

    override val sessionAuthority: String
        get() = if (BuildConfig.BUILD_TYPE == "release") "nz.co.fenrevel.fenrevel.provider" else "nz.co.fenrevel.fenrevel.release.provider"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lateinit field above is read, or those reads throw
        // UninitializedPropertyAccessException.
        BaseInjectUtil.getComponent(this).inject(this)
    }

    override suspend fun onLoginSuccess(): SessionInitialisationResult {
        // A failed profile fetch returns an Error result instead of throwing, so the session is
        // left unchanged.
        val summary = try {
            retrieveProfile()
        } catch (e: Exception) {
            return SessionInitialisationResult.Error(e)
        }

        session.saveSummary(summary)
        val memberFirstName = session.memberFirstName
        // TextUtils.isEmpty treats null as empty, so the toast only appears when a first name is
        // known.
        if (!TextUtils.isEmpty(memberFirstName)) {
            Toast.makeText(baseContext, getString(R.string.login_message, memberFirstName), Toast.LENGTH_SHORT).show()
        }

        val intent = Intent()
        // Only the key's presence is checked, not its value. start always writes the key, so
        // extras are copied back even when startForResult is false.
        if (getIntent().hasExtra(KEY_START_FOR_RESULT)) {
            val extras = getIntent().extras
            intent.putExtras(extras ?: Bundle())
        }
        setResult(1000, intent)
        return SessionInitialisationResult.Success(null)
    }

    /**
     * Exceptions thrown here propagate to the catch in onLoginSuccess.
     */
    private suspend fun retrieveProfile(): Summary? = withContext(Dispatchers.IO) {
        val myFenreVelApi: MyFenreVelApi = wrapper.myFenreVelApi
        return@withContext myFenreVelApi.retrieveProfileSuspending(true)
    }

    override fun onForgotPassword() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.marketplace.example/Members/PasswordReminder.aspx?referral=Android_Property")
            )
        )
    }

    override fun onRegister() {
        PersonalRegistrationActivity.start(this)
    }

    override fun showError(error: Exception) {
        Toast.makeText(this, alertables.fromThrowable(error).message(resources), Toast.LENGTH_LONG).show()
    }

    companion object {

        private const val KEY_START_FOR_RESULT = "nz.co.fenrevel.property.start_for_result"

        fun start(
            activity: ComponentActivity,
            requestCode: Int = 100,
            startForResult: Boolean = true,
            extraData: Intent? = null
        ) {
            val loginIntent = Intent(activity, LoginActivity::class.java)
            loginIntent.putExtra(KEY_START_FOR_RESULT, startForResult)
            // extraData is merged after the flag, so a same-named key in it overrides the flag.
            extraData?.let { loginIntent.putExtras(it) }
            activity.startActivityForResult(loginIntent, requestCode)
        }
    }
}
