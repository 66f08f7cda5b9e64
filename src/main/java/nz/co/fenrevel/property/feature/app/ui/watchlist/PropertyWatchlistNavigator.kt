/*
 * Routes watchlist actions to the host app. Listing details and search go through the home nav
 * host's NavController, and notes open as a bottom sheet. Each method wraps its work in a try
 * block that swallows any Exception. If the nav host is missing or an action is invalid, the user
 * stays where they are and the caller gets no error.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesArgs
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator

/**
 * Property implementation of [WatchlistNavigator].
 *
 * Handles navigation out of the Watchlist feature module.
 */
class PropertyWatchlistNavigator : WatchlistNavigator {
    override fun toListingDetails(
        activity: Activity,
        listingId: String,
    ) {
        try {
            // The directions object supplies the action id and a Bundle with listing_id, photo
            // index 0 and a null referring query id. This is the same set of arguments that
            // PropertyExternalNavigationProvider builds by hand.
            activity.findNavController(R.id.nav_host_fragment_activity_home).navigate(
                WatchlistContainerFragmentDirections
                    .actionWatchlistFragmentToNavigationListing(
                        listingId,
                        referringSearchQueryId = null,
                        selectedPhotoIndex = 0,
                    ),
            )
        } catch (_: Exception) {
            // Safely handle navigation failures without crashing the app
        }
    }

    override fun toNote(
        activity: Activity,
        listingId: String,
        noteId: Int?,
        note: String?,
    ) {
        try {
            val listingNotesArgs =
                ListingNotesArgs(
                    listingId = listingId,
                    noteId = noteId,
                    note = note,
                )
            // Only a FragmentActivity can host the bottom sheet
            val fragmentActivity = activity as? androidx.fragment.app.FragmentActivity
            // If the activity is not a FragmentActivity, the safe cast gives null and no sheet is
            // shown. The tag lets the fragment manager identify the sheet.
            fragmentActivity?.supportFragmentManager?.let { fragmentManager ->
                ListingNotesBottomSheet
                    .newInstance(listingNotesArgs)
                    .show(fragmentManager, "ListingNotesBottomSheet")
            }
        } catch (_: Exception) {
            // Safely handle navigation failures without crashing the app
        }
    }

    override fun toSearch(
        activity: Activity,
        originAnalyticsLabel: String,
    ) {
        try {
            // The search action is navigated with no argument Bundle.
            activity.findNavController(R.id.nav_host_fragment_activity_home).navigate(
                R.id.action_navigate_to_search,
            )
        } catch (_: Exception) {
            // Safely handle navigation failures without crashing the app
        }
    }
}
