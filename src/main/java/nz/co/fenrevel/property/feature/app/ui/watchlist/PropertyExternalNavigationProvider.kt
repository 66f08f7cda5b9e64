/*
 * Supplies the watchlist module with navigation hooks that act on the home activity's nav host.
 * Opening listing details and opening a collection both look up the NavController for
 * nav_host_fragment_activity_home and navigate by action id with a Bundle of string-keyed
 * arguments. The watchlist destination is a no-op, and the split view gets a new collection list
 * fragment. The listing and watchlist methods return lambdas, so nothing happens until the caller
 * invokes them.
 */
package nz.co.fenrevel.property.feature.app.ui.watchlist

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import nz.co.fenrevel.property.R
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment

class PropertyExternalNavigationProvider : ExternalNavigationProvider {
    /**
     * The Activity check happens only when the lambda runs. With any other Context the call does
     * nothing.
     */
    override fun listingDetailsDestination(context: Context, listingId: String): () -> Unit = {
        if (context is Activity) {
            val navController =
                context.findNavController(R.id.nav_host_fragment_activity_home)
            navController.navigate(
                R.id.action_watchlist_fragment_to_navigation_listing,
                Bundle().apply {
                    // These keys, with photo index 0 and a null query id, match the Bundle that
                    // WatchlistContainerFragmentDirections builds.
                    putString("listing_id", listingId)
                    putInt("selected_photo_index", 0)
                    putString("referring_search_query_id", null)
                },
            )
        }
    }

    override fun watchlistDestinationFragment(
        context: Context,
        collectionId: String?,
    ): () -> Unit = {
        // Nothing to navigate to
    }

    override fun watchlistSplitViewDestination(): Fragment = CollectionListFragment.newInstance()

    override fun openCollection(
        activity: Activity,
        collectionId: String,
        isDefaultCollection: Boolean,
        startInSelectMode: Boolean,
        targetCollectionId: String?,
    ) {
        // This runs at once, not through a returned lambda. A null targetCollectionId is stored as
        // a null string value.
        val navController =
            activity.findNavController(R.id.nav_host_fragment_activity_home)
        navController.navigate(
            R.id.action_summaries_to_collection,
            Bundle().apply {
                putString("collectionId", collectionId)
                putBoolean("isDefaultCollection", isDefaultCollection)
                putBoolean("startInSelectMode", startInSelectMode)
                putString("targetCollectionId", targetCollectionId)
            },
        )
    }
}
