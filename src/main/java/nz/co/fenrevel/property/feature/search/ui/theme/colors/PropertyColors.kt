/*
 * Builds one light and one dark PropertyColorPalette from shared theme colours when the object is
 * first used, and hands back one of them according to a dark mode flag.
 */
package nz.co.fenrevel.property.feature.search.ui.theme.colors

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.bluffoyster50
import nz.norbenex.compose.theme.bluffoyster600
import nz.norbenex.compose.theme.bluffoyster800

object PropertyColors {

    private val lightColorPalette = PropertyColorPalette(
        primary = blurple400,
        onPrimary = Color.White,
        background = Color.White,
        onBackground = Color.Black,
        border = bluffoyster50,
        ctaText = bluffoyster800,
    )

    private val darkColorPalette = PropertyColorPalette(
        primary = blurple100,
        onPrimary = Color.White,
        background = Color.Black,
        onBackground = Color.White,
        border = bluffoyster600,
        ctaText = Color.White,
    )

    /**
     * Returns the same instance on each call for a given flag, so all callers share one palette
     * object per mode.
     */
    fun getColourPalette(isDarkMode: Boolean): PropertyColorPalette {
        return if (isDarkMode) {
            darkColorPalette
        } else {
            lightColorPalette
        }
    }
}
