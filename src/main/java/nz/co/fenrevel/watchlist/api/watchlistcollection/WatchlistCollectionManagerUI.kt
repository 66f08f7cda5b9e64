/*
 * Contract for watchlist UI: a creation prompt sheet, a manage-collection sheet and a snackbar.
 * The creation prompt needs a FragmentManager, while the other two accept null.
 */
package nz.co.fenrevel.watchlist.api.watchlistcollection

import android.view.View
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.watchlist.api.model.WatchlistState

interface WatchlistCollectionManagerUI {
    fun showWatchlistCreationPromptBottomSheet(
        fragmentManager: FragmentManager,
        listingId: String,
        listingTitle: String,
        shareText: String
    )

    fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    )

    /**
     * Here listingId may be null, unlike in WatchlistCollectionManager.showSnackbar.
     */
    fun showSnackbar(
        parentView: View?,
        fragmentManager: FragmentManager?,
        listingId: String?,
        onSnackbarShown: (() -> Unit)? = null
    )
}
