/*
 * Composables for secondary parts of the collection detail screen: a grouped gallery with group
 * headers and selection handling, an error state with a retry button, the top bar used in
 * selection mode, a sheet for picking a vertical, and a gallery card with a note button under it.
 * None of them keeps state of its own. The selection mode, the selected ids and each choice come
 * in as parameters and go back out through callbacks, so the caller owns them and recomposes these
 * views when they change.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.GroupSortUiData
import nz.co.fenrevel.watchlist.data.domain.RefineVertical
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingGalleryCard
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme

/**
 * The gallery of a collection sorted into groups (by category or location), each with its
 * heading; in selection mode a tap picks a listing, and a long press starts selection mode.
 */
@Composable
fun GalleryViewWithGroupHeaders(
    modifier: Modifier = Modifier,
    groupedItems: GroupSortUiData,
    onCollectionItemClick: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    isAddNoteAndManageButtonsLightColour: Boolean,
    lazyStaggeredGridState: LazyStaggeredGridState,
    isSelectionMode: Boolean = false,
    selectedListingIds: List<String> = emptyList(),
    onToggleListingSelection: (String) -> Unit = {},
    onEnterSelectionMode: (String) -> Unit = {},
) {
    // Adaptive columns fit as many 340dp-minimum columns as the width allows, e.g. a 760dp-wide
    // grid less 32dp of padding leaves 728dp, enough for two columns with the 16dp gap, while
    // 700dp gives one.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(minSize = 340.dp),
        state = lazyStaggeredGridState,
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalItemSpacing = 16.dp,
    ) {
        // Items are emitted in order: a full-width group header, then for each subgroup a
        // full-width subheader followed by its tiles; null or empty headers are skipped, and a
        // null subgroup list adds nothing.
        groupedItems.listings.forEach { group ->
            group.collectionGroupHeader?.takeIf { it.isNotEmpty() }?.let {
                item(span = StaggeredGridItemSpan.FullLine) { TGHeader3(it) }
            }
            group.subGroups.orEmpty().forEach { subGroup ->
                subGroup.collectionSubGroupHeader?.takeIf { it.isNotEmpty() }?.let {
                    item(span = StaggeredGridItemSpan.FullLine) { TGBodyCompactBold(it) }
                }
                subGroup.listings.forEach { listing ->
                    item {
                        // In selection mode a tap toggles the listing's selection rather than
                        // opening it; otherwise the caller's click is used, and it may be null, in
                        // which case taps do nothing.
                        val onListingClick: ((CollectionListing) -> Unit)? = if (isSelectionMode) {
                            { onToggleListingSelection(it.listingId) }
                        } else {
                            onCollectionItemClick
                        }
                        // As in the paged gallery, the flag picks the card with the note button.
                        if (isAddNoteAndManageButtonsLightColour) {
                            NewCollectionListingGalleryCard(
                                listing = listing,
                                onListingClick = onListingClick,
                                onAddNoteClicked = onAddNoteClicked,
                                onManageListingClicked = onManageListingClicked,
                                selectionMode = isSelectionMode,
                                isSelected = selectedListingIds.contains(listing.listingId),
                                onSelectionChange = { onToggleListingSelection(it.listingId) },
                                onLongClick = { if (!isSelectionMode) onEnterSelectionMode(listing.listingId) },
                            )
                        } else {
                            CollectionListingGalleryCard(
                                listing = listing,
                                onListingClick = onListingClick,
                                onManageListingClicked = onManageListingClicked,
                                selectionMode = isSelectionMode,
                                isSelected = selectedListingIds.contains(listing.listingId),
                                onSelectionChange = { onToggleListingSelection(it.listingId) },
                                onLongClick = { if (!isSelectionMode) onEnterSelectionMode(listing.listingId) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shown when a collection's listings could not be loaded, with a button to try again.
 */
@Composable
fun ErrorStateCollectionScreen(retry: () -> Unit) {
    // The message, description and retry button are centred in the full screen, 12dp apart.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TGBodyBold(stringResource(R.string.listings_error))
        TGBody(stringResource(R.string.listings_error_description))
        TGButtonPrimary(label = stringResource(R.string.try_again), onClick = retry)
    }
}

/**
 * The top bar while listings are being selected: how many are, select all, and what can be done
 * with them (add to collections, remove them, or add them to the collection that asked for them).
 */
@Composable
fun CollectionSelectionTopBar(
    selectedCount: Int,
    onClose: () -> Unit,
    onSelectAll: () -> Unit,
    onManage: () -> Unit,
    onAddToCollection: () -> Unit,
    hasSelections: Boolean,
    isCustomCollection: Boolean,
    isAddingToCollection: Boolean,
    onDelete: (DeleteDialogType) -> Unit = {},
) {
    Column {
        Row(Modifier.fillMaxWidth().padding(end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, stringResource(R.string.exit_selection_mode), tint = TangramTheme.colors.TGtextPrimary)
            }
            // The count is formatted into the string; the weight pushes the select button to the
            // row's end.
            TGBodyBold(stringResource(R.string.n_selected, selectedCount), modifier = Modifier.weight(1f))
            TextButton(onClick = onSelectAll) { TGBodyBold(stringResource(R.string.select), color = TangramTheme.colors.TGPrimary) }
        }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // While adding to another collection, only the add button shows; otherwise the manage
            // and remove buttons show. Every button is disabled while hasSelections is false.
            if (isAddingToCollection) {
                TGButtonPrimary(label = stringResource(R.string.add_listings), enabled = hasSelections, onClick = onAddToCollection)
            } else {
                TGButtonPrimary(label = stringResource(R.string.add_to_collection), enabled = hasSelections, onClick = onManage)
                // A custom collection removes listings only from itself, while any other
                // collection deletes them from everywhere; the label below follows the same rule.
                TextButton(
                    enabled = hasSelections,
                    onClick = {
                        onDelete(if (isCustomCollection) DeleteDialogType.RemoveFromCollection else DeleteDialogType.DeleteFromEverywhere)
                    },
                ) {
                    TGBodyBold(
                        stringResource(if (isCustomCollection) R.string.remove_from_this_watchlist else R.string.delete_from_everywhere),
                        color = TangramTheme.colors.TGDanger,
                    )
                }
            }
        }
        TGDivider()
    }
}

/**
 * The verticals (property, motors...) of a collection with their listing counts, to show one.
 */
@Composable
fun RefinementSelectorSheet(
    verticals: List<RefineVertical>,
    onVerticalSelected: (RefineVertical) -> Unit,
    onDismiss: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items(verticals) { vertical ->
            Row(
                Modifier.fillMaxWidth().clickable { onVerticalSelected(vertical); onDismiss() }.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                TGBody(vertical.vertical.value)
                // The count both picks the plural form and is filled into it, so 1 and 5 can read
                // differently.
                TGBody(pluralStringResource(R.plurals.listings_count, vertical.resultCount, vertical.resultCount))
            }
            TGDivider()
        }
    }
}

/**
 * A gallery tile with the listing's note button under it.
 */
@Composable
fun NewCollectionListingGalleryCard(
    listing: CollectionListing,
    onListingClick: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    selectionMode: Boolean,
    isSelected: Boolean,
    onSelectionChange: (CollectionListing) -> Unit,
    onLongClick: () -> Unit = {},
) {
    Column {
        CollectionListingGalleryCard(listing, onListingClick, onManageListingClicked, selectionMode, isSelected, onSelectionChange, onLongClick)
        // The note button is hidden in selection mode so that taps only select; its label reads
        // edit instead of add once the listing has a non-empty note.
        if (!selectionMode) {
            TextButton(onClick = { onAddNoteClicked(listing) }) {
                TGBodyBold(
                    stringResource(if (listing.note.isNullOrEmpty()) R.string.add_note else R.string.edit_note),
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }
}
