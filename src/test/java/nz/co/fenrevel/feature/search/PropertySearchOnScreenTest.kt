package nz.co.fenrevel.feature.search

import android.app.Application
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.remoteconfig.FenreVelConfigProvider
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
import org.robolectric.shadows.ShadowLog
import server.StandInServer

/**
 * From the app's start: the home feed's For sale (or For rent, Flatmates wanted) search, refined on its
 * Filters sheet, its location steps and its category step, sorted, with its ad slot, on the stand-in's listings.
 */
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

    private val config get() = (app as FenreVelConfigProvider).getConfig()

    /** The For sale listings by their streets, cheapest first. */
    private val forSale = listOf("Riccarton Road", "Upland Road", "Williamson Avenue", "Hakanoa Street", "Valley Road")

    /** The home feed's search of [button], once its results show [shown]. */
    private fun results(button: String = "For sale", shown: String = "4/27 Williamson Avenue"): View {
        val home = Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val screen = home.window.decorView
        OnScreen.settleOn(screen, button)
        OnScreen.click(screen, button)
        OnScreen.settleOn(screen, shown)
        return screen
    }

    /** The For sale listings that the results show, in their order. */
    private fun shown(screen: View) = OnScreen.words(screen).mapNotNull { word -> forSale.firstOrNull { it in word } }

    private fun sheetShows(pattern: String) = OnScreen.settle(sheet()) { OnScreen.words(sheet()).any { Regex(pattern).matches(it) } }

    @Test
    fun aPropertyTypeChosenUnderFiltersLeavesOnlyListingsOfThatType() {
        val screen = results()

        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Property type")
        OnScreen.tap(sheet(), "Property type")
        OnScreen.settleOn(sheet(), "Apartment")
        OnScreen.tap(sheet(), "Apartment")
        OnScreen.tap(sheet(), "Done")

        OnScreen.settle(screen) { OnScreen.words(screen).let { words -> words.none { "Williamson" in it } && words.any { "3/15 Upland Road" in it } } }
    }

    /** On the multi-region step (the config screen's switch): a region, a district of it and two of its suburbs, with the stand-in's counts. */
    @Test
    fun twoSuburbsTickedOnTheMultiRegionStepLeaveOnlyTheirListings() {
        config.setValue("multi_location_selection_search_refinement", true, Boolean::class)
        try {
            val screen = results()
            OnScreen.tap(screen, "Filters")
            OnScreen.settleOn(sheet(), "Location")
            OnScreen.tap(sheet(), "Location")
            sheetShows("Auckland \\(\\d+\\)")
            OnScreen.click(sheet(), "Open Auckland")
            sheetShows("Auckland City \\(\\d+\\)")
            OnScreen.click(sheet(), "Open Auckland City")
            sheetShows("Ponsonby \\(\\d+\\)")
            OnScreen.click(sheet(), "Ponsonby")
            // each tick searches again; the next waits for its results, as a user does
            OnScreen.settle(screen) { shown(screen) == listOf("Hakanoa Street") }
            OnScreen.click(sheet(), "Grey Lynn")
            OnScreen.settle(screen) { shown(screen).size == 2 }
            OnScreen.tap(sheet(), "Done")

            OnScreen.settle(screen) { shown(screen) == listOf("Hakanoa Street", "Williamson Avenue") }
        } finally {
            config.setValue("multi_location_selection_search_refinement", false, Boolean::class)
        }
    }

    /** On the single-region step, which a signed-in member outside the config's control group gets: a region, then a district, then two suburbs. */
    @Test
    fun twoSuburbsTickedOnTheSingleRegionStepLeaveOnlyTheirListings() {
        config.setValue("location_selection_flow_search_refinement", """{ "single": ["0-999"] }""", String::class)
        try {
            OnScreen.signIn(Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get())
            val screen = results()
            OnScreen.tap(screen, "Filters")
            OnScreen.settleOn(sheet(), "Location")
            OnScreen.tap(sheet(), "Location")
            OnScreen.settleOn(sheet(), "All regions")
            OnScreen.click(sheet(), "Auckland")
            OnScreen.settleOn(sheet(), "All districts")
            OnScreen.click(sheet(), "Auckland City")
            OnScreen.settleOn(sheet(), "All suburbs")
            OnScreen.click(sheet(), "Mt Eden")
            OnScreen.click(sheet(), "Grey Lynn")
            OnScreen.tap(sheet(), "Done")

            OnScreen.settle(screen) { shown(screen) == listOf("Valley Road", "Williamson Avenue") }
        } finally {
            config.setValue("location_selection_flow_search_refinement", """{ "control": ["0-999"] }""", String::class)
        }
    }

    /** The Filters sheet's Sort, Lowest price, reorders the results. */
    @Test
    fun sortingByLowestPriceListsTheCheapestFirst() {
        val screen = results()
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Sort")
        OnScreen.tap(sheet(), "Sort")
        OnScreen.settleOn(sheet(), "Lowest price")
        OnScreen.tap(sheet(), "Lowest price")

        OnScreen.settle(screen) { shown(screen) == forSale }
    }

    /**
     * For sale's Category chip offers the residential categories of the sale search's type, each narrowing the
     * results to its listings and named on the chip; Filters has no row for it.
     */
    @Test
    fun eachCategoryThatTheCategoryStepOffersNarrowsTheResults() {
        val screen = results()
        val section = listOf("Riccarton Road")
        for ((category, listings) in listOf("For sale" to forSale - section, "Residential" to forSale, "Sections for sale" to section)) {
            OnScreen.tap(screen, OnScreen.words(screen).first { it.startsWith("Category") })
            OnScreen.settleOn(sheet(), "Sections for sale")
            assertTrue(OnScreen.words(sheet()).let { "Residential" in it && "For sale" in it && it.none { it == "To rent" || it == "Lifestyle property" } })
            OnScreen.tap(sheet(), category)
            OnScreen.settle(screen) { shown(screen).sorted() == listings.sorted() && "Category: $category" in OnScreen.words(screen) }
        }
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Sort")
        assertTrue(OnScreen.words(sheet()).none { it.startsWith("category") })
    }

    /** Picks [from] as the lower bound on the range's drop-downs that [sheet] shows (as a tap on the drop-down's item). */
    private fun pickFrom(sheet: View, from: String) {
        val field = sheet.findViewById<View>(R.id.minDropDown).findViewById<AutoCompleteTextView>(R.id.dropDownTextView)
        field.onItemClickListener.onItemClick(null, field, (0 until field.adapter.count).first { field.adapter.getItem(it) == from }, 0)
    }

    /**
     * Filters' Bedrooms row takes its range on its drop-downs (4 and more: the two homes with four bedrooms or more),
     * and its chip opens the range select, where 5+ leaves the one with five; the Price chip opens the price slider.
     */
    @Test
    fun aBedroomsRangeFromItsRowAndFromItsChipNarrowsTheResults() {
        val screen = results()
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Bedrooms")
        pickFrom(sheet(), "4")
        OnScreen.tap(sheet(), "Done")
        OnScreen.settle(screen) { shown(screen).sorted() == listOf("Hakanoa Street", "Valley Road") }

        OnScreen.tap(screen, "Bedrooms: 4 or more")
        OnScreen.settleOn(sheet(), "Bedrooms")
        pickFrom(sheet(), "5+")
        OnScreen.tap(sheet(), "Done")
        OnScreen.settle(screen) { shown(screen) == listOf("Valley Road") && "Bedrooms: 5 or more" in OnScreen.words(screen) }

        OnScreen.tap(screen, "Price")
        OnScreen.settle(sheet()) { OnScreen.sliderRanges(sheet()).isNotEmpty() }
    }

    /** From For rent's Location chip: a region, one of its districts and a suburb of that; the chip names the suburb. */
    @Test
    fun aSuburbFromTheLocationChipNarrowsTheResultsAndNamesTheChip() {
        val screen = results("For rent", "Grey Lynn bungalow with garden")
        OnScreen.tap(screen, "Location")
        sheetShows("Region")
        val location = sheet()
        for ((row, place) in listOf("Region" to "Wellington", "District" to "Wellington City", "Suburb" to "Te Aro")) {
            OnScreen.tap(location, row)
            sheetShows(place)
            OnScreen.tap(sheet(), place)
        }
        OnScreen.tap(location, "Done")

        OnScreen.settle(screen) { OnScreen.words(screen).let { "Te Aro" in it && it.none { "Grey Lynn bungalow" in it } } }
    }

    /** Flatmates wanted's Filters show its filters but no row for its category, whose step is the Category chip. */
    @Test
    fun flatmatesWantedFiltersHaveNoCategoryRow() {
        val screen = results("Flatmates wanted", "Rent per week")
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Rent per week")
        assertTrue(OnScreen.words(sheet()).none { it.startsWith("category") })
    }

    /** For rent's price step, whose slider spans the weekly rents (the stand-in's histogram of the rental search). */
    @Test
    fun theRentalPriceSliderSpansTheRents() {
        val screen = results("For rent", "Grey Lynn bungalow with garden")
        OnScreen.tap(screen, "Filters")
        OnScreen.settleOn(sheet(), "Rent per week")
        OnScreen.tap(sheet(), "Rent per week")
        OnScreen.settle(sheet()) { OnScreen.sliderRanges(sheet()).isNotEmpty() }

        val top = OnScreen.sliderRanges(sheet()).maxOf { it.endInclusive }
        assertTrue("the slider ends at $top", top in 950f..5000f)
    }

    /** The ad requests that the ads SDK's loaders were given (the SDK logs each one); no ad server answers them. */
    private fun adRequests() = ShadowLog.getLogsForTag("Ads").count { "to get test ads on this device" in it.msg }

    /**
     * The first page's dynamic ad slot at the position the search ads config gives (4), its load handed to the
     * ads SDK's loader as the bottom ad's is; with no ad server, its load fails and it keeps its placeholder.
     */
    @Test
    fun theResultsHoldTheAdSlotAtItsConfiguredPosition() {
        val screen = results()
        val list = screen.findViewById<RecyclerView>(R.id.search_results_recycler_view)
        OnScreen.settle(screen) { list.layoutManager!!.findViewByPosition(4)?.findViewById<View>(R.id.nativeLayout) != null }
        OnScreen.settle(screen) { adRequests() == 2 }
        Thread.sleep(1000)
        OnScreen.settle(screen) { true }

        val slot = list.layoutManager!!.findViewByPosition(4)!!
        assertTrue(slot.findViewById<View>(R.id.placeholderImageView).isShown)
        assertEquals(1, shown(list.layoutManager!!.findViewByPosition(3)!!).size)
        assertEquals(1, shown(list.layoutManager!!.findViewByPosition(5)!!).size)
    }

    /** With an accessibility service on, the results hold no ad slot: a listing takes position 4, and no ad is asked for. */
    @Test
    fun theResultsHoldNoAdSlotWhileAnAccessibilityServiceIsOn() {
        shadowOf(app.getSystemService(AccessibilityManager::class.java)).setEnabled(true)
        val screen = results()
        val list = screen.findViewById<RecyclerView>(R.id.search_results_recycler_view)
        OnScreen.settle(screen) { list.layoutManager!!.findViewByPosition(4) != null }
        Thread.sleep(1000)
        OnScreen.settle(screen) { true }

        assertEquals(1, shown(list.layoutManager!!.findViewByPosition(4)!!).size)
        assertEquals(0, adRequests())
    }
}
