/*
 * Gives composables the current property palette through a composition local that the
 * PropertyTheme composable provides.
 */
package nz.co.fenrevel.property.feature.search.ui.theme

import androidx.compose.runtime.Composable
import nz.co.fenrevel.property.feature.search.ui.theme.colors.LocalPropertyColors
import nz.co.fenrevel.property.feature.search.ui.theme.colors.PropertyColorPalette

object PropertyTheme {

    /**
     * Reads the palette from the nearest PropertyTheme; throws if read outside one.
     */
    val colors: PropertyColorPalette
        @Composable
        get() = LocalPropertyColors.current
}
