package nz.co.fenrevel.feature.search

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Job 3 from the app's start: the home feed's For sale search, refined on its Filters sheet, on the stand-in's listings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PropertySearchOnScreenTest {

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

    /** Taps the row or button that shows [text]: the nearest clickable view holding it. */
    private fun tap(screen: View, text: String) {
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(screen) ?: throw AssertionError("No view shows \"$text\"; the screen shows ${OnScreen.words(screen)}")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun aPropertyTypeChosenUnderFiltersLeavesOnlyListingsOfThatType() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "For sale")
        OnScreen.click(screen, "For sale")
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")

        tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Property type")
        tap(sheet(), "Property type")
        OnScreen.settleOn(sheet(), "Apartment")
        tap(sheet(), "Apartment")
        tap(sheet(), "Done")

        OnScreen.settle(screen) { OnScreen.words(screen).let { words -> words.none { "Williamson" in it } && words.any { "3/15 Upland Road" in it } } }
    }
}
