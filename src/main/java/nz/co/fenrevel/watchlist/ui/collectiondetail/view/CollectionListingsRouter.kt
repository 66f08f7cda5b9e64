/*
 * Chooses which collection-detail screen to compose from the collection, its paged listings, the
 * query parameters and the grouped-items load state. CollectionListingsRouter first derives flags
 * and starts a load of grouped items when an open-homes or group-sorted query needs them. It then
 * runs its checks in order: a collection with no listings at all, an empty paged result, open
 * homes, group sort, and finally a plain list or gallery. Grouped modes render groupedItems mapped
 * by the two UI data mappers, while plain modes render the paged listings directly.
 * shouldUseGalleryView reads the screen configuration to pick the open-homes layout, and the
 * opt-in covers the experimental pull-refresh API.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.paging.compose.LazyPagingItems
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.mapper.GroupSortUiDataMapper
import nz.co.fenrevel.watchlist.data.mapper.OpenHomesUiDataMapper
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.OpenHomesGalleryView
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards.OpenHomesListView
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

/**
 * Holds no state of its own: the scroll states, the pull-refresh state and the callbacks all come
 * from the caller and are passed through. The same listState and gridState are therefore shared by
 * whichever list or grid branch is shown.
 */
@Composable
fun CollectionListingsRouter(
    collection: Collection,
    listings: LazyPagingItems<CollectionListing>,
    analyticsPayloadMap: Map<String, CollectionListing>? = emptyMap(),
    queryParams: CollectionQueryParams,
    isRefreshing: Boolean,
    dynamicAdData: DynamicAd?,
    pullRefreshState: PullRefreshState,
    viewType: LayoutType,
    listState: LazyListState,
    loadMoreThreshold: Int,
    gridState: LazyStaggeredGridState,
    onCollectionListingClick: (CollectionListing) -> Unit,
    onAddNoteClicked: (CollectionListing) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    onClickAddItems: () -> Unit,
    isAddNoteAndManageButtonsLightColour: Boolean,
    onResetFilters: () -> Unit,
    onAddToCalendarTapped: (openHome: OpenHome, displayParentBackCardPayload: String) -> Unit,
    renderGroupHeaders: Boolean = false,
    groupHeaders: List<String> = emptyList(),
    hideChips: (String) -> Unit = {},
    showChips: (String) -> Unit = {},
    groupedItems: Async<List<CollectionListing>>,
    onLoadGroupedItems: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    isInvitesCollabToggleEnabled: Boolean,
    isScrollToTopEnabled: Boolean,
) {

    // Uses the count across all verticals rather than the loaded page, so a collection whose saved
    // items are filtered down to nothing is not treated as empty here.
    val isCollectionEmptyForAllVerticals =
        collection.getTotalCountForVertical(Vertical.ALL) == 0
    // Counts what the pager has loaded for the current query. It is checked before any grouped
    // branch, so an empty paged result shows the empty state even in open-homes or group-sort
    // mode.
    val isCollectionEmpty = listings.itemCount == 0
    val isCollectionListType = viewType == LayoutType.LIST
    val isOpenHomesCollection = queryParams.isOpenHomes()

    // Read during composition, so a rotation or window resize that changes the configuration
    // recomposes and can switch between the open-homes gallery and list.
    val isGalleryView = shouldUseGalleryView()
    // Only collections other than ALL_SAVED_LISTINGS offer the add-listings button in the empty
    // states below.
    val isCustomCollection: Boolean = collection.collectionType !=
        CollectionType.ALL_SAVED_LISTINGS

    val groupAndSort = queryParams.isSortedByGroup()
    // Both the feature toggle and the collection's own permission must hold before the empty state
    // offers inviting friends.
    val showInviteFriends = isInvitesCollabToggleEnabled &&
        collection.canInviteFriends()

    // Runs on first composition and again whenever the sort, filter or vertical in queryParams
    // changes. A change to groupedItems alone does not restart it.
    LaunchedEffect(
        queryParams.sortOption,
        queryParams.filterOption,
        queryParams.vertical
    ) {
        // Requests items only from the Uninitialized state, so this effect does not ask again once
        // a load is loading, loaded or failed. After a failure, the error screen's retry is the
        // way back.
        if ((groupAndSort || isOpenHomesCollection) &&
            groupedItems is Async.Uninitialized
        ) {
            onLoadGroupedItems()
        }
    }
    // Whole-collection emptiness wins over every other case, including the grouped modes, and
    // leaves isEmptyCollection at the screen's default.
    if (isCollectionEmptyForAllVerticals) {
        EmptyStateCollectionScreen(
            onAddListingsClicked = onClickAddItems,
            onResetFilters = onResetFilters,
            onInviteFriendsClicked = onInviteFriendsClicked,
            canInviteFriends = showInviteFriends,
            showAddButton = isCustomCollection
        )
    } else {
        when (isCollectionEmpty) {
            // The collection has items somewhere, but the current query loaded none, so the same
            // screen is shown with isEmptyCollection set to false.
            true -> EmptyStateCollectionScreen(
                onAddListingsClicked = onClickAddItems,
                onResetFilters = onResetFilters,
                onInviteFriendsClicked = onInviteFriendsClicked,
                canInviteFriends = showInviteFriends,
                isEmptyCollection = false,
                showAddButton = isCustomCollection
            )

            false -> {
                // Branch order matters: an open-homes query is matched before group sort, so an
                // open-homes query that is also sorted by group still takes the open-homes views.
                when {
                    isOpenHomesCollection -> {
                        when (groupedItems) {
                            is Async.Success -> {
                                // On tablet-width screens the open homes go into a staggered grid.
                                // Only the list form below carries the pull-refresh modifier and
                                // the scroll-to-top flag.
                                if (isGalleryView) {
                                    // The grouped listings are mapped to open-homes UI data
                                    // inline, each time this branch recomposes.
                                    OpenHomesGalleryView(
                                        openHomesItems = OpenHomesUiDataMapper
                                            .mapToOpenHomesUiData(
                                                groupedItems.invoke()
                                            ),
                                        onCollectionItemClick = onCollectionListingClick,
                                        onAddToCalendarTapped = onAddToCalendarTapped,
                                        lazyStaggeredGridState = gridState
                                    )
                                } else {
                                    OpenHomesListView(
                                        modifier = Modifier.pullRefresh(pullRefreshState),
                                        openHomesItems =
                                            OpenHomesUiDataMapper.mapToOpenHomesUiData(
                                                groupedItems()
                                            ),
                                        onCollectionListingClick = onCollectionListingClick,
                                        onAddNoteClicked = onAddNoteClicked,
                                        onManageListingClicked = onManageListingClicked,
                                        onRemoveListingClicked = onRemoveListingClicked,
                                        onAddToCalendarTapped = onAddToCalendarTapped,
                                        isAddNoteAndManageButtonsLightColour =
                                        isAddNoteAndManageButtonsLightColour,
                                        lazyListState = listState,
                                        scrollToTopEnabled = isScrollToTopEnabled
                                    )
                                }
                            }
                            // A failure shows the error screen, whose button asks for the items
                            // again; every other state shows the loading view.
                            is Async.Error -> ErrorStateCollectionScreen(retry = onLoadGroupedItems)
                            else -> {
                                LoadingItem(
                                    isDarkTheme = false,
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    }
                    groupAndSort -> {
                        when (groupedItems) {
                            is Async.Success -> {
                                // Group sort follows the chosen layout type rather than screen
                                // width: LIST gives a list with group headers, and any other
                                // LayoutType gives the gallery form.
                                if (isCollectionListType) {
                                    // Selection is wired from this router's parameters:
                                    // renderGroupHeaders sets selection mode, groupHeaders
                                    // supplies the selected ids, hideChips toggles one listing and
                                    // showChips enters selection mode. The mapper receives the
                                    // current sort option along with the items.
                                    ListViewWithGroupHeaders(
                                        modifier = Modifier.pullRefresh(pullRefreshState),
                                        groupSortUiData = GroupSortUiDataMapper
                                            .mapToGroupedItems(
                                                groupedItems.invoke(),
                                                queryParams.sortOption
                                            ),
                                        onListingClicked = onCollectionListingClick,
                                        onAddNoteClicked = onAddNoteClicked,
                                        onManageListingClicked = onManageListingClicked,
                                        onRemoveListingClicked = onRemoveListingClicked,
                                        isNotesEnabled =
                                        isAddNoteAndManageButtonsLightColour,
                                        listState = listState,
                                        isSelectionMode = renderGroupHeaders,
                                        selectedListingIds = groupHeaders,
                                        onToggleListingSelection = hideChips,
                                        onEnterSelectionMode = showChips,
                                        isDefaultCollection = isScrollToTopEnabled
                                    )
                                } else {
                                    // Uses the same mapping and selection wiring as the list form,
                                    // but takes no remove callback and scrolls with the shared
                                    // gridState.
                                    GalleryViewWithGroupHeaders(
                                        modifier = Modifier.pullRefresh(pullRefreshState),
                                        groupedItems = GroupSortUiDataMapper
                                            .mapToGroupedItems(
                                                groupedItems.invoke(),
                                                queryParams.sortOption
                                            ),
                                        onCollectionItemClick = onCollectionListingClick,
                                        onAddNoteClicked = onAddNoteClicked,
                                        onManageListingClicked = onManageListingClicked,
                                        isAddNoteAndManageButtonsLightColour =
                                        isAddNoteAndManageButtonsLightColour,
                                        lazyStaggeredGridState = gridState,
                                        isSelectionMode = renderGroupHeaders,
                                        selectedListingIds = groupHeaders,
                                        onToggleListingSelection = hideChips,
                                        onEnterSelectionMode = showChips
                                    )
                                }
                            }
                            is Async.Error -> ErrorStateCollectionScreen(retry = onLoadGroupedItems)
                            else -> {
                                // Any state other than Success or Error shows a full-size loading
                                // item on the light theme.
                                LoadingItem(
                                    isDarkTheme = false,
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    }
                    // Ungrouped queries that are not open homes render straight from the pager, so
                    // items arrive page by page instead of through groupedItems.
                    isCollectionListType -> {
                        // A null analytics map becomes an empty map here. The ad flag comes from
                        // isRefreshing and the ad index from loadMoreThreshold.
                        CollectionListView(
                            modifier = Modifier.pullRefresh(pullRefreshState),
                            listings = listings,
                            listingsById = analyticsPayloadMap.orEmpty(),
                            hasAd = isRefreshing,
                            ad = dynamicAdData,
                            onListingClicked = onCollectionListingClick,
                            onAddNoteClicked = onAddNoteClicked,
                            onManageListingClicked = onManageListingClicked,
                            onRemoveListingClicked = onRemoveListingClicked,
                            isSwipeEnabled =
                            isAddNoteAndManageButtonsLightColour,
                            listState = listState,
                            adIndex = loadMoreThreshold,
                            isSwipeLocked = renderGroupHeaders,
                            listingIdsWithNotes = groupHeaders,
                            onListingTapped = hideChips,
                            onListingLongTapped = showChips,
                            isReadOnly = isScrollToTopEnabled
                        )
                    }
                    else -> {
                        // Any layout other than LIST falls through to the paged gallery, which
                        // shares gridState with the group-sorted gallery above.
                        CollectionGalleryView(
                            modifier = Modifier.pullRefresh(pullRefreshState),
                            selectionMode = renderGroupHeaders,
                            selectedIds = groupHeaders,
                            onSelectionClick = hideChips,
                            onSelectionChange = showChips,
                            listings = listings,
                            listingsById = analyticsPayloadMap.orEmpty(),
                            showAdCard = isRefreshing,
                            dynamicAd = dynamicAdData,
                            onListingClick = onCollectionListingClick,
                            useNewCard =
                            isAddNoteAndManageButtonsLightColour,
                            onAddNoteClicked = onAddNoteClicked,
                            onManageListingClicked = onManageListingClicked,
                            gridState = gridState,
                            adPosition = loadMoreThreshold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Answers whether the screen is tablet width for the current orientation. It reads a composition
 * local, so it can only be called from inside a composable.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
private fun shouldUseGalleryView(): Boolean {
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    val orientation = configuration.orientation

    // Minimum tablet widths in dp: 840 in landscape, 600 otherwise
    val isTablet = when (orientation) {
        // The comparison is strict: landscape at exactly 840 dp gives false and 841 dp gives true.
        // In any other orientation, 700 dp gives true and 600 dp gives false.
        Configuration.ORIENTATION_LANDSCAPE -> screenWidthDp > 840
        else -> screenWidthDp > 600
    }

    return isTablet
}
