/*
 * Renders the collection list screen: a collapsing top bar over a pull-to-refresh adaptive grid of
 * collection cards. CollectionListScreen sets up theming, the scaffold and scroll linkage, then
 * passes every piece of state and every callback unchanged to ScreenContent, which builds the
 * grid. The grid shows the watchlist card first, then one card per other collection, then an
 * optional create-collection call to action. The caller owns all state, including the load results
 * and the refresh flag, and the screen only reports refreshes and clicks back through the
 * callbacks.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.Material3CollapsibleScaffold
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.co.fenrevel.watchlist.util.navigationBarsPaddingInLandscape
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionListScreen(
    watchlistSummary: Async<CollectionSummary>,
    collectionSummariesResponse: Async<List<CollectionSummary>>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    createCollectionClick: () -> Unit,
    onCollectionClick: (CollectionSummary) -> Unit,
    showCreateCollectionCta: Boolean
) {
    WatchlistTheme {
        TGSurface {
            // With enterAlways, the bar collapses as content scrolls down and comes back as soon
            // as scrolling reverses. The behaviour is remembered per composition and only takes
            // effect once its connection is attached below.
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(
                rememberTopAppBarState()
            )

            // The nestedScroll connection lets grid scrolling drive the top bar. Status bar
            // padding is already applied through the modifier, so the content insets are zeroed to
            // keep the Scaffold from adding that space a second time.
            Scaffold(
                modifier = modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPaddingInLandscape()
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = {
                    Material3CollapsibleScaffold(
                        title = "Watchlist",
                        onNavigationClick = { },
                        navigationIconVisible = false,
                        scrollBehavior = scrollBehavior
                    ) { }
                },
                containerColor = TangramTheme.colors.TGSurface,
                contentWindowInsets = WindowInsets(0, 0, 0, 0)
            ) {
                // The scaffold's inner padding is applied first so the grid starts below the top
                // bar rather than under it.
                ScreenContent(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize()
                        .background(TangramTheme.colors.TGSurface),
                    watchlistSummary = watchlistSummary,
                    collectionSummariesResponse = collectionSummariesResponse,
                    isRefreshing = isRefreshing,
                    onRefresh = onRefresh,
                    createCollectionClick = createCollectionClick,
                    onCollectionClick = onCollectionClick,
                    showCreateCollectionCta = showCreateCollectionCta
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScreenContent(
    modifier: Modifier = Modifier,
    watchlistSummary: Async<CollectionSummary>,
    collectionSummariesResponse: Async<List<CollectionSummary>>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    createCollectionClick: () -> Unit,
    onCollectionClick: (CollectionSummary) -> Unit,
    showCreateCollectionCta: Boolean
) {
    // The state reads isRefreshing on every recomposition and calls onRefresh when the user
    // releases a pull past its threshold. The indicator keeps spinning until the caller sets the
    // flag back to false.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The pull gesture sits on the Column that holds the grid, so a downward drag at the top
        // of the grid feeds the refresh.
        Column(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Adaptive fits as many columns of at least 350dp as the width allows. For example,
            // 800dp minus 32dp of padding leaves 768dp, and (768 + 24) / (350 + 24) gives 2
            // columns.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(350.dp),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Every card uses the same listing count, so the watchlist and collection cards
                // stay the same size.
                val numberOfCardImages = 4

                // Any state other than Success leaves out the watchlist card entirely. This grid
                // has no loading or error placeholder.
                if (watchlistSummary is Async.Success) {
                    item {
                        CollectionCard(
                            summary = watchlistSummary.invoke(),
                            listingsToShow = numberOfCardImages,
                            onCollectionClick = onCollectionClick
                        )
                    }
                }

                // The list is read only on Success. An empty list adds no cards, so the call to
                // action can follow the watchlist card directly.
                if (collectionSummariesResponse is Async.Success) {
                    val collectionSummaries = collectionSummariesResponse.invoke()
                    items(collectionSummaries) { collectionSummary ->
                        CollectionCard(
                            summary = collectionSummary,
                            listingsToShow = numberOfCardImages,
                            onCollectionClick = onCollectionClick
                        )
                    }
                }

                // The trailing item is always emitted, and the flag only decides whether it draws
                // the call to action.
                item {
                    if (showCreateCollectionCta) {
                        CreateCollectionCta(onCreateCollectionClick = createCollectionClick)
                    }
                }
            }
        }
        // The indicator is declared after the Column, so the Box draws it on top of the grid,
        // pinned to the top centre.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter),
            state = pullRefreshState,
            backgroundColor = TangramTheme.colors.TGSurface,
        )
    }
}
