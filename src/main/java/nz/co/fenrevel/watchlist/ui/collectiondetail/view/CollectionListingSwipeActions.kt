/*
 * Renders the swipe actions for one collection listing: a note button, an optional manage button
 * and a delete button, followed by trailing space. Each button's click hands the same listing to
 * its own callback, so the caller decides what each action does.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun CollectionListingSwipeActions(
    listing: CollectionListing,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    showManage: Boolean,
) {
    SwipecardActionIcon(
        icon = R.drawable.ic_edit,
        onClick = { onAddNoteClicked(listing) },
        containerColor = TangramTheme.colors.TGBackgroundColor,
        contentColor = TangramTheme.colors.TGPrimary,
        label = if (listing.note.isNullOrEmpty()) {
            // The note label reads as editing only when the listing already has a non-empty note;
            // a null or empty note gives the add label.
            stringResource(id = R.string.add_note)
        } else {
            stringResource(id = R.string.edit_note)
        },
    )
    // Manage is shown only when showManage is true, so the row has either two or three buttons.
    if (showManage) {
        SwipecardActionIcon(
            icon = nz.norbenex.R.drawable.tg_more_vert,
            onClick = { onManageListingClicked(listing) },
            containerColor = TangramTheme.colors.TGPrimary,
            contentColor = Color.White,
            label = stringResource(id = R.string.manage),
        )
    }
    SwipecardActionIcon(
        icon = R.drawable.ic_bin,
        onClick = { onRemoveListingClicked(listing) },
        containerColor = TangramTheme.colors.TGvalidationFail,
        contentColor = Color.White,
        label = stringResource(id = R.string.delete),
    )
    // Padding of 8.dp on every side of the empty Spacer leaves a gap after the delete button.
    Spacer(modifier = Modifier.padding(8.dp))
}
