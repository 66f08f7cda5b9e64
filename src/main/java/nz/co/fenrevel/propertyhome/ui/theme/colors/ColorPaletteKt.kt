/*
 * Composition local for the colour palette; reading it without a provider throws, so PropertyTheme
 * must wrap callers.
 */
@file:JvmName("ColorPaletteKt")

package nz.co.fenrevel.propertyhome.ui.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalPropertyColors: ProvidableCompositionLocal<PropertyColorPalette> = staticCompositionLocalOf {
  error("No PropertyColorPalette provided")
}
