/*
 * Supplies the dark-theme values for the homeowner layout scope. The header and cards share one
 * colour, the page background uses another, and the 16dp corner size feeds cardsShape.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.Blurple100

/**
 * A list of Theme aware values for dark mode.
 * */
internal object HomeownerPropertyDarkLayoutScope : HomeownerPropertyLayoutScope {
    override val headerBackground = Color(0xFF1D1D1D)
    override val background = Color(0xFF151515)
    override val cardsBackground = Color(0xFF1D1D1D)
    override val headerPriceColor = Blurple100
    override val cornerSize = 16.dp
}
