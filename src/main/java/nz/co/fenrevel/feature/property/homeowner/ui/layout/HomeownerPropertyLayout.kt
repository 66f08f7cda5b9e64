/*
 * Builds the homeowner property screen from separate slices of the view model's
 * HomeownerPropertyState. It shows the property content, a spinner or nothing, depending on the
 * Async state of the property, and draws an app bar and an optional tab row on top. A modal bottom
 * sheet opens and closes from the view model's showBottomSheet flag. The sheet's own visibility is
 * reported back through hideBottomSheet, so a drag or outside tap also reaches the view model. The
 * measured app bar height and one shared selected-tab state are passed to both the scrolling
 * content and the tab row.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.CoroutineScope
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.feature.property.homeowner.ui.BottomSheetContent
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyState
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel
import nz.co.fenrevel.feature.property.homeowner.ui.layout.appbar.HomeownerAppBar
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.HomeownerCompositionLocalProvider
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.HomeownerTabLayout
import nz.co.fenrevel.feature.property.homeowner.ui.layout.scope.LocalHomeownerLayoutScope
import nz.co.fenrevel.feature.property.homeowner.ui.sections.demand.DemandMetricsInfoBottomSheet
import nz.co.fenrevel.propertytrackhome.ui.TrackHomesBottomSheetContent
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The opt-in is needed for the Material modal bottom sheet APIs. isEnabled goes only to the
 * content, and the default scope is tied to this composition and shared by the content and the tab
 * row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeownerPropertyLayout(
    viewModel: HomeownerPropertyViewModel,
    isEnabled: Boolean = true,
    onBackPressed: () -> Unit,
    onTabSelected: () -> Unit,
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded, with no
    // half-open stop.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
    // Each property reference selects one field of the state, so each value below is read on its
    // own.
    val property = viewModel.collectAsStateWithLifecycle(HomeownerPropertyState::property)
    val trends = viewModel.collectAsStateWithLifecycle(HomeownerPropertyState::trends)
    val showBottomSheet = viewModel.collectAsStateWithLifecycle(HomeownerPropertyState::showBottomSheet)
    val bottomSheetContent = viewModel.collectAsStateWithLifecycle(HomeownerPropertyState::bottomSheetContent)
    val trackPropertyConfig = viewModel.collectAsStateWithLifecycle(HomeownerPropertyState::trackPropertyConfig)
    val contentCards = viewModel.collectAsStateWithLifecycle(HomeownerPropertyState::contentCards)
    val lazyListState = rememberLazyListState()
    // This flag uses plain remember rather than rememberSaveable, so it starts again at false when
    // the composable is recreated.
    val loggedScreenView = remember { mutableStateOf(false) }

    // The effect restarts on every new property value, but the flag limits the tracking call to
    // the first Success. For example, Loading then Success then a refreshed Success calls
    // trackHomeOwnerDetails once.
    LaunchedEffect(property.value) {
        if (!loggedScreenView.value && property.value is Async.Success) {
            loggedScreenView.value = true
            viewModel.trackHomeOwnerDetails()
        }
    }

    // Notify the view model when the sheet gets hidden, e.g. by dragging or tapping outside
    LaunchedEffect(modalSheetState.isVisible) {
        // This also runs on first composition, because the sheet starts hidden, so hideBottomSheet
        // is called once before anything is shown.
        if (!modalSheetState.isVisible) viewModel.hideBottomSheet()
    }

    // show and hide are suspending animations. If the flag flips mid-animation, this effect is
    // cancelled and restarted with the new value. When a drag hides the sheet and the view model
    // then clears the flag, hide runs on a sheet that is already hidden.
    LaunchedEffect(showBottomSheet.value) {
        if (showBottomSheet.value) modalSheetState.show() else modalSheetState.hide()
    }

    // Back is intercepted only while the sheet is visible; otherwise it passes through to the
    // normal back handling.
    BackHandler(enabled = modalSheetState.isVisible) {
        viewModel.hideBottomSheet()
    }

    // These three values use rememberSaveable, so the tab index, the tab row flag and the last
    // measured app bar height survive recreation.
    val selectedTab = rememberSaveable { mutableIntStateOf(0) }
    val isTabsExpanded = rememberSaveable { mutableStateOf(false) }
    // Measured height of the app bar
    val appBarHeight = rememberSaveable { mutableIntStateOf(0) }

    // The TGSurface below reads LocalHomeownerLayoutScope from inside this wrapper, so it must
    // stay nested here.
    HomeownerCompositionLocalProvider {
        TGBottomSheet(
            sheetState = modalSheetState,
            sheetContent = {
                when (val content = bottomSheetContent.value) {
                    // With None the sheet has no content, though its open or closed state still
                    // follows showBottomSheet.
                    BottomSheetContent.None -> Unit
                    is BottomSheetContent.Tracking -> TrackHomesBottomSheetContent(
                        trackingReasons = content.trackingReasons,
                        onShownReasonSelected = viewModel::trackPropertyWithReason,
                        onNoneSelected = viewModel::hideBottomSheet,
                        trackPropertyConfig = trackPropertyConfig.value,
                    )

                    is BottomSheetContent.DemandMetrics -> DemandMetricsInfoBottomSheet(
                        onClose = viewModel::hideBottomSheet,
                    )
                }
            },
            content = {
                TGSurface(
                    color = LocalHomeownerLayoutScope.current.background,
                ) {
                    // Children of this Box are stacked in order, so the app bar column declared
                    // after the content is drawn over it.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        when (val data = property.value) {
                            is Async.Success -> {
                                // The back-visibility callback is inverted into isTabsExpanded:
                                // when the content reports the back button hidden, the tab row
                                // appears. The content also receives the app bar height, which is
                                // 0 until the bar is first measured.
                                HomeownerPropertyContent(
                                    property = data(),
                                    trends = trends.value,
                                    contentCards = contentCards.value,
                                    contentCardTrackActions = viewModel.contentCardTrackActions,
                                    onMediaClicked = viewModel::onMediaClicked,
                                    isEnabled = isEnabled,
                                    selectedTab = selectedTab,
                                    onTabSelected = onTabSelected,
                                    scope = scope,
                                    openInsightsWebView = viewModel::openInsightsWebView,
                                    openSluggedProfile = viewModel::openSluggedProfile,
                                    trackProperty = viewModel::trackProperty,
                                    lazyListState = lazyListState,
                                    onNearbyForSalePropertyClick = viewModel::onNearbyForSalePropertyClick,
                                    onNearbyPropertyClick = viewModel::onNearbyPropertyClick,
                                    onSeeAllNearbyClick = viewModel::onSeeAllNearbyClick,
                                    onSeeAllNearbyForSaleClick = viewModel::onSeeAllNearbyForSaleClick,
                                    onBackButtonVisibilityChanged = { isTabsExpanded.value = !it },
                                    appBarHeight = appBarHeight.intValue,
                                    onDemandMetricsInfoClick = viewModel::onDemandMetricsInfoClick,
                                    displayDemandIndicator = viewModel.displayDemandIndicator,
                                    openAppraisalWebView = viewModel::openAppraisalWebView,
                                    onFeedbackClick = viewModel::onFeedbackClick,
                                )
                            }
                            is Async.Error, is Async.Loading -> SoldListingLoadingState()
                            is Async.Uninitialized -> Unit
                        }
                        // This column is drawn over the content in every Async state, so the app
                        // bar stays visible while loading or after an error.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // This is null unless the property is Success, so the app bar gets no
                            // tracking status during loading or error.
                            val currentPropertyTrackStatus =
                                (property.value as? Async.Success)?.invoke()?.homeTrackingStatus
                            // onSizeChanged writes the bar's pixel height into appBarHeight, and
                            // that value reaches HomeownerPropertyContent on the next
                            // recomposition.
                            HomeownerAppBar(
                                modifier = Modifier.onSizeChanged { appBarHeight.intValue = it.height },
                                lazyListState = lazyListState,
                                trackingStatus = currentPropertyTrackStatus,
                                backButtonPressed = onBackPressed,
                                track = { viewModel.trackProperty(track = it) },
                            )

                            // The tab row shares selectedTab with the content, so a tab picked
                            // here changes the same state the content reads.
                            if (isTabsExpanded.value) {
                                HomeownerTabLayout(
                                    modifier = Modifier,
                                    scope = scope,
                                    selectedTab = selectedTab,
                                    onTabSelected = onTabSelected,
                                )
                            }
                        }
                    }
                }
            },
        )
    }
}

/**
 * Shown for both Error and Loading, so an error shows the same spinner and no message.
 */
@Composable
private fun SoldListingLoadingState() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart alignment for this child only.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = LocalTangramColors.current.TGPrimary,
        )
    }
}
