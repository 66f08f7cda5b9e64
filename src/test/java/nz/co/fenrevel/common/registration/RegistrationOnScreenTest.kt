package nz.co.fenrevel.common.registration

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import nz.co.fenrevel.common.registration.activity.ConfirmationActivity
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** From the app's start: My account's Register, the sign-up's email, name, username and address pages checked by the stand-in, then the new account and its details. */
@RunWith(RobolectricTestRunner::class)
class RegistrationOnScreenTest {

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
    private val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test
    fun registerChecksEachPageWithTheServerAndCreatesTheAccount() {
        home.findViewById<BottomNavigationView>(nz.co.fenrevel.property.R.id.nav_view).selectedItemId = nz.co.fenrevel.property.R.id.navigation_my_fenrevel
        OnScreen.settleOn(home.window.decorView, "Register")
        OnScreen.click(home.window.decorView, "Register")
        val screen = Robolectric.buildActivity(PersonalRegistrationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val view = screen.window.decorView
        val email = screen.findViewById<EditText>(R.id.emailEditText)
        screen.findViewById<EditText>(R.id.passwordEditText).setText("kauri-grove-7")
        screen.findViewById<RadioButton>(R.id.newZealandRadioButton).isChecked = true

        email.setText("new.member@example")
        // Next waits for the server's check of the address; the check refuses it, so the page shows the code's message
        OnScreen.settle(view) {
            OnScreen.tap(view, "Next")
            OnScreen.words(view).any { "Enter a valid email address that isn't in use" in it }
        }
        assertEquals(0, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)

        email.setText("new.member@example.com")
        OnScreen.settle(view) { screen.model.emailValid }
        OnScreen.tap(view, "Next")
        OnScreen.settle(view) { screen.findViewById<ViewPager>(R.id.viewPager).currentItem == 1 }
        assertEquals("new.member@example.com", screen.model.email)

        screen.findViewById<EditText>(R.id.firstNameEditText).setText("Aroha")
        screen.findViewById<EditText>(R.id.lastNameEditText).setText("Ngata")
        screen.findViewById<EditText>(R.id.dayEditText).setText("4")
        screen.findViewById<EditText>(R.id.monthEditText).setText("7")
        screen.findViewById<EditText>(R.id.yearEditText).setText("1990")
        screen.findViewById<EditText>(R.id.phoneEditText).setText("0215550199")
        screen.findViewById<RadioButton>(R.id.femaleRadioButton).isChecked = true
        OnScreen.tap(view, "Next")
        OnScreen.settle(view) { screen.findViewById<ViewPager>(R.id.viewPager).currentItem == 2 }

        // the username page passes once the server has found the name free (Next while its check runs does nothing)
        // a pasted name loses only its disallowed characters
        val username = screen.findViewById<EditText>(R.id.usernameEditText)
        username.setText("aroha n!")
        assertEquals("arohan", username.text.toString())
        OnScreen.settle(view) { screen.findViewById<View>(R.id.suggestionAvailableImageView).isShown }
        OnScreen.tap(view, "Next")
        OnScreen.settle(view) { screen.findViewById<ViewPager>(R.id.viewPager).currentItem == 3 }
        assertEquals("arohan", screen.model.username)

        // the address page: the stand-in's suggestions show from the second look-up on, as the page means
        val address = screen.findViewById<EditText>(R.id.addressEditText)
        address.setText("17 Surrey")
        OnScreen.settle(view) { screen.model.suggestionsList.isNotEmpty() }
        address.setText("17 Surrey Crescent")
        OnScreen.settle(view) { popup()?.let { "17 Surrey Crescent" in OnScreen.words(it) } == true }
        OnScreen.tap(popup()!!, "17 Surrey Crescent")
        OnScreen.settle(view) { screen.findViewById<TextView>(R.id.selectedAddressTextView).run { isShown && text == "17 Surrey Crescent, Grey Lynn, Auckland 1021" } }

        // Create with no closest town leaves the page; the town is a region, then one of its districts
        OnScreen.tap(view, "Create")
        OnScreen.settle(view) { true }
        assertNull(ShadowDialog.getLatestDialog())
        OnScreen.tap(view, "Required")
        pick("Auckland")
        pick("Auckland City")
        OnScreen.settleOn(view, "Auckland City")

        // Create gets the reCAPTCHA stand-in's token, then the terms; Agree sends the new member to the stand-in
        OnScreen.tap(view, "Create")
        OnScreen.settle(view) { ShadowDialog.getLatestDialog()?.isShowing == true && "Agree" in OnScreen.words(ShadowDialog.getLatestDialog().window!!.decorView) }
        OnScreen.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Agree")
        OnScreen.settle(view) { screen.isFinishing }
        val welcome = Robolectric.buildActivity(ConfirmationActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        OnScreen.settleOn(welcome.window.decorView, "Welcome, Aroha!")
        OnScreen.settleOn(welcome.window.decorView, "We've sent an email to new.member@example.com")

        // signed in as the new member, My details shows the gender, the mobile and the closest town that the sign-up gave
        // (the town's row shows when the points-of-interest remote setting turns saved places on; the config screen does so here)
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home, "kauri-grove-7", "new.member@example.com"))
        val config = (app as FenreVelConfigProvider).getConfig()
        config.setValue("poi_saved_places_enabled", true, Boolean::class)
        try {
            OnScreen.settleOn(home.window.decorView, "My details")
            OnScreen.tap(home.window.decorView, "My details")
            OnScreen.settle(home.window.decorView) {
                OnScreen.words(home.window.decorView).containsAll(listOf("Name Aroha Ngata", "Gender Woman", "Mobile 0215550199", "Closest district Auckland City"))
            }
        } finally {
            config.setValue("poi_saved_places_enabled", false, Boolean::class)
        }
    }

    /** The address suggestions' popup, a window of its own. */
    private fun popup(): View? = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.map { windows.getRootView(it) }.lastOrNull { it.findViewById<View>(R.id.suggestions_recyclerview) != null }
    }

    /** Picks [item] in the list dialog shown last. */
    private fun pick(item: String) {
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        OnScreen.settle(list) { (0 until list.adapter.count).any { list.adapter.getItem(it) == item } }
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        list.performItemClick(list, index, index.toLong())
        OnScreen.settle(list) { true }
    }
}
