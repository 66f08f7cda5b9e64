/*
 * Renders the body of a collection detail screen: an optional refine-chip bar, a header row with
 * the listing count, a sort control and a list/gallery toggle, an optional create-collection
 * prompt, and then a region chosen by the paging refresh state. Pull-to-refresh runs through a
 * local refreshing flag. refreshAll raises the flag, and the refresh-state branches lower it once
 * paging settles. Sort and refine taps change no data here. They set a sheet type through
 * updateBottomSheetType and then show the caller's bottom sheet in the given scope. Layout
 * switches are likewise only reported through onViewTypeChange.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.platform.ads.manager.api.model.DynamicAd
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.data.network.model.SortOption
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.LayoutType
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.SheetType
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CreateCollectionCta
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

/**
 * Holds no state of its own except the pull-refresh flag. Every user action goes out through a
 * callback, and the paging items, list and grid states, scope and sheet state all come from the
 * caller.
 */
@Composable
fun CollectionListingsContent(
    modifier: Modifier = Modifier,
    listings: LazyPagingItems<CollectionListing>,
    listingMap: Map<String, CollectionListing>? = mapOf(),
    collection: Collection,
    isOwnCollection: Boolean,
    isSharedCollection: Boolean,
    showRefineOptions: Boolean,
    filterOptions: List<RefineOption>,
    queryParams: CollectionQueryParams,
    isAdEnabled: Boolean,
    ad: DynamicAd?,
    onCollectionListingClick: (listing: CollectionListing, type: CollectionType) -> Unit,
    viewType: LayoutType,
    onViewTypeChange: (type: LayoutType) -> Unit,
    onRefresh: () -> Unit,
    onAddNoteClicked: (item: CollectionListing) -> Unit,
    onManageListingClicked: (listing: CollectionListing) -> Unit,
    onRemoveListingClicked: (listing: CollectionListing) -> Unit,
    onClickAddItems: () -> Unit,
    showFilters: Boolean,
    isSortEnabled: Boolean,
    listState: LazyListState,
    gridState: LazyStaggeredGridState,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    updateBottomSheetType: (SheetType) -> Unit,
    onRefinementTapped: (refinement: String) -> Unit,
    onResetFilters: () -> Unit,
    onAddToCalendarTapped: (item: OpenHome, event: String) -> Unit,
    onCreateCollectionClick: () -> Unit,
    scrollIndex: Int,
    isLoading: Boolean = false,
    selectedRefinements: List<String> = listOf(),
    onRefinementSelected: (refinement: String) -> Unit = {},
    onRefinementDeselected: (refinement: String) -> Unit = {},
    listingCount: Int,
    groupedItems: Async<List<CollectionListing>>,
    onLoadGroupedItems: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    canInvite: Boolean
) {
    // Kept with remember so it survives recomposition. It starts false, so the indicator stays
    // hidden until a pull or a retry calls refreshAll.
    val refreshing = remember { mutableStateOf(false) }

    // Sets the flag first so the indicator appears at once. onRefresh lets the caller reload its
    // own data, and listings.refresh() restarts paging, which moves loadState.refresh through
    // Loading to a result that clears the flag further down.
    fun refreshAll() {
        refreshing.value = true
        onRefresh()
        listings.refresh()
    }

    // The same refreshAll serves both the pull gesture and the error-state retry, so both paths
    // show the indicator.
    val refreshState = rememberPullRefreshState(refreshing = refreshing.value, onRefresh = ::refreshAll)

    // The Box lets PullRefreshIndicator, drawn after the Column, overlay the content at the top
    // centre.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The refine chips appear only after loading ends and while sorting is allowed. The
            // vertical chip sets REFINE_CATEGORY before launching show(), so the type is already
            // in place when the sheet opens.
            if (!isLoading && isSortEnabled) {
                CollectionsRefineOptions(
                    queryParams = queryParams,
                    showVerticalChip = showRefineOptions,
                    filterOptions = filterOptions,
                    onVerticalChipTapped = {
                        updateBottomSheetType(SheetType.REFINE_CATEGORY)
                        scope.launch { bottomSheetState.show() }
                    },
                    onRefinementTapped = onRefinementTapped
                )
            }
            // While loading, or for an open-home query, the whole header row and its divider are
            // left out.
            if (!isLoading && !queryParams.isOpenHomes()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = TangramTheme.colors.TGSurface)
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // This shadows the listingCount parameter inside the row. When the query is
                    // sorted by group and the grouped items have loaded, the count is the grouped
                    // list's size. Otherwise it is the parameter. For example, a parameter of 12
                    // with a loaded grouped list of 9 items gives 9.
                    val listingCount = when {
                        queryParams.isSortedByGroup() && groupedItems is Async.Success -> groupedItems().size
                        else -> listingCount
                    }
                    // The count is passed both as the plural quantity and as the format argument,
                    // so the plural form and the number shown always agree.
                    val content = pluralStringResource(
                        R.plurals.listings_count,
                        listingCount, listingCount
                    )
                    // The test tag is the displayed text itself, so tests find this caption by its
                    // localised count string.
                    TGCaption(
                        text = content,
                        modifier = Modifier.testTag(content)
                    )

                    // With a count of zero, the sort control, spacer and view toggle are all
                    // omitted, and only the count caption remains.
                    if (listingCount > 0) {
                        // The interaction source is remembered and indication is null, so tapping
                        // the sort text shows no ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        Row(
                            modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                                // When sorting is disabled the row is still clickable, but a tap
                                // does nothing. The text is drawn in the secondary colour and the
                                // caret is hidden.
                                if (isSortEnabled) {
                                    updateBottomSheetType(SheetType.SORT)
                                    scope.launch { bottomSheetState.show() }
                                }
                            },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Uses the lowercased display name of CLOSING_SOON when sortOption or
                            // its displayName is null, so the row always reads as a sentence such
                            // as "sorted by closing soon".
                            val sortOptionDescription = queryParams.sortOption?.displayName?.lowercase() ?: SortOption.CLOSING_SOON.displayName.lowercase()
                            val sortOptionColor =
                                if (isSortEnabled) TangramTheme.colors.TGPrimaryButtonActive else TangramTheme.colors.TGtextSecondary
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // Spaces on both sides keep the text apart from the count caption
                                // before it and the bold sort name after it.
                                TGCaption(text = " ${stringResource(id = R.string.sorted_by)} ")
                                TGCaptionBold(
                                    text = sortOptionDescription,
                                    color = sortOptionColor
                                )
                                if (isSortEnabled) {
                                    TGIcon(
                                        R.drawable.caret_16,
                                        null,
                                        tint = TangramTheme.colors.TGPrimary
                                    )
                                }
                            }
                        }

                        // The weighted spacer pushes the view toggle to the far end of the row.
                        Spacer(modifier = Modifier.weight(1f))

                        // This shadows the function's modifier parameter. Each tap flips the
                        // layout between the two LayoutType values, LIST and GALLERY.
                        val modifier = Modifier.clickable {
                            when (viewType) {
                                LayoutType.LIST -> onViewTypeChange(LayoutType.GALLERY)
                                LayoutType.GALLERY -> onViewTypeChange(LayoutType.LIST)
                            }
                        }

                        // The icon shows the layout that a tap will switch to, not the current
                        // one. LIST shows the gallery icon, and GALLERY shows the bullet-list
                        // icon.
                        val icon = when (viewType) {
                            LayoutType.LIST -> painterResource(
                                id = nz.norbenex.R.drawable.tg_view_gallery_framed
                            )
                            LayoutType.GALLERY -> painterResource(id = nz.norbenex.R.drawable.tg_view_bullet_list_framed)
                        }
                        TGIcon(
                            modifier = modifier,
                            painter = icon,
                            contentDescription = stringResource(id = R.string.view_type_switcher_description)
                        )
                    }
                }

                TGDivider()
            }
            // Shown only for the user's own collection when it is not shared. canInvite is passed
            // on as the collaborate flag.
            if (isOwnCollection && !isSharedCollection) {
                CreateCollectionCta(
                    modifier = Modifier.padding(8.dp),
                    onCreateCollectionClick = onCreateCollectionClick,
                    version = TangramVersion.V2,
                    isCollaborateEnabled = canInvite
                )
            }
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // Only a Loading refresh shows the full-size loading item. The Error branch and
                // every other state clear the refreshing flag during composition, so the indicator
                // stops as soon as paging reports a result.
                when (listings.loadState.refresh) {
                    is LoadState.Loading -> LoadingItem(isDarkTheme = false, modifier = Modifier.fillMaxSize())
                    is LoadState.Error -> {
                        // Retry reuses refreshAll, which raises the indicator again and restarts
                        // both the caller's refresh and paging.
                        refreshing.value = false
                        ErrorStateCollectionScreen(retry = ::refreshAll)
                    }
                    else -> {
                        refreshing.value = false
                        // The router receives both the list and grid states along with viewType.
                        // The click callback adds the collection's type, so the router only has to
                        // pass the listing. scrollIndex is handed on as the load-more threshold,
                        // and scroll-to-top is tied to whether this is the user's own collection.
                        CollectionListingsRouter(
                            collection = collection,
                            listings = listings,
                            analyticsPayloadMap = listingMap,
                            queryParams = queryParams,
                            isRefreshing = isAdEnabled,
                            dynamicAdData = ad,
                            pullRefreshState = refreshState,
                            viewType = viewType,
                            listState = listState,
                            loadMoreThreshold = scrollIndex,
                            gridState = gridState,
                            onCollectionListingClick = { listing ->
                                onCollectionListingClick(
                                    listing,
                                    collection.collectionType
                                )
                            },
                            onAddNoteClicked = onAddNoteClicked,
                            onManageListingClicked = onManageListingClicked,
                            onRemoveListingClicked = onRemoveListingClicked,
                            onClickAddItems = onClickAddItems,
                            isAddNoteAndManageButtonsLightColour = showFilters,
                            onResetFilters = onResetFilters,
                            onAddToCalendarTapped = onAddToCalendarTapped,
                            renderGroupHeaders = isLoading,
                            groupHeaders = selectedRefinements,
                            hideChips = onRefinementSelected,
                            showChips = onRefinementDeselected,
                            groupedItems = groupedItems,
                            onLoadGroupedItems = onLoadGroupedItems,
                            onInviteFriendsClicked = onInviteFriendsClicked,
                            isInvitesCollabToggleEnabled = canInvite,
                            isScrollToTopEnabled = isOwnCollection
                        )
                    }
                }
            }
        }
        // Placed after the Column so it draws above the content. It reads the same flag and state
        // that refreshAll and the load-state branches update.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = refreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface
        )
    }
}
