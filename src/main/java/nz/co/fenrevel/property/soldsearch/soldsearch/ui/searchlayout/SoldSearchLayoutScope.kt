/*
 * Groups the layout values that differ with screen size behind one interface, so the sold search
 * screen reads elevation, spacing and switches from whichever scope it gets. The phone scope
 * raises filters by 12dp, spaces them 8dp apart, allows the map toggle and does not always show
 * the result count.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How the sold search screen lays out its filters and results on a phone or split screen.
 */
interface SoldSearchLayoutScope {
    val filtersElevation: Dp
    val verticalFiltersSpacing: Dp
    val enableMapToggle: Boolean
    val alwaysShowResultCount: Boolean
}

/**
 * The phone layout: filters float over the map, which toggles with the list.
 */
object SoldSearchPhoneLayoutScope : SoldSearchLayoutScope {
    override val filtersElevation: Dp = 12.dp
    override val verticalFiltersSpacing: Dp = 8.dp
    override val enableMapToggle: Boolean = true
    override val alwaysShowResultCount = false
}
