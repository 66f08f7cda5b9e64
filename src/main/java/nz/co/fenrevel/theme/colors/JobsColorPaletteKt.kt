@file:JvmName("JobsColorPaletteKt")

package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * It fails with an error when read outside FenreVelTheme.
 */
val LocalJobsColors = staticCompositionLocalOf<JobsColorPalette> {
  error("No JobsColorPalette provided")
}
