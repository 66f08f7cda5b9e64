/*
 * Holds the helpers the homeowner tab row uses to switch pages and draw its labels, both keyed to
 * the two page indexes of a PagerState.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.feature.property.homeowner.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold

/** The pager tabs of the homeowner screen: page 0 is the overview, page 1 the area. */
internal suspend fun animateToFirstTab(pagerState: PagerState) = pagerState.animateScrollToPage(0)

internal suspend fun animateToSecondTab(pagerState: PagerState) = pagerState.animateScrollToPage(1)

@Composable
internal fun firstTabText(pagerState: PagerState) = TabText(R.string.homeowner_overview, pagerState.targetPage == 0)

@Composable
internal fun secondTabText(pagerState: PagerState) = TabText(R.string.homeowner_explore_area, pagerState.targetPage == 1)

/** The selected tab's label is bold. */
@Composable
private fun TabText(label: Int, selected: Boolean) =
    if (selected) TGBodyBold(stringResource(label)) else TGBody(stringResource(label))
