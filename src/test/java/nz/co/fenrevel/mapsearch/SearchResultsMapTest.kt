/*
 * Opens HomeActivity from a view link, as a browser would, and reaches the search screen its
 * navigation host shows, against StandInServer on a wide screen set by the qualifiers. Every step
 * waits through await, which advances the main looper 50 ms at a time for up to 30 seconds of real
 * time until its value is non-null. listings yields the adapter's listings only when no load is
 * held, so a half-finished search never counts as a result. Map gestures are sent to the MapView
 * as raw down, move and up events.
 */
package nz.co.fenrevel.mapsearch

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.MaterialToolbar
import java.time.Duration
import nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment
import nz.co.fenrevel.mapsearch.ui.ListingCardsComposeView
import nz.co.fenrevel.mapsearch.ui.MapTypeSwitchComposeView
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.search.api.model.SearchResultModelListing
import nz.co.fenrevel.wrapper.model.Listing
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** The search results on the map, from a search link into the app, on the stand-in server and the map's device stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w900dp-h800dp")
class SearchResultsMapTest {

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

    private fun <T : Any> await(what: String, value: () -> T?): T {
        val deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < deadline) {
            // idleFor moves the looper's clock forward too, so work posted with a delay on the
            // main thread also runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no $what")
    }

    private fun StandardSearchContainerFragment.listings(): List<Listing>? =
        BaseSearchContainerFragment.SearchResultsAdapter.itemsOf(adapter).filterIsInstance<SearchResultModelListing>()
            .map { it.listing }.takeIf { adapter.currentDisposable == null }

    private fun List<Listing>.ids() = map { it.listingId }.toSet()

    private val Listing.latLng get() = LatLng(geographicLocation.latitude, geographicLocation.longitude)

    /**
     * The first point is the down, the last the up, any between are moves: a tap is two equal
     * points and a drag needs at least three. Every event has down time 0.
     */
    private fun MapView.touch(vararg points: Pair<Int, Int>) = points.forEachIndexed { i, (x, y) ->
        val action = when (i) {
            0 -> MotionEvent.ACTION_DOWN
            points.lastIndex -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x.toFloat(), y.toFloat(), 0))
    }

    private fun open(link: String): StandardSearchContainerFragment {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HomeActivity::class.java)
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The link picks the destination, so the primary navigation fragment must be the standard
        // search screen or the cast fails.
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as StandardSearchContainerFragment
    }

    @Test
    fun aSearchLinksRegionNarrowsTheResults() {
        val screen = open("https://www.fenrevel.co.nz/a/property/residential/rent/wellington")
        // Every listing returned must lie in the region the link names.
        assertEquals(setOf("Wellington"), await("results") { screen.listings()?.takeIf { it.isNotEmpty() } }.map { it.region }.toSet())
        // The link's request flags (canonical_path, return_ads...) show no chip: the row ends on the search's own.
        val chips = screen.requireView().findViewById<RecyclerView>(R.id.search_refinement_chips)
        // Scrolled to the last chip, then waited on until it can scroll no further right, so the
        // last word read is the row's final chip.
        chips.scrollToPosition(chips.adapter!!.itemCount - 1)
        assertEquals("Bedrooms", await("the row's end") { OnScreen.words(chips).lastOrNull()?.takeIf { !chips.canScrollHorizontally(1) } })
    }

    @Test
    fun theMapShowsTheAreasResultsAsPinsThatOpenTheirCardAndMovingItOrGoingToMyLocationSearchesTheAreaShown() {
        val screen = open("https://www.fenrevel.co.nz/a/property/residential/sale")
        val found = await("results") { screen.listings()?.takeIf { it.size > 2 } }

        // The toolbar's Change layout opens the layout dialog, whose Map shows the results on the map; its camera
        // fits them, and the area that the map then shows is searched.
        screen.requireView().findViewById<MaterialToolbar>(R.id.search_toolbar).touchables
            .single { (it as? TextView)?.text == "Change layout" }.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The Map entry is found by its label rather than by a fixed position in the list.
        dialog.listView.run { performItemClick(null, (0 until adapter.count).single { adapter.getItem(it) == "Map" }, 0) }
        val mapView = checkNotNull(screen.getMapView())
        var map: GoogleMap? = null
        mapView.getMapAsync { map = it }
        // The ids of those first results whose location lies within the map's current visible
        // bounds; each later search's results are compared with this.
        fun inView() = map!!.projection.visibleRegion.latLngBounds.let { area -> found.filter { area.contains(it.latLng) } }.ids()
        val shown = await("the area's results") {
            // Waits for the map, its view laid out, and results equal to exactly the first results
            // inside the area shown, meaning the camera has fitted and the search for that area
            // has returned.
            screen.listings()?.takeIf { map != null && mapView.isShown && mapView.height > 0 && it.isNotEmpty() && it.ids() == inView() }
        }

        // Tapping a listing's pin (the one farthest from the others, so that no other pin covers it) shows its card.
        val points = shown.associateWith { map!!.projection.toScreenLocation(it.latLng) }
        // Picks the pin whose nearest neighbour is farthest away. For pins at 0, 10 and 100 px on
        // a line, the nearest distances are 10, 10 and 90, so the one at 100 wins; a lone pin
        // scores 0.0 and is still chosen.
        val (apart, pin) = points.maxBy { (listing, point) ->
            points.filterKeys { it != listing }.values.minOfOrNull { Math.hypot((it.x - point.x).toDouble(), (it.y - point.y).toDouble()) } ?: 0.0
        }
        // A tap, down and up at one point 4 px above the pin's screen location.
        mapView.touch(pin.x to pin.y - 4, pin.x to pin.y - 4)
        val cards = mapView.rootView.findViewById<ListingCardsComposeView>(R.id.compose_view_listing_card)
        assertEquals(listOf(apart.listingId), await("a card") { cards.listingData.takeIf { it.isNotEmpty() } }.map { it.listingId })

        // Dragging the map up moves the camera south: the search runs again for the area now shown.
        val x = mapView.width / 2
        // Down 50 px above the bottom, moves up 200 px and then another 200 px, and the up at the
        // last point: a 400 px upward drag.
        mapView.touch(x to mapView.height - 50, x to mapView.height - 250, x to mapView.height - 450, x to mapView.height - 450)
        val inArea = await("the new area's results") { screen.listings()?.takeIf { it.ids() != shown.ids() } }
        assertTrue(inArea.isNotEmpty())
        // The new results must be exactly the original results that now fall inside the visible
        // area.
        assertEquals(inView(), inArea.ids())

        // My location, from the device's location provider, takes the map there: its area is searched.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The one result in that suburb gives the location the device reports below.
        val kelburn = found.single { it.suburb == "Kelburn" }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = kelburn.latLng.latitude
                longitude = kelburn.latLng.longitude
                time = System.currentTimeMillis()
            })
        }
        // Invokes the switch's location callback directly, as its button would.
        mapView.rootView.findViewById<MapTypeSwitchComposeView>(R.id.compose_view_map_switch).onUserLocationClick!!()
        val nearMe = await("my location's results") { screen.listings()?.takeIf { it.ids() != inArea.ids() } }
        // Within 1e-9 degrees, so the camera must centre exactly on the reported location.
        assertEquals(kelburn.latLng.latitude, map!!.cameraPosition.target.latitude, 1e-9)
        assertEquals(kelburn.latLng.longitude, map!!.cameraPosition.target.longitude, 1e-9)
        // Only that listing falls in the area searched around it.
        assertEquals(setOf(kelburn.listingId), nearMe.ids())
    }
}
