/*
 * Checks how LoginActivity reports a sign-in back to its caller. loginActivity starts the login
 * through FenreVelLoginNavigator from a plain caller activity, takes the intent the caller's
 * shadow recorded, and builds a LoginActivity on it without starting it, its session manager,
 * listener and logger replaced by fakes, so onLoginSuccess can be called directly inside
 * runBlocking. The result code and intent the activity sets are read back from its shadow.
 */
package nz.co.fenrevel.login

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginListener
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.auth.login.SessionInitialisationResult
import nz.co.fenrevel.wrapper.model.Summary
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun loginActivity(summary: Summary?): LoginActivity {
        // The request code must come back on the recorded start, and the extra string must return
        // unchanged under login_result_extra on success.
        FenreVelLoginNavigator().startForResult(caller, 325, "watch 42")
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(325, started.requestCode)
        // get() without setup() runs no lifecycle, so the fields can be replaced before anything
        // reads them.
        return Robolectric.buildActivity(LoginActivity::class.java, started.intent).get().apply {
            // The two sign-in tests differ only in the summary paired with reloadSummary here.
            sessionManager = fake<SessionManager>("reloadSummary" to summary)
            loginListener = fake<LoginListener>()
            logger = fake<Logger>()
        }
    }

    @Test
    fun aSignInWithTheMembersSummaryReturnsTheLoginResultWithTheCallersExtras() = runBlocking {
        val activity = loginActivity(Summary())
        assertTrue(activity.onLoginSuccess() is SessionInitialisationResult.Success)
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, shadowOf(activity).resultCode)
        assertEquals("watch 42", shadowOf(activity).resultIntent.getSerializableExtra("login_result_extra"))
    }

    @Test
    fun aSignInWithoutASummaryFailsWithoutAResult() = runBlocking {
        val activity = loginActivity(null)
        assertTrue(activity.onLoginSuccess() is SessionInitialisationResult.Error)
        // With no summary no result is set, so the code read is the activity default,
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun theBasicProfileNavigatorAsksForTheBasicSignUp() {
        // Only builds the intent; nothing is started, so its component and extras are read
        // straight from it.
        val intent: Intent = BasicProfileLoginNavigator().getLoginIntent(caller, "a@b.example")
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra(LoginActivity.EXTRA_BASIC_PROFILE, false))
        assertEquals("a@b.example", intent.getStringExtra(LoginActivity.EXTRA_EMAIL))
    }
}
