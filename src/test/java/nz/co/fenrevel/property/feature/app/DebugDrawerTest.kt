package nz.co.fenrevel.property.feature.app

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.feature.debug.ui.AnalyticsLogFragment
import nz.co.fenrevel.feature.debug.ui.DebugView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The developer tools of the home screen's end drawer: closed to members until the debug drawer is switched on. */
@RunWith(RobolectricTestRunner::class)
class DebugDrawerTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theDebugDrawerOpensOnceSwitchedOnAndShowsTheEnvironmentAndTheAnalyticsLog() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = home.findViewById<DrawerLayout>(R.id.layout_navigation_drawer)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.END))

        // what the fifth tap on About's version does for staff
        runBlocking { home.betaRepository.get().enableDebugDrawer() }
        screen.pause().resume()
        // the screen reads the setting in the background as it resumes
        var waited = 0
        while (drawer.getDrawerLockMode(Gravity.END) != DrawerLayout.LOCK_MODE_UNLOCKED && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(Gravity.END))

        drawer.openDrawer(Gravity.END, false)
        shadowOf(Looper.getMainLooper()).idle()
        val tools = home.findViewById<DebugView>(R.id.debug_view)
        assertTrue(home.wrapper.get().environment.label in texts(tools.findViewById(R.id.debug_network_endpoint)))

        tools.findViewById<View>(R.id.view_analytics_log_button).performClick()
        val log = shadowOf(home).nextStartedActivity
        assertEquals(SingleFragmentActivity::class.java.name, log.component!!.className)
        assertEquals(AnalyticsLogFragment::class.java, log.getSerializableExtra("fragment_class_to_attach"))
    }
}
