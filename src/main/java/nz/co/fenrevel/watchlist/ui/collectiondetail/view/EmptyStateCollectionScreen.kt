/*
 * Shows a centred, scrollable empty-state screen in one of two modes chosen by isEmptyCollection.
 * In the empty-collection mode it offers adding listings. In the other mode, where no listings
 * were found, it offers resetting filters. A private EmptyStateConfig holds the text resources,
 * icon and click handler for the chosen mode, and the layout reads everything from it. Two flags
 * can hide the chips: showAddButton for the primary chip, and canInviteFriends for the invite
 * chip.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun EmptyStateCollectionScreen(
    modifier: Modifier = Modifier,
    onAddListingsClicked: () -> Unit,
    onResetFilters: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    canInviteFriends: Boolean,
    isEmptyCollection: Boolean = true,
    showAddButton: Boolean,
) {
    // isEmptyCollection defaults to true, so callers get the add-listings mode unless they pass
    // false for the no-results case.
    val config =
        if (isEmptyCollection) {
            EmptyStateConfig(
                title = R.string.empty_collection,
                buttonLabel = R.string.add_listings,
                description = R.string.organise_watchlist_description,
                icon = R.drawable.ic_add_to_collection,
                onClick = onAddListingsClicked,
            )
        } else {
            // The reset-filters chip has a null icon, so TGChip receives no icon in this mode,
            // while the add-listings chip shows the add-to-collection icon.
            EmptyStateConfig(
                title = R.string.no_listings_found,
                buttonLabel = R.string.reset_filters,
                description = R.string.no_listings_found_description,
                icon = null,
                onClick = onResetFilters,
            )
        }
    // verticalScroll lets the image, text and chips still be reached when they are taller than the
    // available height.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same illustration is drawn in both modes. Only the text and chips below it depend on
        // config.
        Image(
            modifier =
                Modifier
                    .height(100.dp)
                    .padding(bottom = 16.dp),
            contentScale = ContentScale.Crop,
            painter = painterResource(R.drawable.empty_collection),
            contentDescription = null,
        )
        TGHeader3(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = config.title),
            textAlign = TextAlign.Center,
        )
        TGBodyCompact(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(config.description),
            textAlign = TextAlign.Center,
            color = TangramTheme.colors.TGtextSecondary,
        )
        // The chips sit in their own column with 10dp between them. The add chip also has its own
        // 16dp top padding, so it sits lower than the invite chip's spacing alone would place it.
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When showAddButton is false the primary chip is hidden in both modes, including the
            // reset-filters chip.
            if (showAddButton) {
                TGChip(
                    modifier = Modifier.padding(top = 16.dp),
                    label = stringResource(id = config.buttonLabel),
                    icon = config.icon,
                    onClick = config.onClick,
                )
            }
            // The invite chip appears only for an empty collection. It stays hidden on the
            // no-results screen even when canInviteFriends is true.
            if (isEmptyCollection && canInviteFriends) {
                TGChip(
                    label = stringResource(id = R.string.option_menu_invite_friends),
                    icon = R.drawable.ic_share_link,
                    onClick = onInviteFriendsClicked,
                )
            }
        }
    }
}

/**
 * title, buttonLabel and description are string resource ids, and icon is a drawable resource id.
 * All of them are resolved only when the composable reads them.
 */
private data class EmptyStateConfig(
    val title: Int,
    val buttonLabel: Int,
    val description: Int,
    val icon: Int?,
    val onClick: () -> Unit,
)
