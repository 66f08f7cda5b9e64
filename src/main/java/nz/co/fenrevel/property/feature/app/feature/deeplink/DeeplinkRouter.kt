/*
 * Carries out deep links by driving the bottom navigation bar and its navigation controller
 * together. Most routes select a tab first and then navigate or pop within the graph, often with
 * popUpTo options so a destination is replaced rather than stacked. The insights route instead
 * rewrites the destination's arguments before reopening its tab.
 */
package nz.co.fenrevel.property.feature.app.feature.deeplink

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.NavigationPropertyHomeDirections
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment

@Instrumented
class DeeplinkRouter(
    private val navigationController: NavController,
    private val navigationView: BottomNavigationView,
    private val searchNavigationBundler: StandardSearchNavigationBundler
) {
    /**
     * The home tab is selected before navigating, so the search opens on that tab. Category and
     * location dialogs are always suppressed, and the POI refinement dialog shows only when
     * screenAnchor is POI_REFINEMENT, so a null anchor shows none.
     */
    fun openSearch(categoryMcat: String, parameterMap: HashMap<String, String>, screenAnchor: ScreenAnchor?) {
        navigationView.selectedItemId =
            R.id.navigation_property_home
        navigationController.navigate(
            R.id.action_home_to_open_search,
            searchNavigationBundler.bundle(
                mcat = categoryMcat,
                showCategoryDialog = false,
                showLocationDialog = false,
                paramMap = parameterMap,
                showPoiRefinementDialog = screenAnchor == ScreenAnchor.POI_REFINEMENT
            )
        )
    }

    /**
     * Opens the sold listing for the given property id from the home tab, passing trackProperty
     * straight into the destination's arguments.
     */
    fun openPropertyInsights(id: String, trackProperty: Boolean) {
        navigationView.selectedItemId =
            R.id.navigation_property_home
        navigationController.navigate(
            NavigationPropertyHomeDirections.actionToSoldListing(
                propertyId = id,
                trackProperty = trackProperty
            )
        )
    }

    fun openHomeScreen() {
        navigationView.selectedItemId =
            R.id.navigation_property_home
        // With inclusive false, landing stays on top; if landing is not on the back stack, the pop
        // does nothing.
        navigationController.popBackStack(R.id.navigation_property_landing, false)
    }

    /**
     * New arguments are written onto the insights destination itself rather than sent with a
     * navigate call, so the tab reads them when it is next built. If the graph has no such node,
     * only the tab switch happens.
     */
    fun openPropertyInsights(searchParts: List<String>, initialParameters: SoldSearchParameters) {
        val insightsDestination = navigationController.graph.findNode(R.id.navigation_insights)

        if (insightsDestination != null) {
            SoldSearchFragment.updateDestinationArguments(
                insightsDestination, SoldSearchFragmentArgs(
                    EntryCoordinates.UNKNOWN,
                    searchParts.toTypedArray(),
                    initialParameters,
                    false
                )
            )
        }

        // Clearing the saved insights stack before selecting its tab makes the tab rebuild with the
        // updated arguments instead of restoring the old state.
        navigationController.clearBackStack(R.id.navigation_insights)
        navigationView.selectedItemId = R.id.navigation_insights
    }

    /**
     * Pops any existing tracked homes entry inclusively before pushing a fresh one, so repeated
     * deep links leave a single copy; no tab is selected here.
     */
    fun openMyHomes() {
        navigationController.navigate(
            R.id.navigation_tracked_homes,
            null,
            NavOptions.Builder().setPopUpTo(R.id.navigation_tracked_homes, inclusive = true).build()
        )
    }

    /**
     * Opens the Watchlist tab afresh, handing its screen a shared watchlist's invite token (if any),
     * which the screen offers to join.
     */
    fun openWatchlist(token: String?) {
        // Navigating with an inclusive popUpTo replaces the watchlist screen, so the token arrives
        // in fresh arguments; a null token still goes into the bundle.
        navigationView.selectedItemId = R.id.navigation_watchlist
        navigationController.navigate(
            R.id.navigation_watchlist,
            bundleOf(WatchlistCollectionContainerFragment.KEY_INVITE_TOKEN to token),
            NavOptions.Builder().setPopUpTo(R.id.navigation_watchlist, inclusive = true).build()
        )
    }

    /**
     * The inclusive pop of the home destination comes before the listing is pushed, and
     * screenAnchor is forwarded unchanged.
     */
    fun openListing(listingId: String, screenAnchor: String?) {
        navigationView.setSelectedItemId(R.id.navigation_property_home)
        navigationController.navigate(
            NavigationPropertyHomeDirections.actionHomeToListing(
                listingId,
                screenAnchor = screenAnchor
            ),
            NavOptions.Builder().setPopUpTo(R.id.navigation_property_home, true).build()
        )
    }
}
