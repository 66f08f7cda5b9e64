/*
 * A sealed choice of text paint, either a gradient brush or one solid colour.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.components

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

sealed class TextFill {
    data class Gradient(val brush: Brush) : TextFill()
    data class Solid(val color: Color) : TextFill()
}
