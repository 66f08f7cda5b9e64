/*
 * Declares the navigation that the watchlist module hands off to the host app: callbacks that open
 * the watchlist or a listing later, a split-view fragment, and a call that opens a collection.
 */
package nz.co.fenrevel.watchlist.navigation

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

interface ExternalNavigationProvider {

    fun watchlistDestinationFragment(context: Context, collectionId: String?): () -> Unit

    fun watchlistSplitViewDestination(): Fragment

    fun listingDetailsDestination(context: Context, listingId: String): () -> Unit

    /**
     * targetCollectionId defaults to null, so callers that don't move listings can leave it out.
     */
    fun openCollection(
        activity: Activity,
        collectionId: String,
        isDefaultCollection: Boolean,
        startInSelectMode: Boolean,
        targetCollectionId: String? = null
    )
}
