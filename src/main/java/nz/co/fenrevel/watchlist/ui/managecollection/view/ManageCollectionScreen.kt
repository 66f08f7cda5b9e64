/*
 * Renders the manage-collection list: an optional watchlist row, a bordered block of collection
 * rows picked by the load state of the collection summaries, and a create-collection row below the
 * list. The watchlist response yields two flags, whether its row is shown and whether all listings
 * are added, and together they decide which collection rows and the create row are enabled. Taps
 * go back through the callbacks, and the only state held here is the list's scroll position.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.silverfern800

@Composable
internal fun ManageCollectionScreen(
    onCreateCollectionClick: () -> Unit,
    toggleWatchlist: (ManageCollectionUIData) -> Unit,
    onCollectionClick: (ManageCollectionUIData) -> Unit,
    onRetryLoadCollectionsListClick: () -> Unit,
    collectionSummariesResponse: Async<List<Async<ManageCollectionUIData>>>,
    watchlistResponse: Async<ManageCollectionUIData>,
) {
    // Remembered across recompositions, so the list keeps its scroll position when either response
    // changes.
    val state = rememberLazyListState()
    // One colour serves both card borders and the create row, so all three match in either theme.
    val backgroundColor = if (isSystemInDarkTheme()) {
        silverfern800
    } else {
        bluffoyster20
    }
    // For Success, Loading and Error the flag comes from whatever value the response yields,
    // falling back to false on null; Uninitialized is always false.
    val allListingsAdded = when (watchlistResponse) {
        is Async.Success, is Async.Loading, is Async.Error -> watchlistResponse()?.isAllListingsAdded ?: false
        Async.Uninitialized -> false
    }

    // Loading and Error count as populated, so the watchlist row and the enable gates below switch
    // on as soon as the response leaves Uninitialized.
    val isWatchlistPopulated = watchlistResponse !is Async.Uninitialized

    // The interop connection lets this list take part in nested scrolling with a hosting View
    // parent.
    Column(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        // weight(1f, false) caps the list at the remaining height without forcing it to fill, so
        // the create row stays on screen under a long list and sits right below a short one.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false),
            state = state,
        ) {
            if (isWatchlistPopulated) {
                item {
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            .border(
                                width = 1.dp,
                                color = backgroundColor,
                                RoundedCornerShape(8.dp),
                            ),
                    ) {
                        // The row gets the whole Async, not just its value, and a tap hands the
                        // tapped data to toggleWatchlist.
                        ManageCollectionRow(
                            collection = watchlistResponse,
                            onItemTapped = { toggleWatchlist(it) },
                            watchlistIconID = R.drawable.ic_collections_watchlist,
                        )
                    }
                }
            }

            item {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                        .border(
                            width = 1.dp,
                            color = backgroundColor,
                            shape = RoundedCornerShape(8.dp),
                        ),
                ) {
                    // Uninitialized falls to the else branch and leaves this bordered column
                    // empty.
                    when (collectionSummariesResponse) {
                        is Async.Loading -> {
                            // With a value, one placeholder row is drawn above the rows for that
                            // value; with none, three placeholder rows stand in for the list.
                            collectionSummariesResponse()?.let { snapshotCollections ->
                                CollectionRowLoadingState()
                                snapshotCollections.forEach { collection ->
                                    ManageCollectionRow(
                                        collection = collection,
                                        onItemTapped = onCollectionClick,
                                        isEnabled =
                                            if (isWatchlistPopulated) {
                                                // With a watchlist row present, every collection
                                                // follows the watchlist's flag: a listing goes
                                                // into a collection once it is on the watchlist.
                                                allListingsAdded
                                            } else {
                                                // With no watchlist row, each collection uses its
                                                // own flag, so a collection whose Async yields null
                                                // is disabled.
                                                collection()?.isAllListingsAdded == true
                                            },
                                    )
                                }
                            } ?: (1..3).forEach { _ ->
                                CollectionRowLoadingState()
                            }
                        }
                        is Async.Success -> {
                            // Unlike Loading, Success with no watchlist row disables every
                            // collection; with one, they follow the watchlist's flag.
                            collectionSummariesResponse().forEach { collection ->
                                ManageCollectionRow(
                                    collection = collection,
                                    onItemTapped = onCollectionClick,
                                    isEnabled = isWatchlistPopulated && allListingsAdded,
                                )
                            }
                        }
                        is Async.Error -> CollectionRowErrorState(
                            onRetryLoadCollectionsListClick,
                        )
                        else -> { }
                    }
                }
            }
        }
        // Outside the LazyColumn, so it never scrolls; for example Uninitialized disables it,
        // while a Success watchlist with isAllListingsAdded true enables it.
        CreateCollectionRow(
            onCreateCollectionClick,
            disabled = !(isWatchlistPopulated && allListingsAdded),
            color = backgroundColor,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        )
    }
}
