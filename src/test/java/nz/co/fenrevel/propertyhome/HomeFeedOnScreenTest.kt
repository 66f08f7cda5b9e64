package nz.co.fenrevel.propertyhome

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment
import nz.co.fenrevel.login.LoginActivity
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * From the app's start: the signed-in member's home feed, with its cards from the stand-in server, a
 * saved and a recent search run again from their cards, and the home's category buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeFeedOnScreenTest {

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

    private fun signedInHome(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        home.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_property_home
        return home
    }

    private fun sheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun theFeedShowsTheMembersTrackedHomeSuggestionsAndRunsTheirSavedSearchAgain() {
        val home = signedInHome()
        val screen = home.window.decorView

        // The member's tracked home, and their saved search with its filter by its label, as the stand-in keeps them.
        OnScreen.settleOn(screen, "21 Kowhai Lane")
        OnScreen.settleOn(screen, "Grey Lynn, Auckland City For sale 3+ bedrooms")

        // The saved search's card shows the first home that its search finds, whose photo opens that listing.
        fun photo() = OnScreen.node(screen, "Grey Lynn, Auckland City For sale 3+ bedrooms").children
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) != Role.Button }
        OnScreen.settle(screen) { SemanticsProperties.Disabled !in photo().config }
        photo().config[SemanticsActions.OnClick].action!!.invoke()
        OnScreen.settleOn(screen, "Modern townhouse close to the park")
        home.onBackPressedDispatcher.onBackPressed()
        OnScreen.settleOn(screen, "Grey Lynn, Auckland City For sale 3+ bedrooms")

        // A search made from the feed comes back on it as a recent search, with the listings suggested for it: For sale
        // in Canterbury, its section for sale.
        OnScreen.click(screen, "For sale")
        OnScreen.settleOn(screen, "4/27 Williamson Avenue")
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Location")
        OnScreen.tap(sheet(), "Location")
        OnScreen.settle(screen) { "Region" in OnScreen.words(sheet()) }
        OnScreen.tap(sheet(), "Region")
        OnScreen.settle(screen) { "Canterbury" in OnScreen.words(sheet()) }
        OnScreen.tap(sheet(), "Canterbury")
        OnScreen.settle(screen) { OnScreen.words(screen).none { "Williamson" in it } }
        home.onBackPressedDispatcher.onBackPressed()
        OnScreen.settleOn(screen, "Jump Back in")
        OnScreen.settleOn(screen, "Suggested for you")
        OnScreen.settleOn(screen, "48 Riccarton Road")
        assertFalse(OnScreen.words(screen).any { "9 Valley Road" in it })

        // The saved search's card, tapped, runs it again: its one home in Grey Lynn, its filter on a labelled chip.
        OnScreen.click(screen, "Grey Lynn, Auckland City")
        OnScreen.settle(screen) { "Bedrooms: 3 or more" in OnScreen.words(screen) }
        assertTrue(OnScreen.words(screen).any { "4/27 Williamson Avenue" in it })
        assertFalse(OnScreen.words(screen).any { "9 Valley Road" in it || "bedrooms_min" in it || "user_initiated" in it })

        // Its Filters' Location row names its suburb.
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Grey Lynn")

        // Run again, it is the newest recent search, whose heart opens the saved search's sheet with its daily alerts.
        ShadowDialog.getLatestDialog().dismiss()
        home.onBackPressedDispatcher.onBackPressed()
        OnScreen.settleOn(screen, "Jump Back in")
        Thread.sleep(1000)
        OnScreen.settle(screen) { true }
        // the recent search's card, which the feed shows above the saved search's
        val recent = OnScreen.node(screen, "Grey Lynn, Auckland City For sale")
        recent.children.first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.config[SemanticsActions.OnClick].action!!.invoke()
        fun chip(id: Int) = sheet().findViewById<Chip>(id)
        OnScreen.settle(screen) { ShadowDialog.getLatestDialog().isShowing && listOf(R.id.chipNone, R.id.chipDaily, R.id.chipWeekly).any { chip(it).isChecked } }
        assertTrue(chip(R.id.chipDaily).isChecked)
    }

    @Test
    fun aRentSearchWithAFilterRunsAgainFromItsRecentSearchCard() {
        val home = signedInHome()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "For rent")
        OnScreen.click(screen, "For rent")
        OnScreen.settleOn(screen, "Warm two-bedroom apartment in Te Aro")
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Pets OK")
        OnScreen.tap(sheet(), "Pets OK")
        OnScreen.tap(sheet(), "Done")
        OnScreen.settle(screen) { OnScreen.words(screen).let { words -> words.none { "Te Aro" in it } && words.any { "Grey Lynn bungalow" in it } } }
        home.onBackPressedDispatcher.onBackPressed()

        // Its card, the newest, names the search and its filter (the row keeps the card it showed first in view, so it
        // is swiped back to its start); tapped, it runs the same rent search again, with the filter's chip.
        OnScreen.settleOn(screen, "To rent")
        var row: SemanticsNode? = OnScreen.node(screen, "To rent")
        while (row != null && SemanticsActions.ScrollToIndex !in row.config) row = row.parent
        row!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        OnScreen.settle(screen) { OnScreen.words(screen).any { "To rent" in it && "Pets OK" in it } }
        OnScreen.click(screen, "Pets OK")
        OnScreen.settle(screen) { OnScreen.words(screen).let { words -> "Pets OK" in words && words.any { "Grey Lynn bungalow" in it } } }
        assertFalse(OnScreen.words(screen).any { "Te Aro" in it || "9 Valley Road" in it || "pets_ok" in it })
    }

    /** A search of a map area (here from a link into the app) comes back as a recent search, whose card runs it again on the map. */
    @Test
    fun aMapAreaSearchRunsAgainOnTheMapFromItsRecentSearchCard() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val home = controller.get()
        assertEquals(LoginActivity.RESULT_LOGIN_SUCCESS, OnScreen.signIn(home))
        val screen = home.window.decorView
        controller.newIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenrevel.co.nz/a/property/residential/sale?latitude_min=-36.9&latitude_max=-36.8&longitude_min=174.7&longitude_max=174.8"))
        )
        OnScreen.settleOn(screen, "12 Hakanoa Street")
        home.onBackPressedDispatcher.onBackPressed()

        // its card names the area, and no filter for the area's bounds
        OnScreen.settle(screen) { OnScreen.words(screen).any { it.startsWith("Map area") } }
        assertFalse(OnScreen.words(screen).any { it.startsWith("Map area") && "174.7" in it })
        OnScreen.click(screen, "Map area")
        OnScreen.settleOn(screen, "12 Hakanoa Street")
        OnScreen.settle(screen) { screen.findViewById<View>(nz.co.fenrevel.feature.search.R.id.search_map_container).isShown }
        assertFalse(OnScreen.words(screen).any { "3/15 Upland Road" in it })
    }

    @Test
    fun flatmatesWantedOpensItsSearchAndFindAnAgentTheAgentSearch() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, "Flatmates wanted")

        // The row's last button, Find an agent, opens the agent search in the device's browser.
        val agents = "https://www.property-portal.example/a/property/agent/search"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(agents)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } })
        var row: SemanticsNode? = OnScreen.node(screen, "Flatmates wanted")
        while (row != null && SemanticsActions.ScrollToIndex !in row.config) row = row.parent
        row!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        OnScreen.settleOn(screen, "Find an agent")
        OnScreen.click(screen, "Find an agent")
        OnScreen.settle(screen) { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(agents, shadowOf(home).nextStartedActivity.dataString)

        row.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        OnScreen.settleOn(screen, "Flatmates wanted")
        OnScreen.click(screen, "Flatmates wanted")

        // Its search, sent with Flatmates wanted's category (2975-, by its id), with the stand-in's filters of a flatmates
        // search and none of the homes for sale.
        OnScreen.settleOn(screen, "Rent per week")
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val results = home.supportFragmentManager.all().filterIsInstance<BaseSearchContainerFragment>().single()
        assertEquals("2975", results.currentSearchInfo.queryMap["category"].toString())
        assertFalse(OnScreen.words(screen).any { "9 Valley Road" in it })
    }
}
