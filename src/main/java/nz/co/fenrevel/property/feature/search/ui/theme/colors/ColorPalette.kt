/*
 * Holds the composition local for the active PropertyColorPalette, which fails with an error when
 * read with none provided, and two tile colours that return the same value on any palette.
 */
package nz.co.fenrevel.property.feature.search.ui.theme.colors

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.blurple400

val LocalPropertyColors = staticCompositionLocalOf<PropertyColorPalette> {
    error("No PropertyColorPalette provided")
}

/** Tile colour */
val PropertyColorPalette.tileColour: Color
    get() = blurple400

/** Tile border colour */
val PropertyColorPalette.tileBorderColour: Color
    get() = Color(0xFFE8E6E3)
