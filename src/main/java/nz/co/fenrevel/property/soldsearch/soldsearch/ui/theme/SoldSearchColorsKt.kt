/*
 * Composition local for the sold-search palette; reading it without a provider throws.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalSoldSearchColors = staticCompositionLocalOf<ColorPalette> {
    error("No color palette provided for Sold Search")
}
