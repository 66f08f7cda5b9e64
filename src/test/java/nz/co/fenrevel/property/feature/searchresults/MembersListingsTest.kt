package nz.co.fenrevel.property.feature.searchresults

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.initializer.FirebaseCrashlyticsInitializer
import nz.co.fenrevel.property.feature.app.util.navigation.AppNavigator
import nz.co.fenrevel.property.feature.listingdetails.ListingDetailsFragment
import nz.co.fenrevel.property.feature.listingdetails.activity.ListingDetailsActivity
import nz.co.fenrevel.property.feature.search.data.SearchResult
import nz.co.fenrevel.property.feature.search.ui.list.SearchResultsAdapter
import nz.co.fenrevel.property.feature.searchresults.ui.MembersListingsActivity
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/**
 * The member's listings, at the stand-in server: from a search link with member_listing, as the host hands it to
 * HomeActivity; and from the older listing screen's agency row to the older results screen, whose search component
 * the app's root builds, and on to one of them. The older results screen's ads with an accessibility service on.
 */
@RunWith(RobolectricTestRunner::class)
class MembersListingsTest {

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

    /** The screens this test opens; it closes them at its end. */
    private val screens = mutableListOf<ActivityController<*>>()

    private fun <A : Activity> ActivityController<A>.open(): A = setup().also { screens += it }.get()

    /** Clicks the control that shows [word] (the nearest clickable view around its text). */
    private fun View.click(word: String) {
        val text = views().filterIsInstance<TextView>().first { it.text.toString() == word }
        generateSequence(text as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).views() } } ?: emptyList())

    /**
     * The link shows Harbour Realty's three listings for sale, not another agency's (on a screen tall enough
     * for more cards: the link without member_listing shows 3/15 Upland Road among them).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aSearchLinkWithAMemberListingShowsThatMembersListings() {
        val link = Uri.parse("https://www.fenrevel.co.nz/a/property/residential/sale?member_listing=301")
        val screen = OnScreen.start(Intent(Intent.ACTION_VIEW, link).setClass(app, HomeActivity::class.java)).window.decorView
        listOf("12 Hakanoa Street", "4/27 Williamson Avenue", "9 Valley Road").forEach { OnScreen.settleOn(screen, it) }
        assertTrue(OnScreen.words(screen).none { "Upland Road" in it })
    }

    @Test
    fun theAgencysListingsRowOfAListingShowsTheListingsOfItsAgencyOfTheSameKind() {
        val handlerBeneath = Thread.getDefaultUncaughtExceptionHandler()
        try {
            AppInitializer.getInstance(app).initializeComponent(FirebaseCrashlyticsInitializer::class.java)
            // the initializers run once a process: after an earlier test class deleted Firebase, it starts as they start it
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
            val caller = Robolectric.buildActivity(Activity::class.java).open()
            AppNavigator().toListingDetails(caller, "5001001", null, 0, false)
            val listingScreen = Robolectric.buildActivity(ListingDetailsActivity::class.java, shadowOf(caller).nextStartedActivity)
                .open()
            val listing = listingScreen.supportFragmentManager.findFragmentById(R.id.container) as ListingDetailsFragment
            val row = app.getString(R.string.agency_listings_title)
            OnScreen.settle(listingScreen.window.decorView) {
                (row in OnScreen.words(listing.requireView())).also { shown ->
                    if (!shown) listing.requireView().views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 600) }
                }
            }
            listingScreen.window.decorView.click(row)

            val results = Robolectric.buildActivity(MembersListingsActivity::class.java, shadowOf(listingScreen).nextStartedActivity)
                .open()
            val screen = results.window.decorView
            // the agency's three listings for sale: not another agency's, nor its listings for rent or of commercial property
            OnScreen.settleOn(screen, "3 listings sorted by Featured first")
            OnScreen.settleOn(screen, "Family home on a big section in Mt Eden")

            // one of them opens as a listing
            screen.click("Family home on a big section in Mt Eden")
            OnScreen.settleOn(screen, "Report this listing")
        } finally {
            // Closed, and the main looper run out: Compose's once-a-JVM AndroidUiDispatcher.Main must not be left with a
            // posted dispatch that Robolectric drops at the test's end (it then never dispatches again, and a later
            // class's Compose screen never recomposes after its first frame: a listing shows only its toolbar).
            screens.asReversed().forEach { it.close() }
            shadowOf(Looper.getMainLooper()).idle()
            stopFirebase(handlerBeneath)
        }
    }

    /**
     * With an accessibility service on, the older results screen's search (its form's Search, for sale, as the screen
     * opens without a search) holds its listings and no ad slot, where the search ads config puts one at position 4.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theOlderResultsScreenHoldsNoAdSlotWhileAnAccessibilityServiceIsOn() {
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        OnScreen.online(app)
        val screen = Robolectric.buildActivity(SearchResultsActivity::class.java).open().window.decorView
        OnScreen.settleOn(screen, "Search")
        OnScreen.tap(screen, "Search")
        OnScreen.settleOn(screen, "Family home on a big section in Mt Eden")

        val results = screen.views().filterIsInstance<RecyclerView>().firstNotNullOf { it.adapter as? SearchResultsAdapter }
        assertTrue(results.itemCount > 4)
        assertTrue((0 until results.itemCount).none { results.getItem(it) is SearchResult.AdDynamic })
    }

    /** Firebase's jobs and Crashlytics' exception handler are not left to later tests (as in ReportListingTest). */
    private fun stopFirebase(handlerBeneath: Thread.UncaughtExceptionHandler?) {
        Thread.setDefaultUncaughtExceptionHandler(handlerBeneath)
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.isAlive && it.name.startsWith("FirebaseSessions") }
            .forEach { shadowOf(it.looper).idle() }
        FirebaseApp.getApps(app).forEach { it.delete() }
    }
}
