/*
 * Walks the account screens under Robolectric against StandInServer: HomeActivity is built from
 * the launch intent, the member signs in, and My details is opened from My account. Tapping a form
 * row starts AccountFullscreenDialogFragmentActivity. That activity is not launched on its own;
 * the test builds it by hand from the intent read back from home's shadow. Saving is triggered
 * through the activity's menu item. Results are checked on screen and, for the name, also by
 * reading the profile straight from the server.
 */
package nz.co.fenrevel.feature.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.norbenex.InputFieldView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * From the app's screens, on a device online by Wi-Fi: the signed-in member's My account, its My details and
 * the Name row's form. A blank first name gets the form's own message; a new one, saved with Update, is kept by the
 * stand-in server and shown on My details opened again.
 */
@RunWith(RobolectricTestRunner::class)
class AccountOnScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Kotlin runs initialisers in declaration order, so this block puts the device online before
     * home below is built.
     */
    init {
        OnScreen.online(app)
    }

    private val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test
    fun theNameFormRefusesABlankFirstNameAndSavesANewOneThatMyDetailsShows() {
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "My details")
        OnScreen.tap(screen, "My details")
        OnScreen.settleOn(screen, "Mere Walker")
        OnScreen.click(screen, "Mere Walker")

        val formController = Robolectric.buildActivity(AccountFullscreenDialogFragmentActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val form = formController.get()
        OnScreen.settleOn(form.window.decorView, "Mere")
        val firstName = form.findViewById<InputFieldView>(R.id.firstNameInputField)
        // A single space still gets the missing-name message, so a blank value counts as empty.
        firstName.text = " "
        shadowOf(form).clickMenuItem(R.id.menuSave)
        OnScreen.settleOn(form.window.decorView, "Enter your first name")

        firstName.text = "Aroha"
        shadowOf(form).clickMenuItem(R.id.menuSave)
        // Waits until the form finishes itself after the accepted save.
        OnScreen.settle(form.window.decorView) { form.isFinishing }
        assertEquals("Your details have been updated", ShadowToast.getTextOfLatestToast())
        // Takes the form through the rest of its lifecycle so it is not left running into the
        // steps that follow.
        formController.pause().stop().destroy()
        // Reads the profile through the home activity's wrapper, which shows the server kept the
        // change and not just the screen.
        assertEquals("Aroha", runBlocking { home.wrapper.get().myFenreVelApi.retrieveProfileSuspending() }.firstName)

        // My details opened again, from My account
        home.onBackPressedDispatcher.onBackPressed()
        OnScreen.settleOn(screen, "My details")
        OnScreen.tap(screen, "My details")
        OnScreen.settleOn(screen, "Aroha Walker")
    }

    @Test
    fun theEmailFormRefusesAnAddressWithoutAnAtSignAndAsksForNoPassword() {
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "My details")
        OnScreen.tap(screen, "My details")
        OnScreen.settleOn(screen, "member@example.com")
        OnScreen.click(screen, "member@example.com")

        val formController = Robolectric.buildActivity(AccountFullscreenDialogFragmentActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val form = formController.get()
        OnScreen.settleOn(form.window.decorView, "member@example.com")
        form.findViewById<InputFieldView>(R.id.emailAddressInputField).text = "mere.example.com"
        shadowOf(form).clickMenuItem(R.id.menuSave)
        OnScreen.settleOn(form.window.decorView, "Enter a valid email address")
        // Runs any committed fragment transaction now, so a fingerprint dialog added by the save
        // would be found by its tag.
        form.supportFragmentManager.executePendingTransactions()
        assertNull(form.supportFragmentManager.findFragmentByTag(FingerprintDialogFragment.TAG))
        formController.pause().stop().destroy()
    }
}
