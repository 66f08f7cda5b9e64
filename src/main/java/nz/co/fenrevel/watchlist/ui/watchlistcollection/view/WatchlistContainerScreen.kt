/*
 * Presents a join-collection invitation as a modal bottom sheet driven by an Async share summary
 * response, plus a snackbar for join errors. The sheet opens when the response becomes Success or
 * Error and hides otherwise. Its drag-handle slot renders a Loading, Invite or Error state derived
 * from the response. A snapshot observer treats any move to Hidden while a response is shown as a
 * declined invitation and calls onDismiss. A separate flag shows the error snackbar and then
 * reports it through onJoinErrorShown.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.data.network.model.ShareSummaryResponse
import nz.co.fenrevel.watchlist.ui.collectionlist.view.JoinCollectionBottomSheet
import nz.co.fenrevel.watchlist.ui.collectionlist.view.JoinCollectionBottomSheetState
import nz.co.fenrevel.watchlist.ui.collectionlist.view.WatchlistJoinCollectionSnackbar
import nz.co.fenrevel.watchlist.ui.collectionlist.view.WatchlistJoinSnackbarState
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.snackbars.TGSnackBarHost

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongParameterList")
fun WatchlistContainerScreen(
    shareSummaryResponse: Async<ShareSummaryResponse>,
    shouldShowJoinError: Boolean,
    onJoinCollection: () -> Unit,
    onDismiss: () -> Unit,
    onTrackInvitationResponse: (WatchlistCollectionAction) -> Unit,
    onJoinErrorShown: () -> Unit,
) {
    // With skipHalfExpanded set, the sheet moves only between Hidden and Expanded, so the observer
    // below never sees a HalfExpanded value.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The same remembered instance is used by showSnackbar and by TGSnackBarHost, so both must
    // share it for the snackbar to appear.
    val snackbarState = remember { SnackbarHostState() }
    val lifecycleCoroutineScope = rememberCoroutineScope()

    // Loading and Uninitialized both keep the sheet hidden; for example, Loading followed by
    // Success flips this to true and opens the sheet.
    val showSheet = shareSummaryResponse is Async.Success || shareSummaryResponse is Async.Error

    // Keyed on showSheet, so the effect restarts only when the value flips, not for each new
    // response of the same kind. A flip cancels a show or hide still animating.
    LaunchedEffect(showSheet) {
        if (showSheet) {
            modalSheetState.show()
        } else {
            modalSheetState.hide()
        }
    }
    // A sheet hidden while a response is shown counts as a declined invitation
    val latestResponse by rememberUpdatedState(shareSummaryResponse)
    // Keyed on Unit, so the collector starts once and lives as long as this composable. It reads
    // the newest response through latestResponse instead of restarting.
    LaunchedEffect(Unit) {
        // The flow emits whenever the sheet's currentValue changes, and the latest response is
        // read at that moment. drop(1) skips the first emission, where the sheet starts Hidden,
        // so the first composition is not counted as a decline.
        snapshotFlow { modalSheetState.currentValue }
            .drop(1)
            .collect { sheetValue ->
                val response = latestResponse
                // Hiding while the response is Loading or Uninitialized is not counted as a
                // decline.
                if (sheetValue == ModalBottomSheetValue.Hidden &&
                    (response is Async.Success || response is Async.Error)
                ) {
                    onTrackInvitationResponse(WatchlistCollectionAction.DeclineInvitation)
                    onDismiss()
                }
            }
    }
    // The snackbar is launched in the composition scope, not the effect's own scope. This way a
    // change of shouldShowJoinError restarting this effect does not cancel a snackbar already on
    // screen.
    LaunchedEffect(shouldShowJoinError) {
        if (shouldShowJoinError) {
            lifecycleCoroutineScope.launch {
                snackbarState.showSnackbar("")
                // Runs only after showSnackbar returns, that is, once the snackbar has been
                // dismissed or timed out.
                onJoinErrorShown()
            }
        }
    }

    WatchlistTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // The sheet body is empty; all visible UI is built in the dragHandle slot from the
            // current shareSummaryResponse.
            TGBottomSheet(
                sheetState = modalSheetState,
                dragHandle = {
                    val state: JoinCollectionBottomSheetState? = when (shareSummaryResponse) {
                        is Async.Loading -> JoinCollectionBottomSheetState.Loading
                        is Async.Success -> {
                            val summaryResponse = shareSummaryResponse.invoke()
                            val collectionSummary = summaryResponse.collection
                            // A Success whose body reports success false or carries no collection
                            // is shown with the same Error state as Async.Error.
                            if (!summaryResponse.success || collectionSummary == null) {
                                JoinCollectionBottomSheetState.Error {
                                    // The hide call is launched because this callback cannot
                                    // suspend, so onDismiss runs at once without waiting for the
                                    // animation.
                                    lifecycleCoroutineScope.launch { modalSheetState.hide() }
                                    onDismiss()
                                }
                            } else {
                                // The accept path reports AcceptInvitation and calls
                                // onJoinCollection but does not hide the sheet itself.
                                JoinCollectionBottomSheetState.Invite(
                                    collectionName = collectionSummary.collectionName,
                                    ownerName = collectionSummary.ownerName,
                                    onJoinCollection = {
                                        onTrackInvitationResponse(WatchlistCollectionAction.AcceptInvitation)
                                        onJoinCollection()
                                    },
                                    onDismiss = {
                                        onTrackInvitationResponse(WatchlistCollectionAction.DeclineInvitation)
                                        lifecycleCoroutineScope.launch { modalSheetState.hide() }
                                        onDismiss()
                                    }
                                )
                            }
                        }

                        is Async.Error -> JoinCollectionBottomSheetState.Error {
                            lifecycleCoroutineScope.launch { modalSheetState.hide() }
                            onDismiss()
                        }

                        is Async.Uninitialized -> null
                    }
                    state?.let { JoinCollectionBottomSheet(it) }
                },
            ) {
                // no-content
            }
            // The host is aligned to the bottom centre of the Box, above the sheet. Its content
            // always renders the error variant, whose retry calls onJoinCollection directly
            // without reporting an analytics action.
            TGSnackBarHost(
                modifier = Modifier.align(Alignment.BottomCenter),
                {
                    WatchlistJoinCollectionSnackbar(
                        snackbarState = WatchlistJoinSnackbarState.Error(
                            retryJoinCollection = onJoinCollection
                        )
                    )
                },
                snackState = snackbarState
            )
        }
    }
}
