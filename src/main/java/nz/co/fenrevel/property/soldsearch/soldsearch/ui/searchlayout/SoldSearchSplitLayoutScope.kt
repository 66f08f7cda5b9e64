/*
 * Fixed split-layout settings: flat filters, 16dp vertical filter spacing, no map toggle, and the
 * result count always shown.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SoldSearchSplitLayoutScope : SoldSearchLayoutScope {
    override val filtersElevation: Dp = 0.dp
    override val verticalFiltersSpacing: Dp = 16.dp
    override val enableMapToggle: Boolean = false
    override val alwaysShowResultCount = true
}
