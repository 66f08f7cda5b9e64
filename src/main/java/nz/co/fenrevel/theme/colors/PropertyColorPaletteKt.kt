/*
 * Exposes the PropertyColorPalette to Compose code through a composition local.
 */
@file:JvmName("PropertyColorPaletteKt")

package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider throws IllegalStateException. Because it is static, changing the
 * provided palette recomposes the whole subtree.
 */
val LocalPropertyColors: ProvidableCompositionLocal<PropertyColorPalette> =
    staticCompositionLocalOf<PropertyColorPalette> { error("No PropertyColorPalette provided") }
