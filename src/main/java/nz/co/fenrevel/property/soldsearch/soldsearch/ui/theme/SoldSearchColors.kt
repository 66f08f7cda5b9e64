/*
 * Keeps one light and one dark ColorPalette, each built once as a private value, and returns one
 * of them for a dark-mode flag. Callers share those two instances instead of getting a new palette
 * on each call.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster700
import nz.norbenex.compose.theme.Silverfern800
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.Tasman600

object SoldSearchColors {

    private val lightColors = ColorPalette(
        refinementChipBackground = Bluffoyster20,
        refinementChipBackgroundSelected = Tasman600,
        appraisalArrowColor = Color(0xFFB4B3B1),
        appraisalBorder = Bluffoyster20,
    )

    private val darkColors = ColorPalette(
        refinementChipBackground = Silverfern800,
        refinementChipBackgroundSelected = Tasman400,
        appraisalArrowColor = Color(0xFF5C5C5C),
        appraisalBorder = Bluffoyster700,
    )

    /**
     * True returns darkColors and false returns lightColors.
     */
    fun getColourPalette(isDarkMode: Boolean): ColorPalette {
        return if (isDarkMode) darkColors else lightColors
    }
}
