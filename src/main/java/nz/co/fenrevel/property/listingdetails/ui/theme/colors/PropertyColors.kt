/*
 * Holds one fixed light and one fixed dark palette, built once, and hands back whichever matches
 * the dark-mode flag.
 */
package nz.co.fenrevel.property.listingdetails.ui.theme.colors

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Silverfern700

object PropertyColors {
    private val lightColorPalette = PropertyColorPalette(
        iconTint = Color(0xff258dd4),
        stickyButtonBackground = Color.White,
        stickyBorderBackground = Bluffoyster20,
    )
    private val darkColorPalette = PropertyColorPalette(
        iconTint = Color(0xff269be9),
        stickyButtonBackground = Color(0xff1d1d1f),
        stickyBorderBackground = Silverfern700,
    )

    /**
     * Returns the same shared instance each time, so equal flags give identical palettes.
     */
    fun getColourPalette(isDarkMode: Boolean): PropertyColorPalette {
        return if (isDarkMode) darkColorPalette else lightColorPalette
    }
}
