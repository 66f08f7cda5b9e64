/*
 * Declares the navigation actions the sold-search feature asks its host to perform, such as
 * opening listings, searches, sold properties and the track-property flow. Every method takes the
 * FragmentActivity to navigate from.
 */
package nz.co.fenrevel.property.soldsearch.navigation

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import java.util.HashMap

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates

interface PropertySoldNavigationProvider {

    val supportsSearchNavigation: Boolean

    fun openListing(
        activity: FragmentActivity,
        listingId: String,
    )

    fun openSearch(
        activity: FragmentActivity,
        mcat: String,
        parameters: HashMap<String, String>,
    )

    fun seeAllNearby(
        activity: FragmentActivity,
        position: EntryCoordinates,
    )

    fun openSoldProperty(
        activity: FragmentActivity,
        propertyId: String,
        listingId: String,
        propertySaleType: String,
    )

    /**
     * The caller supplies its own launcher, so the flow's result is delivered to the callback the
     * caller registered.
     */
    fun openTrackPropertyFlow(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        propertyId: String,
    )

    fun openTrackedHomes(activity: FragmentActivity)

    fun redirectToHomeownerLDP(
        activity: FragmentActivity,
        propertyId: String,
    )
}
