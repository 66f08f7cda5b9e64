/*
 * Shows a paged list of agent reviews in a dialog and asks the caller for more pages as the user
 * scrolls. The caller owns the data: it passes the loaded reviews, the total count and a loading
 * flag, and appends to data after requestNextPage. A LaunchedEffect watches the scroll position of
 * the shared list state and fires requestNextPage at most once per approach to the end. The layout
 * is a card on wide screens and full screen otherwise, with a close bar above the list and an
 * optional loading row below it.
 */
package nz.co.fenrevel.agent.reviews.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.agent.reviews.R
import nz.co.fenrevel.agent.reviews.model.AgentReviewUIData
import nz.norbenex.R as TangramR
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.util.modifyIf

/**
 * The caller must keep data and totalCount consistent, because paging stops once data.size reaches
 * totalCount. Both dismiss and the close icon end the dialog through the same callback.
 */
@Composable
fun FullscreenAgentReviews(
    isLoading: Boolean = false,
    data: List<AgentReviewUIData>,
    totalCount: Int,
    enableReadMore: Boolean = false,
    dismiss: () -> Unit,
    requestNextPage: () -> Unit,
    sendReviewAnalyticsToRMA: (trixelId: String) -> Unit,
) {
    // Shared by the LazyColumn and the paging effect, which reads its layoutInfo to find the last
    // visible item.
    val listState = rememberLazyListState()
    // Lets the long-running collector see the newest isLoading without restarting the effect each
    // time it flips.
    val currentIsLoading by rememberUpdatedState(isLoading)

    // Request the next page once the last visible item is within three items of the end.
    LaunchedEffect(listState, data.size, totalCount) {
        // The effect restarts when data.size or totalCount changes, so a fresh threshold is
        // checked after each page arrives. distinctUntilChanged means only a change in the boolean
        // reaches collect, not every scroll frame.
        snapshotFlow {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // Example: with 20 reviews the threshold is index 17, so seeing item 17, 18 or 19
            // gives true. The loading row and the spacer also have indices, at 20 and up. With
            // fewer than three reviews, any visible item qualifies because data.size - 3 is
            // negative.
            lastVisibleItem != null && lastVisibleItem.index >= data.size - 3
        }
            .distinctUntilChanged()
            .collect { shouldLoadMore ->
                if (shouldLoadMore && !currentIsLoading && data.size < totalCount) {
                    // isLoading is read at its latest value, even though it is not one of the
                    // effect's keys.
                    requestNextPage()
                }
            }
    }

    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        BoxWithConstraints {
            // Example: at 800dp wide the surface is 560dp wide and 80% of the available height. At
            // 600dp or less it fills the dialog.
            val isLarge = maxWidth > 600.dp
            TGSurface(
                modifier = Modifier
                    .modifyIf(isLarge) {
                        // The two modifyIf calls use opposite conditions, so only one sizing is
                        // applied.
                        width(maxWidth * 0.7f)
                            .height(maxHeight * 0.8f)
                    }
                    .modifyIf(!isLarge) {
                        fillMaxSize()
                    },
                shape = RoundedCornerShape(12.dp),
            ) {
                // Insets padding keeps the app bar and list clear of the system bars and any
                // display cutout.
                Column(
                    modifier = Modifier
                        .systemBarsPadding()
                        .displayCutoutPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGTopAppBar(
                        title = stringResource(R.string.reviews_title),
                        startAction = {
                            AppBarIcon(
                                resource = TangramR.drawable.tg_close,
                                contentDescription = null,
                                onClick = dismiss,
                            )
                        },
                    )
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Each item passes the read-more flag and the analytics callback through
                        // unchanged. The card decides when to send analytics.
                        items(count = data.size) { index ->
                            val review = data[index]
                            AgentReviewOrTestimonialCard(
                                description = review.description,
                                createdDate = review.createdDate,
                                reviewerName = review.fullName,
                                starRating = review.starRating,
                                listingType = review.type,
                                bedrooms = review.bedrooms,
                                bathrooms = review.bathrooms,
                                carParks = review.carParks,
                                price = review.price,
                                streetAddress = review.streetAddress,
                                originTrixelImgUrl = review.originTrixelImgUrl,
                                enableReadMore = enableReadMore,
                                sendReviewAnalyticsToRMA = sendReviewAnalyticsToRMA,
                            )
                        }
                        // This row sits after the last review, so scrolling to the end shows it
                        // while a page loads.
                        if (isLoading) {
                            item {
                                CircularProgress(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .requiredSize(32.dp)
                                        .padding(4.dp),
                                )
                            }
                        }
                        // In the full-screen layout only, this spacer adds bottom room equal to
                        // the combined keyboard, system bar and cutout insets. That lets the last
                        // card scroll above them.
                        if (!isLarge) {
                            item {
                                Spacer(
                                    modifier = Modifier
                                        .windowInsetsBottomHeight(
                                            WindowInsets.ime
                                                .union(WindowInsets.systemBars)
                                                .union(WindowInsets.displayCutout),
                                        ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
