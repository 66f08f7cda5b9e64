/*
 * Renders a collection's detail page from a collection result, a paged listing stream and many
 * callbacks, and keeps only scroll, selection and bottom-sheet state itself. While the collection
 * is loading it shows a centred spinner. Once it loads, the page sits inside a modal bottom sheet
 * whose top bar and body both switch on bottomSheetType. Outside selection mode the page is a
 * scaffold with a collapsing top bar and an options menu; in selection mode a selection top bar
 * sits above the listings instead. Both branches feed the same listings content, list state and
 * grid state, and a confirmation dialog driven by the selection state sends removals back through
 * onRemoveFromCollection. Smaller composables below draw a paging loading row and a paging error
 * row with a reload action, and pick the sharing label for the top bar.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionSharing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.domain.RefineVertical
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputScreen
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.co.fenrevel.watchlist.util.navigationBarsPaddingInLandscape
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.bottomsheet.TGBottomSheetTopBar
import nz.norbenex.compose.model.TGTitleSubText
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Silverfern900
import nz.norbenex.compose.theme.TangramTheme

/**
 * Apart from the scroll states, the selection state and the sheet state it remembers, every value
 * comes in as a parameter and every user action leaves through a callback. A change such as a
 * rename or removal therefore only shows once the caller passes in new values.
 */
@Composable
fun CollectionDetailScreen(
    collectionListings: LazyPagingItems<CollectionListing>,
    unreadNotifications: Map<String, CollectionListing>? = mapOf(),
    isBoostEligibleFeatureEnabled: Boolean,
    collectionResponse: Async<Collection>,
    isCollectionEmpty: Boolean,
    filterOptions: List<RefineOption>,
    queryParams: CollectionQueryParams,
    searchCount: Int,
    collectionNameInputResponse: Async<CollectionNameInputUIData>,
    isBanditAdEnabled: Boolean,
    bandit: DynamicAd?,
    onCollectionListingClick: (listing: CollectionListing, collectionType: CollectionType) -> Unit,
    onDeleteCollectionClick: () -> Unit,
    onLeaveCollectionClick: () -> Unit,
    onSendFeedbackClick: () -> Unit,
    onInviteFriendsClick: () -> Unit,
    onEditNameClick: (newName: String, collectionId: String?) -> Unit,
    onResetEditCollectionResponse: () -> Unit,
    onAddNoteClicked: (CollectionListing?) -> Unit,
    onManageListingClicked: (CollectionListing) -> Unit,
    onRemoveListingClicked: (CollectionListing) -> Unit,
    onBackPressed: () -> Unit,
    viewType: LayoutType,
    onViewTypeChange: (newType: LayoutType) -> Unit,
    onRefresh: () -> Unit,
    onClickAddItems: () -> Unit,
    shouldShowEmptyView: Boolean,
    showFilterTab: Boolean,
    didFetchOpenHome: Boolean,
    bottomSheetType: SheetType,
    onRemoveFromCollection: (collectionId: String, listingIds: List<String>) -> Unit,
    updateBottomSheetType: (updateBottomSheetType: SheetType) -> Unit,
    onRefinementTapped: (optionTitle: String) -> Unit,
    onSortTapped: (chosenOption: RefineOption) -> Unit,
    onVerticalSelected: (verticalSelected: RefineVertical) -> Unit,
    onResetFilters: () -> Unit,
    onAddToCalendarTapped: (openHome: OpenHome, eventTitle: String) -> Unit,
    onCreateCollectionClick: () -> Unit,
    groupedItems: Async<List<CollectionListing>>,
    onLoadGroupedItems: () -> Unit,
    watchlistCollectionId: Int,
    onShowManageCollectionBottomSheet: (selectedListingIds: List<String>) -> Unit,
    onAddToCollection: (selectedListingIds: List<String>) -> Unit,
    openSelectionMode: Boolean,
    goBack: () -> Unit,
) {
    // Both the list state and the grid state are created here, above the Success check, whatever
    // viewType is. They stay remembered even while collectionResponse is in another state, and
    // either layout finds its state ready.
    val listState = rememberLazyListState()
    val staggeredGridState = rememberLazyStaggeredGridState()

    // The selection state is created at this level so that the BackHandler, both content branches
    // and the delete dialog all read and change the same selection.
    val selectionState = rememberCollectionSelectionState()
    // System back leaves selection mode only when selection was entered from inside the screen.
    // When the screen was opened with openSelectionMode, this handler stays disabled and back goes
    // to whatever handler sits below it.
    BackHandler(
        enabled = selectionState.isSelectionMode && !openSelectionMode,
    ) { selectionState.exitSelectionMode() }

    // This starts equal to the current sort, so the effect's first run finds no change and leaves
    // the scroll position alone on first composition.
    var previousSortOption by remember { mutableStateOf(queryParams.sortOption) }
    // The effect restarts whenever the sort option changes. For example, going from sort A to sort
    // B finds previous A != B, jumps both layouts to the first item and records B, so the next
    // restart only scrolls if the sort changes again.
    LaunchedEffect(queryParams.sortOption) {
        if (previousSortOption != queryParams.sortOption) {
            // Both states are reset, not just the one for the current viewType, so switching
            // layout after a sort change does not land partway down the new ordering. The two
            // suspend calls run one after the other in the effect's coroutine.
            listState.scrollToItem(0)
            staggeredGridState.scrollToItem(0)
            previousSortOption = queryParams.sortOption
        }
    }

    // This only ever turns selection mode on. A later change of openSelectionMode to false does
    // not exit it; exiting goes through the selection state's own calls.
    LaunchedEffect(openSelectionMode) {
        if (openSelectionMode) selectionState.enterSelectionMode()
    }

    WatchlistTheme {
        TGSurface {
            // Content, sheets and the delete dialog exist only for Async.Success. Loading is
            // handled by the spinner further down, and any other state leaves the surface empty.
            if (collectionResponse is Async.Success) {
                val collection = collectionResponse()
                // The sheet starts hidden and is created inside the Success branch. The options
                // menu and the listings content receive it together with updateBottomSheetType, so
                // they can set which sheet to show before opening it.
                val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val coroutineScope = rememberCoroutineScope()

                TGBottomSheet(
                    modifier = Modifier
                        .fillMaxSize()
                        .navigationBarsPaddingInLandscape(),
                    sheetState = bottomSheetState,
                    sheetTopBar = {
                        when (bottomSheetType) {
                            // The rename sheet's top bar has no close action. That sheet hides
                            // itself once a rename response arrives, as handled in the sheet
                            // content below.
                            SheetType.MANAGE_COLLECTIONS -> {
                                TGBottomSheetTopBar(
                                    navigationIcon = null,
                                    titleSubText = TGTitleSubText(
                                        stringResource(id = R.string.edit_collection_bottom_sheet_title),
                                    ),
                                )
                            }

                            // Hiding is a suspend call, so the close icon launches it in the
                            // remembered scope instead of calling it directly from the click
                            // handler.
                            SheetType.REFINE_CATEGORY -> {
                                TGBottomSheetTopBar(
                                    navigationIcon = null,
                                    titleSubText = TGTitleSubText(
                                        stringResource(id = R.string.refine_category_bottom_sheet_title),
                                    ),
                                    actionIcon = ImageVector.vectorResource(
                                        id = nz.norbenex.compose.R.drawable.cross_16,
                                    ),
                                    onActionClick = {
                                        coroutineScope.launch { bottomSheetState.hide() }
                                    },
                                )
                            }

                            // The sort top bar mirrors the refine one: a title from resources plus
                            // a cross icon that hides the sheet.
                            SheetType.SORT -> {
                                TGBottomSheetTopBar(
                                    navigationIcon = null,
                                    titleSubText = TGTitleSubText(stringResource(id = R.string.sort_order)),
                                    actionIcon = ImageVector.vectorResource(
                                        id = nz.norbenex.compose.R.drawable.cross_16,
                                    ),
                                    onActionClick = {
                                        coroutineScope.launch { bottomSheetState.hide() }
                                    },
                                )
                            }

                            // With no sheet type chosen, the sheet has neither a top bar nor a
                            // body.
                            SheetType.NONE -> {}
                        }
                    },
                    sheetContent = {
                        when (bottomSheetType) {
                            SheetType.MANAGE_COLLECTIONS -> {
                                // As soon as the rename response is anything other than
                                // Uninitialized, the sheet is hidden. The constant key means the
                                // effect fires once each time this branch enters composition with
                                // such a response, not again on later response changes. The hide
                                // is launched in the remembered scope, so it is not cancelled if
                                // this branch leaves composition mid-animation.
                                if (collectionNameInputResponse !is Async.Uninitialized) {
                                    LaunchedEffect("close_bottom_sheet") {
                                        coroutineScope.launch { bottomSheetState.hide() }
                                    }
                                }
                                // The save action pairs the typed name with the id of the
                                // collection being shown, so the caller learns which collection to
                                // rename.
                                CollectionNameInputScreen(
                                    collectionName = collection.name,
                                    onSaveClick = { onEditNameClick(it, collection.id) },
                                    collectionNameInputResponse = collectionNameInputResponse,
                                )
                            }

                            SheetType.REFINE_CATEGORY -> {
                                // With null or empty verticals the refine sheet has no body at
                                // all, though its top bar and close icon still render.
                                if (!collection.verticals.isNullOrEmpty()) {
                                    RefinementSelectorSheet(
                                        verticals = collection.verticals,
                                        onVerticalSelected = onVerticalSelected,
                                        onDismiss = {
                                            coroutineScope.launch { bottomSheetState.hide() }
                                        },
                                    )
                                }
                            }

                            SheetType.SORT -> {
                                // Sort options follow the same rule: null or empty gives an empty
                                // sheet body. A chosen option goes straight to onSortTapped, and
                                // the sort effect above then scrolls both layouts back to the top.
                                if (!collection.sortOptions.isNullOrEmpty()) {
                                    SortSelectorSheet(
                                        options = collection.sortOptions,
                                        onOptionSelected = onSortTapped,
                                        onDismissSheet = {
                                            coroutineScope.launch { bottomSheetState.hide() }
                                        },
                                    )
                                }
                            }

                            SheetType.NONE -> {}
                        }
                    },
                ) {
                    // Outside selection mode the page uses a Material 3 scaffold whose top bar
                    // collapses as the listings scroll.
                    if (!selectionState.isSelectionMode) {
                        // Inviting is offered only after the open-home fetch has finished and the
                        // collection itself allows invites, so it can never show before that
                        // fetch.
                        val canInviteFriends = didFetchOpenHome && collection.canInviteFriends()
                        // With enterAlwaysScrollBehavior the bar hides on scroll up and returns on
                        // any scroll down. The nestedScroll modifier below feeds the content's
                        // scroll into it. Its state is remembered inside this branch, so the bar
                        // comes back expanded after leaving selection mode.
                        val scrollBehavior =
                            TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
                        Scaffold(
                            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                            topBar = {
                                Material3CollapsibleScaffold(
                                    collection.name,
                                    onBackPressed,
                                    !isBoostEligibleFeatureEnabled,
                                    getShareLabel(collection.collectionSharing),
                                    scrollBehavior,
                                ) {
                                    // When the collection has no sharing data, the menu is told it
                                    // is not shared and the user is a VIEWER.
                                    CollectionOptionsMenu(
                                        collection.collectionType,
                                        collection.name,
                                        collection.collectionSharing?.isShared ?: false,
                                        collection.collectionSharing?.userRole ?: UserRole.VIEWER,
                                        selectionState,
                                        queryParams,
                                        onResetEditCollectionResponse,
                                        updateBottomSheetType,
                                        bottomSheetState,
                                        onSendFeedbackClick,
                                        onDeleteCollectionClick,
                                        onLeaveCollectionClick,
                                        onInviteFriendsClick,
                                        canInviteFriends,
                                        onClickAddItems,
                                    )
                                }
                            },
                            containerColor = TangramTheme.colors.TGSurface,
                            contentWindowInsets = WindowInsets(0, 0, 0, 0),
                        ) { paddingValues ->
                            CollectionListingsContent(
                                Modifier
                                    .padding(paddingValues)
                                    .background(TangramTheme.colors.TGSurface),
                                collectionListings,
                                unreadNotifications,
                                collection,
                                isBoostEligibleFeatureEnabled,
                                openSelectionMode,
                                isCollectionEmpty,
                                filterOptions,
                                queryParams,
                                isBanditAdEnabled,
                                bandit,
                                onCollectionListingClick,
                                viewType,
                                onViewTypeChange,
                                onRefresh,
                                onAddNoteClicked,
                                onManageListingClicked,
                                onRemoveListingClicked,
                                onClickAddItems,
                                shouldShowEmptyView,
                                showFilterTab,
                                listState,
                                staggeredGridState,
                                coroutineScope,
                                bottomSheetState,
                                updateBottomSheetType,
                                onRefinementTapped,
                                onResetFilters,
                                onAddToCalendarTapped,
                                onCreateCollectionClick,
                                watchlistCollectionId,
                                selectionState.isSelectionMode,
                                selectionState.selectedListingIds,
                                selectionState::toggleListingSelection,
                                selectionState::enterSelectionMode,
                                searchCount,
                                groupedItems,
                                onLoadGroupedItems,
                                onInviteFriendsClick,
                                didFetchOpenHome,
                            )
                        }
                    } else {
                        // In selection mode there is no scaffold or collapsing bar. A plain column
                        // stacks the selection top bar above the listings.
                        TangramTheme {
                            Column {
                                // The select-all action collects ids from itemSnapshotList.items,
                                // which holds only pages already loaded. For example, with 60
                                // listings and 40 loaded, 40 ids are selected. The last flag is
                                // false only for the all-saved-listings collection.
                                CollectionSelectionTopBar(
                                    selectionState.selectedCount,
                                    {
                                        // Closing selection hands goBack to exitSelectionMode only
                                        // when the screen was opened in selection mode; otherwise
                                        // it passes null.
                                        selectionState.exitSelectionMode(
                                            if (openSelectionMode) goBack else null,
                                        )
                                    },
                                    { selectionState.selectAll(collectionListings.itemSnapshotList.items.map { it.listingId }) },
                                    { onShowManageCollectionBottomSheet(selectionState.selectedListingIds) },
                                    { onAddToCollection(selectionState.selectedListingIds) },
                                    selectionState.hasSelections,
                                    collection.collectionType != CollectionType.ALL_SAVED_LISTINGS,
                                    openSelectionMode,
                                    selectionState::showDeleteDialog,
                                )
                                // This is the same content call as in the scaffold branch with the
                                // same list and grid states, but with no padding modifier, because
                                // no scaffold supplies insets here.
                                CollectionListingsContent(
                                    Modifier,
                                    collectionListings,
                                    unreadNotifications,
                                    collection,
                                    isBoostEligibleFeatureEnabled,
                                    openSelectionMode,
                                    isCollectionEmpty,
                                    filterOptions,
                                    queryParams,
                                    isBanditAdEnabled,
                                    bandit,
                                    onCollectionListingClick,
                                    viewType,
                                    onViewTypeChange,
                                    onRefresh,
                                    onAddNoteClicked,
                                    onManageListingClicked,
                                    onRemoveListingClicked,
                                    onClickAddItems,
                                    shouldShowEmptyView,
                                    showFilterTab,
                                    listState,
                                    staggeredGridState,
                                    coroutineScope,
                                    bottomSheetState,
                                    updateBottomSheetType,
                                    onRefinementTapped,
                                    onResetFilters,
                                    onAddToCalendarTapped,
                                    onCreateCollectionClick,
                                    watchlistCollectionId,
                                    selectionState.isSelectionMode,
                                    selectionState.selectedListingIds,
                                    selectionState::toggleListingSelection,
                                    selectionState::enterSelectionMode,
                                    searchCount,
                                    groupedItems,
                                    onLoadGroupedItems,
                                    onInviteFriendsClick,
                                    didFetchOpenHome,
                                )
                            }
                        }
                    }
                }

                // The dialog needs both the show flag and a non-null dialog type. Checking for
                // null in the condition lets the next line use !!, and copying the type into a
                // local val gives the confirm lambda one fixed value.
                if (selectionState.showDeleteDialog && selectionState.deleteDialogType != null) {
                    val deleteDialogType = selectionState.deleteDialogType!!
                    DeleteSelectedDialog(
                        deleteDialogType,
                        selectionState.selectedCount,
                        selectionState::dismissDeleteDialog,
                    ) {
                        // Deleting everywhere removes from the all-saved-listings collection
                        val collectionId = when (deleteDialogType) {
                            // The when covers both dialog types and yields a collection id.
                            // Deleting everywhere always targets the fixed id, whichever
                            // collection is on screen, while a plain removal uses the current
                            // collection's id.
                            DeleteDialogType.DeleteFromEverywhere -> "all_saved_listings"
                            DeleteDialogType.RemoveFromCollection -> collection.id
                        }
                        // The selected ids are read and passed to the callback before
                        // exitSelectionMode is called.
                        onRemoveFromCollection(collectionId, selectionState.selectedListingIds)
                        selectionState.exitSelectionMode()
                    }
                }
            }
        }
        // This check sits outside the surface and the Success branch. When the result is Loading
        // only the centred spinner is drawn, since the Success content is absent.
        if (collectionResponse is Async.Loading) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }
}

/**
 * This is a paging loading row: a small spinner and a "loading" caption in the disabled text
 * colour. The caller decides the theme: the thin border is drawn only when isDarkTheme is true and
 * is transparent otherwise. There is 8dp of spacing outside the border and 16dp inside it.
 */
@Composable
fun LoadingItem(
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(
                width = 0.5.dp,
                color = if (isDarkTheme) WatchlistTheme.colors.borderColor else Color.Transparent,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = TangramTheme.colors.TGtextDisabled,
                strokeWidth = 2.dp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            TGCaption(
                text = stringResource(id = R.string.loading),
                color = TangramTheme.colors.TGtextDisabled,
            )
        }
    }
}

/**
 * This error row always draws its border and takes the border colour from isSystemInDarkTheme()
 * directly rather than from a parameter. There is no inner padding, so the content sits right
 * against the border.
 */
@Composable
fun PagingErrorRetry(modifier: Modifier = Modifier, onClickRetry: () -> Unit) {

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .border(
                width = 0.5.dp,
                color = if (isSystemInDarkTheme()) Silverfern900 else Bluffoyster20,
                RoundedCornerShape(4.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                    .size(16.dp),
                tint = TangramTheme.colors.TGDanger,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f makes the message take the width left over after the reload label is
                // measured, so the label stays whole. Long messages wrap to at most three lines
                // and then end in an ellipsis.
                TGCaption(
                    text = stringResource(id = R.string.error_listings_loading),
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 4.dp),
                    color = TangramTheme.colors.TGDanger,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
                // Because clickable comes after padding in the chain, the tap target is the
                // label's text area, not the padded box around it. A tap calls onClickRetry and
                // nothing else.
                TGCaptionBold(
                    text = stringResource(id = R.string.reload),
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .clickable { onClickRetry.invoke() },
                    textAlign = TextAlign.Right,
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }
}

/**
 * Returns the top-bar sharing label, or null when there is no sharing data or the collection is
 * not shared. It is composable because it reads string resources.
 */
@Composable
private fun getShareLabel(collectionSharing: CollectionSharing?): String? {
    if (collectionSharing != null && collectionSharing.isShared) {
        // Only OWNER gets the "sharing" label; every other role gets "shared with me". For
        // example, a shared collection where the user's role is VIEWER shows the "shared with me"
        // label.
        return when (collectionSharing.userRole) {
            UserRole.OWNER -> stringResource(id = R.string.sharing)
            else -> stringResource(id = R.string.shared_with_me)
        }
    }
    return null
}
