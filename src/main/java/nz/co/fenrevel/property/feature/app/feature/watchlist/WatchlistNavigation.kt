/*
 * Turns watchlist navigation requests into WatchlistFragmentDirections actions and runs them on
 * the NavController attached to the activity's home nav host view. Each method builds its action
 * first, then looks up the controller. The activity must therefore host that view with a
 * controller set, or the lookup throws.
 */
package nz.co.fenrevel.property.feature.app.feature.watchlist

import android.app.Activity

import androidx.navigation.findNavController

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragmentDirections
import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesArgs
import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator

@Instrumented
class WatchlistNavigation : WatchlistNavigator {

    override fun toListingDetails(activity: Activity, listingId: String) {
        // A listing opened from the watchlist has no originating search, so the query id is null
        // and the selected photo index starts at 0.
        val directions =
            WatchlistFragmentDirections.actionWatchlistFragmentToNavigationListing(
                listingId = listingId,
                referringSearchQueryId = null,
                selectedPhotoIndex = 0
            )
        activity
            .findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(directions)
    }

    override fun toNote(
        activity: Activity,
        listingId: String,
        noteId: Int?,
        note: String?
    ) {
        // noteId and note may both be null. They pass unchanged into one PropertyNotesArgs value,
        // which the action later stores under a single bundle key.
        val args =
            PropertyNotesArgs(
                listingId,
                noteId,
                note
            )
        val action = WatchlistFragmentDirections.actionNavigationToNote(args)
        activity
            .findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(action)
    }

    override fun toSearch(activity: Activity, originAnalyticsLabel: String) {
        val action = WatchlistFragmentDirections.actionNavigateToSearch()
        activity.findNavController(R.id.nav_host_fragment_activity_home)
            .navigate(action)
    }
}
