/*
 * Defines the six colours the property search theme reads, built as a light set and a dark set in
 * PropertyColors.
 */
package nz.co.fenrevel.property.feature.search.ui.theme.colors

import androidx.compose.ui.graphics.Color

class PropertyColorPalette(
    val primary: Color,
    val onPrimary: Color,
    val background: Color,
    val onBackground: Color,
    val border: Color,
    val ctaText: Color,
)
