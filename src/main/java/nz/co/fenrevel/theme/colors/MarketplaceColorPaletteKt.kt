@file:JvmName("MarketplaceColorPaletteKt")

package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * It fails with an error when read outside FenreVelTheme.
 */
val LocalMarketplaceColors = staticCompositionLocalOf<MarketplaceColorPalette> {
  error("No MarketplaceColorPalette provided")
}
