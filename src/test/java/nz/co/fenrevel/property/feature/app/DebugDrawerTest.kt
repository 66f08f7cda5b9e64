/*
 * Walks a signed-in member through OnScreen to the debug drawer and uses its tools. The stored
 * staff-tool state is removed before HomeActivity starts, because the screen reads it at start.
 * The END drawer starts locked closed, and About plus five taps on the version unlock it. The
 * tools are then checked in turn: the endpoint label, the analytics log's launch intent, a config
 * value set and then cleared, and a test notification.
 */
package nz.co.fenrevel.property.feature.app

import android.app.Notification
import android.app.NotificationManager
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.beta.AlphaTestingSubConfig
import nz.co.fenrevel.feature.debug.ui.AnalyticsLogFragment
import nz.co.fenrevel.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * The developer tools of the home screen's end drawer: closed to members until staff (the data file's member, whose
 * fee discounts hold the staff discount) switch them on with five taps on About's version.
 */
@RunWith(RobolectricTestRunner::class)
class DebugDrawerTest {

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

    private val app = ApplicationProvider.getApplicationContext<PropertyApplication>()

    @Test
    fun fiveTapsOnVersionOpenTheDrawerWhoseToolsClearLocalConfigChangesAndShowATestPush() {
        OnScreen.online(app)
        OnScreen.forgetStaffTools(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val drawer = home.findViewById<DrawerLayout>(R.id.layout_navigation_drawer)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.END))
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        val screen = OnScreen.openAbout(home)

        val tools = OnScreen.openDebugDrawer(home)
        // The endpoint row's words must include the label of the wrapper's current environment.
        assertTrue(home.wrapper.get().environment.label in OnScreen.words(tools.findViewById(R.id.debug_network_endpoint)))
        OnScreen.tap(tools, "Analytics log")
        // The tap starts an activity rather than changing the screen in place, so the intent is
        // read from the home screen's shadow.
        val log = shadowOf(home).nextStartedActivity
        assertEquals(SingleFragmentActivity::class.java.name, log.component!!.className)
        assertEquals(AnalyticsLogFragment::class.java, log.getSerializableExtra("fragment_class_to_attach"))

        val testing = app.remoteConfig.getSubConfig(AlphaTestingSubConfig::class)!!
        // The testing object read above shows the new value, so the change reaches the live
        // sub-config.
        OnScreen.setOnConfigScreen(home, "Category for the staff account check", "0350-5748-3399-")
        assertEquals("0350-5748-3399-", testing.categoryForStaffAccountCheck)
        OnScreen.tap(tools, "Clear local changes")
        // Clearing drops the local value, so the sub-config reports 2653 and a toast confirms the
        // clear.
        assertEquals("2653", testing.categoryForStaffAccountCheck)
        assertEquals("Local config changes cleared", ShadowToast.getTextOfLatestToast())

        OnScreen.tap(tools, "Send test push")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is posted asynchronously, so the looper runs until one appears;
        // single() then fails if more than one was posted.
        OnScreen.settle(screen) { notifications.allNotifications.isNotEmpty() }
        val extras = notifications.allNotifications.single().extras
        assertEquals("Test push", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Sent from the developer tools", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
