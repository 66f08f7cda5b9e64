/*
 * Draws a two-tab header for the homeowner screen with a Material 3 primary tab row. The selected
 * index lives in a `MutableIntState` owned by the caller, which both highlights the tab and
 * positions the indicator. Tapping a tab launches a coroutine on the given scope to write the new
 * index, then calls `onTabSelected` right away without waiting for that coroutine.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.feature.property.homeowner.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun HomeownerTabLayout(
    modifier: Modifier = Modifier,
    scope: CoroutineScope,
    selectedTab: MutableIntState,
    onTabSelected: () -> Unit,
) {
    val density = LocalDensity.current
    // `RoundedCornerShape` is given floats here, which it treats as pixels, so 4dp is converted
    // with the current density to keep the curve the same size on every screen (for example, 8px
    // at density 2).
    val cornerRadius = with(density) {
        4.dp.toPx()
    }

    PrimaryTabRow(
        selectedTabIndex = selectedTab.intValue,
        modifier = modifier,
        containerColor = LocalHomeownerLayoutScope.current.headerBackground,
        indicator = {
            val modifier =
                Modifier.tabIndicatorOffset(selectedTab.intValue, matchContentSize = true).padding(bottom = 1.dp)
            TabRowDefaults.PrimaryIndicator(
                modifier = modifier,
                height = 4.dp,
                color = TangramTheme.colors.TGTabColour,
                width = Dp.Unspecified,
                shape = RoundedCornerShape(
                    topStart = cornerRadius,
                    topEnd = cornerRadius,
                ),
            )
        },
        divider = {
            // No divider is needed below the tabs.
        },
    ) {
        // Only pages 0 and 1 exist, and labels are chosen by `page == 0`, so any larger index
        // added to this range would also get the explore-area label.
        for (page in 0..1) {
            Tab(
                selected = selectedTab.intValue == page,
                onClick = {
                    scope.launch { selectedTab.intValue = page }
                    onTabSelected()
                },
                text = {
                    if (selectedTab.intValue == page) {
                        // Only the selected tab's label is bold; both states use the same text
                        // colour.
                        TGBodyBold(
                            text = stringResource(if (page == 0) R.string.homeowner_overview else R.string.homeowner_explore_area),
                            color = TangramTheme.colors.TGtextPrimary,
                        )
                    } else {
                        TGBody(
                            text = stringResource(if (page == 0) R.string.homeowner_overview else R.string.homeowner_explore_area),
                            color = TangramTheme.colors.TGtextPrimary,
                        )
                    }
                },
            )
        }
    }
}
