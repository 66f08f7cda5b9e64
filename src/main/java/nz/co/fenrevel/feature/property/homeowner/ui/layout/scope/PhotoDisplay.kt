package nz.co.fenrevel.feature.property.homeowner.ui.layout.scope

import androidx.compose.ui.unit.Dp

/**
 * Describes how photos are displayed.
 */
sealed class PhotoDisplay {
    /** Fixed dp height. */
    data class FixedHeight(val height: Dp) : PhotoDisplay()

    /** Size given as a ratio. */
    data class Ratio(val ratio: Float) : PhotoDisplay()
}
