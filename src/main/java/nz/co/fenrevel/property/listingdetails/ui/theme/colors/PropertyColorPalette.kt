/*
 * Groups the colours that one light or dark theme variant supplies.
 */
package nz.co.fenrevel.property.listingdetails.ui.theme.colors

import androidx.compose.ui.graphics.Color

@Suppress("LongParameterList")
class PropertyColorPalette(
    private val iconTint: Color,
    val stickyButtonBackground: Color,
    val stickyBorderBackground: Color,
)
