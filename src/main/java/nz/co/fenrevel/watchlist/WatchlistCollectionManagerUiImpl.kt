/*
 * Shows the watchlist collection UI: a saved-to-watchlist snackbar, a manage-collection sheet for
 * one watchlist state, and a creation-prompt sheet. The snackbar's action opens the
 * create-collection bottom sheet. Each sheet is built by its newInstance factory and started on
 * the given FragmentManager. The manage and prompt sheets are skipped when a fragment of the same
 * type is already in that manager's fragment list, so repeated calls do not stack sheets. Opening
 * the create sheet also sends an analytics event through the injected provider.
 */
package nz.co.fenrevel.watchlist

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionType

@Instrumented
class WatchlistCollectionManagerUiImpl(private val analytics: AnalyticsProvider) : WatchlistCollectionManagerUI {

    override fun showSnackbar(
        parentView: View?,
        fragmentManager: FragmentManager?,
        listingId: String?,
        onSnackbarShown: (() -> Unit)?
    ) {
        // Nothing is shown unless both parentView and fragmentManager are non-null. The message
        // and the action label are read from the view's context.
        parentView?.let { view ->
            fragmentManager?.let { fragManager ->
                val snackbar = Snackbar
                    .make(
                        view,
                        view.context.getString(R.string.saved_to_watchlist),
                        Snackbar.LENGTH_LONG
                    )
                    .setAction(view.context.getString(R.string.add_to_collection)) {
                        showCreateCollectionBottomSheet(fragManager, listingId)
                    }
                    .setActionTextColor(Color.parseColor("#279BE9"))
                // Holds the snackbar to show. It is replaced by the addCallback result only when
                // onSnackbarShown is given, so a null callback shows the plain snackbar.
                var callbackSnackbar = snackbar
                onSnackbarShown?.let { onShown ->
                    callbackSnackbar = snackbar.addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            // onShown runs only when the snackbar leaves by swipe, action tap or
                            // timeout. Every other dismiss event leaves it uncalled.
                            when (event) {
                                DISMISS_EVENT_SWIPE,
                                DISMISS_EVENT_ACTION,
                                DISMISS_EVENT_TIMEOUT -> onShown()
                            }
                        }
                    })
                }
                callbackSnackbar.show()
            }
        }
    }

    override fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    ) {
        // The check only sees fragments currently held by this manager. With a null manager the
        // check passes, and the sheet is created but not started.
        if (fragmentManager?.fragments?.find { it is ManageCollectionBottomSheet } == null) {
            ManageCollectionBottomSheet.newInstance(listOf(watchlistState), ManageCollectionType.SINGLE)
                .also { fragment ->
                    fragmentManager?.let { fragment.start(it) }
                }
        }
    }

    fun showCreateCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        listingId: String?
    ) {
        // The event is tracked before the sheet is built, so it is sent even when fragmentManager
        // is null and nothing is shown.
        analytics.track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
        CreateCollectionBottomSheet.newInstance(listingId).also { fragment ->
            fragmentManager?.let { fragment.start(it) }
        }
    }

    override fun showWatchlistCreationPromptBottomSheet(
        fragmentManager: FragmentManager,
        listingId: String,
        listingTitle: String,
        shareText: String
    ) {
        if (fragmentManager.fragments.find { it is WatchlistCreationPromptBottomSheet } == null) {
            WatchlistCreationPromptBottomSheet.newInstance(listingId, listingTitle, shareText)
                .start(fragmentManager)
        }
    }
}
