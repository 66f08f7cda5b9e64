package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.watchlist.ads.DynamicAdvertisementCard
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.CollectionListingGalleryCard
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers.getListingIndex

/**
 * Gallery view for collection listings.
 *
 * Displays collection listings in a staggered grid with adaptive columns.
 *
 * **Current implementation:**
 * - Gallery display with adaptive grid columns
 * - Listing card taps forwarded to [onListingClick], or to [onSelectionClick] in selection mode
 * - Optional ad card inserted at [adPosition] (scrolls with content)
 * - Loading and retry items while appending further pages
 *
 * This view only displays data and forwards user events.
 *
 * @param modifier Modifier to apply to the gallery view
 * @param selectionMode Whether listings are currently being selected
 * @param selectedIds Ids of the currently selected listings
 * @param onSelectionClick Callback with the listing id when a card is tapped in selection mode
 * @param onSelectionChange Callback with the listing id when a card's selection changes
 * @param listings Paging data source for listings
 * @param listingsById Updated listings by id, used in place of the paged ones when present
 * @param showAdCard Whether the advertisement should be displayed in the grid
 * @param dynamicAd Advertisement data to display (null if ad unavailable)
 * @param onListingClick Callback when a listing is clicked outside selection mode
 * @param useNewCard Whether to use the new gallery card layout
 * @param onAddNoteClicked Callback when "Add Note" action is clicked
 * @param onManageListingClicked Callback when "Manage Listing" action is clicked
 * @param gridState Grid scroll state for remembering and restoring scroll position
 * @param adPosition Position index where the ad should be inserted in the grid
 */
@Composable
fun CollectionGalleryView(
    modifier: Modifier = Modifier,
    selectionMode: Boolean = false,
    selectedIds: List<String> = emptyList(),
    onSelectionClick: (String) -> Unit = {},
    onSelectionChange: (String) -> Unit = {},
    listings: LazyPagingItems<CollectionListing>,
    listingsById: Map<String, CollectionListing> = emptyMap(),
    showAdCard: Boolean,
    dynamicAd: DynamicAd?,
    onListingClick: ((CollectionListing) -> Unit)?,
    useNewCard: Boolean,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    gridState: LazyStaggeredGridState,
    adPosition: Int
) {
    // The ad occupies one grid slot of its own, so the grid has one more item than the paged
    // listings whenever the ad is shown.
    val totalItemCount = listings.itemCount + if (showAdCard) 1 else 0

    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(minSize = 340.dp),
        state = gridState,
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalItemSpacing = 16.dp
    ) {
        items(
            count = totalItemCount,
            key = { index ->
                if (showAdCard && index == adPosition) {
                    "ad_card"
                } else {
                    // Key and content must map grid indexes to listing indexes the same way, or a
                    // cell's key would describe a different listing than the one it draws.
                    val listingIndex = getListingIndex(index, adPosition, showAdCard)
                    // peek reads the item without triggering a page load, so computing keys never
                    // fetches data; unloaded slots fall back to an index-based key so every key
                    // stays unique.
                    (if (listingIndex < listings.itemCount) listings.peek(listingIndex)?.listingId else null)
                        ?: "listing_$listingIndex"
                }
            }
        ) { index ->
            if (showAdCard && index == adPosition) {
                // The ad has its own stable key, so it keeps its slot and state while listings
                // around it change.
                DynamicAdvertisementCard(
                    dynamicAd = dynamicAd,
                    modifier = Modifier.fillMaxWidth(),
                    shortAdLabel = true
                )
            } else {
                val listingIndex = getListingIndex(index, adPosition, showAdCard)
                val listing =
                    if (listingIndex < listings.itemCount) {
                        // Indexing the paging items (unlike peek) marks this position as accessed,
                        // which is what lets further pages load as the user scrolls. A listing in
                        // listingsById replaces the paged copy, so local edits show without
                        // reloading the page.
                        listings[listingIndex]?.let { listingsById[it.listingId] ?: it }
                    } else {
                        null
                    }

                // Null placeholders and out-of-range indexes render nothing rather than an empty
                // card.
                listing?.let { currentListing ->
                    val isSelected = selectedIds.contains(currentListing.listingId)

                    if (useNewCard) {
                        // In selection mode a tap selects by id instead of opening the listing.
                        val cardClick = if (selectionMode) {
                            // Remembering on the callback and listing keeps the same lambda across
                            // recompositions, so the card is not recomposed just because a new
                            // lambda was created.
                            remember(onSelectionClick, currentListing) {
                                { _: CollectionListing -> onSelectionClick(currentListing.listingId) }
                            }
                        } else onListingClick
                        NewCollectionListingGalleryCard(
                            listing = currentListing,
                            onListingClick = cardClick,
                            onAddNoteClicked = onAddNoteClicked,
                            onManageListingClicked = onManageListingClicked,
                            selectionMode = selectionMode,
                            isSelected = isSelected,
                            onSelectionChange = remember(onSelectionChange, currentListing) {
                                { _: CollectionListing -> onSelectionChange(currentListing.listingId) }
                            }
                        )
                    } else {
                        val cardClick = if (selectionMode) {
                            remember(onSelectionClick, currentListing) {
                                { _: CollectionListing -> onSelectionClick(currentListing.listingId) }
                            }
                        } else onListingClick
                        CollectionListingGalleryCard(
                            listing = currentListing,
                            onListingClick = cardClick,
                            onManageListingClicked = onManageListingClicked,
                            selectionMode = selectionMode,
                            isSelected = isSelected,
                            onSelectionChange = remember(onSelectionChange, currentListing) {
                                { _: CollectionListing -> onSelectionChange(currentListing.listingId) }
                            }
                        )
                    }
                }
            }
        }

        listings.apply {
            // Only append state is checked, so loading and error items appear after the listings
            // while further pages are requested.
            when (loadState.append) {
                is LoadState.Loading -> {
                    item {
                        LoadingItem(
                            isDarkTheme =
                                listings.itemCount != 0
                        )
                    }
                }
                is LoadState.Error -> {
                    item {
                        // Remembered on the paging items so the retry lambda stays stable while
                        // the error item is shown.
                        val retry = remember(listings) {
                            { listings.retry() }
                        }
                        PagingErrorRetry(onClickRetry = retry)
                    }
                }
                else -> Unit
            }
        }
    }
}
