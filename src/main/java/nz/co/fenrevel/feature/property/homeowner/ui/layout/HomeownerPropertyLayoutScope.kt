package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * This interface is our Composition Local Scope that we use to contain theme aware objects, like colour
 * values, sizes, margin constants etc..
 * */
interface HomeownerPropertyLayoutScope {
    val headerBackground: Color
    val headerPriceColor: Color
    val background: Color
    val cardsBackground: Color
    /**
     * Built fresh on each read from cornerSize, so implementations only need to set the size.
     */
    val cardsShape: Shape
        get() = RoundedCornerShape(cornerSize)
    val cornerSize: Dp
}
