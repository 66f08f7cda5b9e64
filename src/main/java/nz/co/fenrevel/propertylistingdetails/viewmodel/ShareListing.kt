/*
 * Handles a share request for a listing by building the share text once and then emitting one of
 * two navigation events. If the watchlist creation prompt is not due, a direct share event is
 * sent; otherwise a bottom sheet event carries the same text. Both paths replace the listing
 * state's uiEvent through setState.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.annotation.SuppressLint
import nz.co.fenrevel.torvinex.state.FragmentNavigation
import nz.co.fenrevel.torvinex.state.UIEvent

@SuppressLint("TMValidateListingDetailsStateUpdate")
internal suspend fun PropertyListingViewModel.shareListing(
    constructSharingText: ConstructSharingText,
    state: PropertyListingState,
    sharingUrl: String,
) {
    // The title comes from the passed-in state snapshot, not from the receiver state inside
    // setState.
    val shareText = constructSharingText(state.listingTitle, sharingUrl)
    val shouldShowWatchlistCreationPrompt =
        watchlistCreationPromptManager.shouldShowCreationPrompt()

    if (!shouldShowWatchlistCreationPrompt) {
        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        FragmentNavigation.ShareListingEvent(
                            title = state.listingTitle,
                            text = shareText
                        )
                    )
                )
            )
        }
    } else {
        // Only the prompt path records a share attempt; the direct share path records nothing.
        watchlistCreationPromptManager.recordShareAttempt()

        setState {
            copy(
                listingState = listingState.copy(
                    uiEvent = UIEvent.NavigationEvent(
                        FragmentNavigation.ShowWatchlistCreationPromptBottomSheetEvent(
                            listingId = _requestDetails.listingId,
                            listingTitle = state.listingTitle,
                            shareText = shareText
                        )
                    )
                )
            )
        }
    }
}
