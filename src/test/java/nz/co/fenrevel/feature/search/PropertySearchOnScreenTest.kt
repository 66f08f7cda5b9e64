package nz.co.fenrevel.feature.search

import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun aPropertyTypeChosenUnderFiltersLeavesOnlyListingsOfThatType() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "For sale")
        OnScreen.click(screen, "For sale")
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")

        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Property type")
        OnScreen.tap(sheet(), "Property type")
        OnScreen.settleOn(sheet(), "Apartment")
        OnScreen.tap(sheet(), "Apartment")
        OnScreen.tap(sheet(), "Done")

        OnScreen.settle(screen) { OnScreen.words(screen).let { words -> words.none { "Williamson" in it } && words.any { "3/15 Upland Road" in it } } }
    }
}
