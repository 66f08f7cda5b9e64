/*
 * Supplies the light-theme values for the homeowner layout scope. The header and cards share one
 * colour, the page background uses another, and the 16dp corner size feeds cardsShape.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.Blurple400

/**
 * A list of Theme aware values for light mode.
 * */
internal object HomeownerPropertyLightLayoutScope : HomeownerPropertyLayoutScope {
    override val headerBackground = Color(0xFFF4F2EF)
    override val background = Color(0xFFFAF9F8)
    override val cardsBackground = Color(0xFFF4F2EF)
    override val headerPriceColor = Blurple400
    override val cornerSize = 16.dp
}
