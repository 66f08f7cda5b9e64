/*
 * Implements the sold-search navigation contract by routing each request through the home
 * activity's nav host using the insights graph actions. The tracking flow is the exception: it is
 * launched as a separate activity through a caller-supplied result launcher. Search navigation is
 * not offered, so `supportsSearchNavigation` reports false and `openSearch` always throws. Opening
 * a listing falls back to navigating by destination id when the generated action is not valid from
 * the current screen. The homeowner redirect replaces the current screen rather than stacking a
 * new one on top of it.
 */
package nz.co.fenrevel.property.feature.app.feature.home.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.util.HashMap
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.NavigationInsightsDirections
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragmentArgs
import nz.co.fenrevel.property.feature.app.ui.listing.ListingFragmentDirections
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates

class SoldNavigationProvider(
    private val appConfig: RemoteConfig,
) : PropertySoldNavigationProvider {

    /**
     * Reports false so that callers can avoid `openSearch`, which throws unconditionally.
     */
    override val supportsSearchNavigation: Boolean = false

    /**
     * Lazy lookup; throws `IllegalArgumentException` on first use if the sold-search sub-config is
     * absent from remote config.
     */
    private val propertySoldSearchSubConfig by lazy {
        requireNotNull(appConfig.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    override fun openSearch(activity: FragmentActivity, mcat: String, parameters: HashMap<String, String>): Nothing {
        throw UnsupportedOperationException()
    }

    override fun openListing(activity: FragmentActivity, listingId: String) {
        // `NavController.navigate` throws `IllegalArgumentException` when the action is unknown
        // from the current destination. The catch retries by destination id, with the same
        // listingId and the fixed arguments null and 0.
        try {
            activity.navigate(ListingFragmentDirections.actionToListing(listingId))
        } catch (illegalArgumentException: IllegalArgumentException) {
            (activity as HomeActivity).findNavController(R.id.nav_host_fragment_activity_home).navigate(
                R.id.navigation_listing,
                ListingFragmentArgs(listingId, null, 0).toBundle(),
            )
        }
    }

    override fun redirectToHomeownerLDP(activity: FragmentActivity, propertyId: String) {
        // The entry below the current screen is found here, so the navigation can pop back to it.
        val previousBackStackEntry = (activity as HomeActivity).findNavController(R.id.nav_host_fragment_activity_home).previousBackStackEntry
        val popUpTo = previousBackStackEntry?.destination?.id

        // Popping to the previous destination with inclusive false removes the current screen.
        // Back then returns from the homeowner page to the previous screen, not to the screen
        // being replaced. Enter animations are disabled, and only the exit animations are custom.
        val options = if (previousBackStackEntry != null && popUpTo != null) {
            NavOptions.Builder()
                .setPopUpTo(popUpTo, false)
                .setEnterAnim(0)
                .setExitAnim(R.anim.fragment_exit)
                .setPopEnterAnim(0)
                .setPopExitAnim(R.anim.fragment_pop_exit)
                .build()
        } else {
            // With nothing behind the current entry, default options apply and nothing is popped.
            null
        }
        activity.navigate(NavigationInsightsDirections.actionToHomeownerProperty(propertyId), options)
    }

    override fun openSoldProperty(
        activity: FragmentActivity,
        propertyId: String,
        listingId: String,
        propertySaleType: String,
    ) {
        // The live-listing branch goes through `openListing`, so it also gets that method's
        // id-based fallback. Example: flag on, listingId "9", type "FOR_SALE" opens listing 9;
        // anything else opens the sold listing by propertyId.
        if (propertySoldSearchSubConfig.enableLiveLDPRedirect && listingId.isNotBlank() && propertySaleType == "FOR_SALE") {
            openListing(activity, listingId)
        } else {
            activity.navigate(NavigationInsightsDirections.actionToSoldListing(propertyId))
        }
    }

    override fun seeAllNearby(activity: FragmentActivity, position: EntryCoordinates) {
        activity.navigate(NavigationInsightsDirections.actionToSoldSearch(position))
    }

    override fun openTrackedHomes(activity: FragmentActivity) {
        activity.navigate(
            NavigationInsightsDirections.actionToTrackedHomes(),
        )
    }

    override fun openTrackPropertyFlow(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>, propertyId: String) {
        // The intent is started through the caller's launcher, so its result reaches the callback
        // that caller registered.
        launcher.launch(TrackPropertyActivity.newIntent(activity, propertyId))
    }

    @SuppressLint("UseKtx")
    private fun Activity.navigate(direction: NavDirections, navOptions: NavOptions? = null) {
        // Null `navOptions` means default navigation. The cast throws `ClassCastException` if the
        // activity is not `HomeActivity`.
        Navigation.findNavController(this as HomeActivity, R.id.nav_host_fragment_activity_home).navigate(direction, navOptions)
    }
}
