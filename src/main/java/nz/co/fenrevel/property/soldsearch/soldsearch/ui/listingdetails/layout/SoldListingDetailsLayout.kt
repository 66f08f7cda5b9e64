/*
 * Draws the sold listing details screen from the state held by SoldListingDetailsViewModel and
 * sends user actions back to it. Each screen field is observed as its own piece of Compose state.
 * A modal bottom sheet is kept in step with the view model in both directions, and user messages
 * are queued into a snackbar host. The available size decides a LayoutType, which is published
 * through LocalSoldListingDetailsComposition. The loaded layouts and the loading placeholder both
 * read it, and they cross-fade as the title data changes.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.layout

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchSnackbar
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.BottomSheetContent
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsState
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel
import nz.co.fenrevel.propertytrackhome.ui.TrackHomesBottomSheetContent
import nz.co.fenrevel.propertytrends.ui.suburb.AsyncSuburbTrends
import nz.co.fenrevel.shared.property.sold.search.ui.ToolbarButton
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.bottomsheet.TGBottomSheet
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.util.modifyIf

/**
 * Carries the current LayoutType down the tree; being static, a new value recomposes everything
 * below the provider rather than only the readers.
 */
internal val LocalSoldListingDetailsComposition =
    staticCompositionLocalOf<SoldListingDetailsCompositionLocal> {
        // There is no usable default, so any composable reading this must sit inside the provider
        // set up by SoldListingDetailsLayout, or it throws.
        throw IllegalStateException("No LocalListingDetailsComposition provided")
    }

@Composable
internal fun SoldListingDetailsLayout(
    viewModel: SoldListingDetailsViewModel,
    onBackPressed: () -> Unit,
) {
    // With half-expansion skipped, the sheet moves only between hidden and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // Each property reference picks one field of SoldListingDetailsState to observe as Compose
    // state, so the screen reacts to that field's changes.
    val trackingReasons by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::trackingReasons)
    val showBottomSheet by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::showBottomSheet)
    val bottomSheetContent by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::bottomSheetContent)
    val displayCity by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::displayCity)
    val displaySuburb by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::displaySuburb)
    val suburbTrends by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::suburbTrends)
    val enableSuburbTrendsLink by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::enableSuburbTrendsLink)
    val trackPropertyConfig by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::trackPropertyConfig)
    val titleUiData by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::titleSectionUiData)
    val propertyId by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::propertyId)
    // This uses remember, not rememberSaveable, so the flag resets if the composition is
    // recreated, for example after a configuration change.
    var loggedScreenView by remember { mutableStateOf(false) }

    // Track the screen view once, after the title data has loaded
    LaunchedEffect(titleUiData) {
        // The delegated propertyId is copied to a local for the null check; this effect reruns
        // only when titleUiData changes, not when propertyId does.
        val id = propertyId
        if (!loggedScreenView && titleUiData is Async.Success && id != null) {
            loggedScreenView = true
            viewModel.trackScreenView()
        }
    }

    var suburbClicked by remember { mutableStateOf(false) }
    // When the suburb trends link is disabled, the layouts receive null. Keying remember on
    // viewModel keeps the same lambda instance across recompositions.
    val onSuburbClick = if (enableSuburbTrendsLink) {
        remember(viewModel) {
            {
                suburbClicked = true
                viewModel.onSuburbClick()
            }
        }
    } else null
    val snackBarHostState = remember { SnackbarHostState() }
    val userMessage by viewModel.collectAsStateWithLifecycle(SoldListingDetailsState::userMessage)

    // showSnackbar suspends until the snackbar is dismissed or its action is taken, and only then
    // is the message acknowledged. If userMessage changes first, this coroutine is cancelled and
    // onMessageShown is not called for the old message.
    LaunchedEffect(userMessage) {
        userMessage?.let {
            snackBarHostState.showSnackbar(
                message = it.title,
                actionLabel = it.actionLabel,
            )
            viewModel.onMessageShown()
        }
    }

    // Syncs the sheet into the view model: when the sheet becomes hidden, for example by a swipe
    // or a scrim tap, hideBottomSheet lets the view model's flag follow. This also runs on first
    // composition, while the sheet starts hidden.
    val modalSheetVisible = bottomSheetState.isVisible
    LaunchedEffect(modalSheetVisible) {
        if (!bottomSheetState.isVisible) {
            viewModel.hideBottomSheet()
        }
    }
    // Syncs the view model into the sheet, animating it open or closed whenever showBottomSheet
    // flips.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            bottomSheetState.show()
        } else {
            bottomSheetState.hide()
        }
    }
    // While the sheet is visible, back closes it instead of leaving the screen; once it is hidden,
    // back falls through to other handlers.
    BackHandler(enabled = bottomSheetState.isVisible) {
        viewModel.hideBottomSheet()
    }
    TangramTheme {
        TGSurface {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                TGBottomSheet(
                    sheetState = bottomSheetState,
                    sheetContent = {
                        when (bottomSheetContent) {
                            BottomSheetContent.SUBURB_INSIGHTS -> {
                                // The sheet stays empty unless both city and suburb are known. The
                                // !! operators are needed because delegated properties cannot be
                                // smart-cast, and they follow this null check.
                                if (displayCity != null && displaySuburb != null) {
                                    AsyncSuburbTrends(
                                        asyncSuburbTrends = suburbTrends,
                                        onHideBottomSheet = (remember(viewModel) { viewModel::hideBottomSheet }),
                                        city = displayCity!!,
                                        suburb = displaySuburb!!,
                                    )
                                }
                            }

                            BottomSheetContent.TRACKING_REASONS -> {
                                // With no tracking reasons loaded, the sheet body renders nothing.
                                trackingReasons?.let { reasons ->
                                    TrackHomesBottomSheetContent(
                                        trackingReasons = reasons,
                                        onShownReasonSelected = remember(viewModel) {
                                            viewModel::trackHomeWithReason
                                        },
                                        onNoneSelected = remember(viewModel) { viewModel::hideBottomSheet },
                                        trackPropertyConfig = trackPropertyConfig,
                                    )
                                }
                            }

                            // NONE leaves the sheet content empty.
                            BottomSheetContent.NONE -> {}
                        }
                    },
                ) {
                    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                        // Worked examples in dp: 1280×800 gives Tablet (wider than 820, landscape,
                        // at least 600 tall); 800×1280 gives TabletPortrait (taller than 820, at
                        // least 600 wide, portrait); 411×891 gives Default (tall enough, but
                        // narrower than 600).
                        val layoutType = when {
                            maxWidth > 820.dp && maxWidth >= maxHeight && maxHeight >= 600.dp -> LayoutType.Tablet
                            maxHeight > 820.dp && maxWidth >= 600.dp && maxWidth <= maxHeight -> LayoutType.TabletPortrait
                            else -> LayoutType.Default
                        }
                        // The loaded layouts and SoldListingLoadingState both read this value, so
                        // they agree on the layout type.
                        CompositionLocalProvider(
                            LocalSoldListingDetailsComposition provides SoldListingDetailsCompositionLocal(
                                layoutType,
                            ),
                        ) {
                            // Keyed on titleUiData: only Async.Success shows content, and any
                            // other Async value shows the loading placeholder, with a fade between
                            // them.
                            Crossfade(
                                targetState = titleUiData,
                                modifier = Modifier.fillMaxSize(),
                                label = "loading state crossfade",
                            ) { data ->
                                when (data) {
                                    is Async.Success -> {
                                        // TabletPortrait shares DefaultLayout; only the landscape
                                        // Tablet type gets the separate TabletLayout.
                                        when (LocalSoldListingDetailsComposition.current.layoutType) {
                                            LayoutType.TabletPortrait, LayoutType.Default -> {
                                                DefaultLayout(
                                                    viewModel = viewModel,
                                                    onBackPressed = onBackPressed,
                                                    onSuburbClick = onSuburbClick,
                                                )
                                            }

                                            LayoutType.Tablet -> TabletLayout(
                                                viewModel = viewModel,
                                                onBackPressed = onBackPressed,
                                                onSuburbClick = onSuburbClick,
                                            )
                                        }
                                    }

                                    else -> {
                                        SoldListingLoadingState(onBackPressed)
                                    }
                                }
                            }
                        }
                    }
                }
                // The host is composed only while a message is pending. Text and action label come
                // from the snackbar data, while the body, image, action and error flag are read
                // from the current userMessage.
                userMessage?.let { userMessage ->
                    TGSnackBarHost(
                        hostState = snackBarHostState,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        snackBar = { snackBarData ->
                            SoldSearchSnackbar(
                                snackbarMessage = snackBarData.message,
                                detailedMessage = userMessage.body,
                                previewImage = userMessage.imageUrl,
                                actionLabel = snackBarData.actionLabel,
                                action = userMessage.action,
                                isError = userMessage.isError,
                            )
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun SoldListingLoadingState(onBackPressed: () -> Unit) {
    // True for both Default and TabletPortrait, so they share the phone-style toolbar treatment.
    val isNotTablet =
        LocalSoldListingDetailsComposition.current.layoutType != LayoutType.Tablet
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Box {
            // On non-tablet layouts the bar is fully transparent but still takes part in layout,
            // giving the back button a toolbar-height box to centre in.
            TGTopAppBar(
                title = "",
                modifier = Modifier.modifyIf(isNotTablet) { alpha(0f) },
                centerAligned = !isNotTablet,
            )

            // The shadow is applied only where the bar behind the button is transparent, so the
            // button stands out from whatever is drawn beneath it.
            ToolbarButton(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterStart)
                    .modifyIf(isNotTablet) {
                        shadow(
                            elevation = 12.dp,
                            shape = RoundedCornerShape(16.dp),
                        )
                    },
                iconColor = if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White,
                onClick = onBackPressed,
            )
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // The spinner sits centred in the whole screen area, independent of the toolbar box
            // above it.
            CircularProgressIndicator(
                color = LocalTangramColors.current.TGPrimary,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
