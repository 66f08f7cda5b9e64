/*
 * Renders a collection's listings as one lazy vertical list that is flattened from a two-level
 * grouping of group headers, optional sub-group headers and listing cards. Each listing card sits
 * inside a swipeable container whose actions act on that listing. The composable keeps no state of
 * its own. The caller owns the scroll state, whether selection mode is on and which ids are
 * selected. Taps and long presses are routed to the caller's callbacks depending on that selection
 * mode.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.GroupSortUiData
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingCard
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGHeader3

/**
 * Header and sub-header rows appear only when their text is non-empty, so groups without headers
 * run straight into their listings; selection-related parameters default to a list with selection
 * mode off.
 */
@Composable
internal fun ListViewWithGroupHeaders(
    modifier: Modifier = Modifier,
    groupSortUiData: GroupSortUiData,
    onListingClicked: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    isNotesEnabled: Boolean,
    listState: LazyListState,
    isSelectionMode: Boolean = false,
    selectedListingIds: List<String> = emptyList(),
    onToggleListingSelection: (String) -> Unit = {},
    onEnterSelectionMode: (String) -> Unit = {},
    isDefaultCollection: Boolean
) {
    Column(
        modifier = modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier.padding(top = 16.dp),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Groups are emitted in list order; each group contributes its optional header row
            // followed by its sub-groups' rows.
            groupSortUiData.listings.forEachIndexed { groupIndex, listingGroup ->
                if (!listingGroup.collectionGroupHeader.isNullOrEmpty()) {
                    // The group index is appended so two groups sharing the same header text still
                    // get distinct lazy-list keys.
                    item(key = "header_${listingGroup.collectionGroupHeader}_$groupIndex") {
                        TGHeader3(
                            listingGroup.collectionGroupHeader,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                }

                // A null sub-group list means the group emits only its header row.
                listingGroup.subGroups?.forEachIndexed { subGroupIndex, subGroup ->
                    if (!subGroup.collectionSubGroupHeader.isNullOrEmpty()) {
                        // Both header texts plus both indices keep this key unique across groups,
                        // even when sub-group names repeat.
                        val subKey =
                            "subheader_${listingGroup.collectionGroupHeader}_${subGroup.collectionSubGroupHeader}_${groupIndex}_$subGroupIndex"
                        item(key = subKey) {
                            TGBodyCompactBold(
                                subGroup.collectionSubGroupHeader,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(top = 4.dp)
                            )
                        }
                    }

                    // The key combines headers, listing id and all three indices. For group 0
                    // "Today", sub-group 1 "Auctions" and listing "42" at position 3, the key is
                    // "Today_Auctions_42_0_1_3". A null header appears as "null" in the key.
                    itemsIndexed(
                        subGroup.listings,
                        key = { index, listing ->
                            "${listingGroup.collectionGroupHeader}_${subGroup.collectionSubGroupHeader}_${listing.listingId}_${groupIndex}_${subGroupIndex}_$index"
                        }
                    ) { _, listing ->
                        val isSelected = selectedListingIds.contains(listing.listingId)

                        // Swiping is enabled only when notes are enabled and selection mode is
                        // off.
                        SwipeableItemWithActions(
                            swipeEnabled = isNotesEnabled && !isSelectionMode,
                            actions = {
                                CollectionListingSwipeActions(
                                    listing,
                                    onAddNoteClicked,
                                    onManageListingClicked,
                                    onRemoveListingClicked,
                                    !isDefaultCollection
                                )
                            },
                            content = {
                                val clickHandler: ((CollectionListing) -> Unit)? = if (isSelectionMode) {
                                    { onToggleListingSelection(listing.listingId) }
                                } else {
                                    onListingClicked
                                }

                                CollectionListingCard(
                                    listing = listing,
                                    onClick = clickHandler,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                    elevation = 0.dp,
                                    isSelectionMode = isSelectionMode,
                                    isSelected = isSelected,
                                    onLongClick = {
                                        if (!isSelectionMode) {
                                            onEnterSelectionMode(listing.listingId)
                                        }
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
