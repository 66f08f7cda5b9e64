package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.norbenex.compose.theme.TangramTheme

/**
 * This Compose Tab Component is responsible for drawing the tabs on the homeowner screen.
 *
 * @param pagerState the pager whose target page the tabs follow
 * @param scope used to launch the page change when a tab is clicked
 */
@Composable
fun HomeownerTabLayout(
    pagerState: PagerState,
    scope: CoroutineScope,
) {
    // Converted to pixels because the corner shape is given in px here; 4dp on a 2.0 density
    // screen is 8px.
    @Suppress("MagicNumber")
    val cornerRadiusPx = with(LocalDensity.current) { 4.dp.toPx() }

    // Selection follows targetPage rather than currentPage, so the tab and indicator move at the
    // start of a swipe or animation.
    PrimaryTabRow(
        containerColor = LocalHomeownerPropertyLayoutScope.current.headerBackground,
        selectedTabIndex = pagerState.targetPage,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier =
                Modifier
                    .tabIndicatorOffset(pagerState.targetPage, matchContentSize = true)
                    // Keeps the indicator 1dp above the bottom edge of the row.
                    .padding(bottom = 1.dp),
                width = Dp.Unspecified,
                height = 4.dp,
                shape =
                RoundedCornerShape(
                    topStart = cornerRadiusPx,
                    topEnd = cornerRadiusPx
                ),
                color = TangramTheme.colors.TGTabColour
            )
        },
        divider = {}
    ) {
        // The onClick lambda is remembered on scope and pagerState so the tab does not get a new
        // listener on every recomposition.
        Tab(
            selected = pagerState.targetPage == 0,
            onClick = remember(scope, pagerState) { { scope.launch { animateToFirstTab(pagerState) } } },
            text = { firstTabText(pagerState) }
        )
        // Tab order must match the pager page indices, with 0 first and 1 second.
        Tab(
            selected = pagerState.targetPage == 1,
            onClick = remember(scope, pagerState) { { scope.launch { animateToSecondTab(pagerState) } } },
            text = { secondTabText(pagerState) }
        )
    }
}
