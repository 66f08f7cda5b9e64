@file:JvmName("CommonColorPaletteKt")

package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local has no sensible default, so reading it without FenreVelTheme fails loudly instead
 * of returning a wrong colour.
 */
val LocalCommonColors = staticCompositionLocalOf<CommonColorPalette> {
  error("No CommonColorPalette provided")
}
