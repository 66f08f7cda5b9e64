@file:JvmName("MotorsColorPaletteKt")

package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * It fails with an error when read outside FenreVelTheme.
 */
val LocalMotorsColors = staticCompositionLocalOf<MotorsColorPalette> {
  error("No MotorsColorPalette provided")
}
