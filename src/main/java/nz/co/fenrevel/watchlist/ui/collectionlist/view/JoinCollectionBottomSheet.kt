/*
 * Draws the collection invite sheet and the join-failed snackbar in Compose, each from a state
 * that is passed in. The sheet shows loading, an invitation or an invalid link, depending on
 * JoinCollectionBottomSheetState. In the invitation, the title and body fall back to generic
 * strings when the collection or owner name is null. Every button calls a callback carried by the
 * state, so what join, decline, dismiss and retry do is decided by whoever builds that state. Both
 * composables take their colours and text styles from TangramTheme.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * The sheet of a collection invite: loading, the invitation to join (or decline), or that the link
 * is no longer valid.
 */
@Composable
fun JoinCollectionBottomSheet(state: JoinCollectionBottomSheetState) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when (state) {
            // While loading, only a spinner is shown and there are no buttons, so nothing can be
            // done until the state changes.
            JoinCollectionBottomSheetState.Loading -> CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
            is JoinCollectionBottomSheetState.Invite -> {
                // With a null content description, screen readers skip the image.
                Image(painterResource(R.drawable.collections_box_join), null)
                // Example: a collection name gives the formatted title containing it, and a null
                // name gives the generic title.
                TGHeader3(
                    text = state.collectionName?.let { stringResource(R.string.join_collection_success_title_formatted, it) }
                        ?: stringResource(R.string.join_collection_title_generic),
                    textAlign = TextAlign.Center,
                )
                // The owner's name fills the subtitle in the same way, with a generic subtitle
                // when it is null.
                TGBody(
                    text = state.ownerName?.let { stringResource(R.string.join_collection_success_subtitle, it) }
                        ?: stringResource(R.string.join_collection_subtitle_generic),
                    textAlign = TextAlign.Center,
                )
                // Join and decline are full width and stacked, joined by the column's 12dp
                // spacing.
                TGButtonPrimary(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.join_collection_button_join),
                    onClick = state.onJoinCollection,
                )
                TGButtonDefault(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.join_collection_button_no_thanks),
                    onClick = state.onDismiss,
                )
            }
            is JoinCollectionBottomSheetState.Error -> {
                Image(painterResource(R.drawable.collections_box_invalid), null)
                TGHeader3(text = stringResource(R.string.collection_invite_invalid_title), textAlign = TextAlign.Center)
                TGBody(text = stringResource(R.string.collection_invite_invalid_subtitle), textAlign = TextAlign.Center)
                // In the error state, dismiss is the only action; there is no retry.
                TGButtonDefault(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.dismiss),
                    onClick = state.onDismiss,
                )
            }
        }
    }
}

/**
 * What the snackbar of the collection invite says.
 */
sealed class WatchlistJoinSnackbarState {
    /**
     * Joining failed; the member can try again.
     */
    data class Error(val retryJoinCollection: () -> Unit) : WatchlistJoinSnackbarState()
}

/**
 * Shows the join-failed message with a try-again button that calls the state's retry callback.
 */
@Composable
fun WatchlistJoinCollectionSnackbar(snackbarState: WatchlistJoinSnackbarState) {
    when (snackbarState) {
        is WatchlistJoinSnackbarState.Error -> Surface(
            modifier = Modifier.padding(8.dp),
            shape = RoundedCornerShape(8.dp),
            color = TangramTheme.colors.TGDarkOnLight,
        ) {
            // The start padding only offsets the text; the button's own padding sets the end gap.
            Row(Modifier.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The weight makes the text take the remaining width, leaving the button its
                // natural size.
                TGBody(text = stringResource(R.string.collection_invite_join_failed), modifier = Modifier.weight(1f), color = Color.White)
                TextButton(onClick = snackbarState.retryJoinCollection) {
                    TGBodyBold(text = stringResource(R.string.try_again), color = Color.White)
                }
            }
        }
    }
}
