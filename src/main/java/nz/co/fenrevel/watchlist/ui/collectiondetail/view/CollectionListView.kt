/*
 * Renders a paged, scrollable list of collection listings with an optional ad card inserted at one
 * row, plus a trailing loading or retry row for the next page. Each row index is either the ad
 * slot or is mapped back to a paging index through getListingIndex. Listing rows use fresher data
 * from listingsById when present, and wrap a CollectionListingCard in a swipeable container whose
 * actions and accessibility actions call back to the caller. When isSwipeLocked is set, swipes are
 * disabled and taps report the listing id for selection instead of opening the listing.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ads.DynamicAdvertisementCard
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingCard
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers.getListingIndex
import nz.norbenex.compose.TGDivider

@Composable
fun CollectionListView(
    modifier: Modifier = Modifier,
    listings: LazyPagingItems<CollectionListing>,
    listingsById: Map<String, CollectionListing> = emptyMap(),
    hasAd: Boolean,
    ad: DynamicAd?,
    onListingClicked: ((CollectionListing) -> Unit)?,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    isSwipeEnabled: Boolean,
    listState: LazyListState,
    adIndex: Int,
    isSwipeLocked: Boolean = false,
    listingIdsWithNotes: List<String> = emptyList(),
    onListingTapped: (String) -> Unit = {},
    onListingLongTapped: (String) -> Unit = {},
    isReadOnly: Boolean,
) {
    val itemCount = listings.itemCount
    // The ad takes one extra row, so 20 loaded listings with hasAd true give 21 rows.
    val adOffset = if (hasAd) 1 else 0
    val totalCount = itemCount + adOffset

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
    ) {
        items(
            count = totalCount,
            key = { index ->
                if (hasAd && index == adIndex) {
                    "ad_card"
                } else {
                    // The mapped index can reach or pass itemCount, so it is bounds-checked before
                    // any lookup.
                    val listingIndex = getListingIndex(index, adIndex, hasAd)
                    // peek reads the item without telling paging it was accessed, so computing
                    // keys does not trigger page loads.
                    val listing = if (listingIndex < listings.itemCount) listings.peek(listingIndex) else null
                    // Unloaded placeholders have no listing id, so a position-based key keeps each
                    // such row's key distinct.
                    listing?.listingId ?: "listing_$listingIndex"
                }
            },
        ) { index ->
            if (hasAd && index == adIndex) {
                // The ad row gets no divider, unlike listing rows.
                DynamicAdvertisementCard(dynamicAd = ad, modifier = Modifier.fillMaxWidth(), false)
            } else {
                val listingIndex = getListingIndex(index, adIndex, hasAd)
                val collectionListing = if (listingIndex < listings.itemCount) {
                    // Indexed get, unlike peek, records the access so paging can fetch more pages
                    // as the user scrolls near the end.
                    listings[listingIndex]
                } else {
                    null
                }

                // Null placeholder rows render nothing; for loaded rows, a listingsById entry with
                // the same id replaces the paged item.
                collectionListing?.let { listing ->
                    val listing = listingsById[listing.listingId] ?: listing
                    // Having a note is what marks the card as selected in selection mode.
                    val hasNote = listingIdsWithNotes.contains(listing.listingId)
                    // Swiping requires both the caller's flag and an unlocked state, so selection
                    // mode always turns swipe actions off.
                    val swipeActionsEnabled = isSwipeEnabled && !isSwipeLocked
                    // Labels are resolved here because stringResource needs a composable context,
                    // which the semantics block does not provide.
                    val addNoteAction = stringResource(R.string.add_note)
                    val manageAction = stringResource(R.string.manage)

                    SwipeableItemWithActions(
                        modifier = Modifier.semantics {
                            // Screen-reader users get add-note and manage as custom actions only
                            // while swipe actions are available; each action returns true to
                            // report it was handled.
                            if (swipeActionsEnabled) {
                                customActions = listOf(
                                    CustomAccessibilityAction(
                                        label = addNoteAction,
                                        action = {
                                            onAddNoteClicked(listing)
                                            true
                                        }
                                    ),
                                    CustomAccessibilityAction(
                                        label = manageAction,
                                        action = {
                                            onManageListingClicked(listing)
                                            true
                                        }
                                    )
                                )
                            }
                        },
                        swipeEnabled = swipeActionsEnabled,
                        actions = {
                            CollectionListingSwipeActions(
                                listing = listing,
                                onAddNoteClicked = onAddNoteClicked,
                                onManageListingClicked = onManageListingClicked,
                                onRemoveListingClicked = onRemoveListingClicked,
                                showManage = !isReadOnly
                            )
                        },
                        content = {
                            CollectionListingCard(
                                listing = listing,
                                onClick = if (isSwipeLocked) {
                                    { onListingTapped(listing.listingId) }
                                } else {
                                    // Outside selection mode the caller's handler is passed
                                    // through as is, and it may be null.
                                    onListingClicked
                                },
                                onLongClick = { onListingLongTapped(listing.listingId) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                elevation = 0.dp,
                                isSelectionMode = isSwipeLocked,
                                isSelected = hasNote,
                            )
                        }
                    )
                    // Each loaded listing is followed by its own divider.
                    TGDivider()
                }
            }
        }

        // Handle paging states for append
        when (listings.loadState.append) {
            is LoadState.Loading -> {
                // A single extra row after all listings shows progress while the next page loads.
                item {
                    // isDarkTheme is true only once the list already holds at least one item.
                    LoadingItem(isDarkTheme = listings.itemCount != 0)
                }
            }

            is LoadState.Error -> {
                item {
                    // Retry asks paging to repeat the failed load, after which the append state
                    // changes and this row is replaced.
                    PagingErrorRetry {
                        listings.retry()
                    }
                }
            }

            else -> {}
        }
    }
}
