/*
 * Declares the composition local that carries the watchlist palette; reading it with no provider
 * above throws.
 */
package nz.co.fenrevel.watchlist.ui.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalWatchlistColors: ProvidableCompositionLocal<WatchlistColorPalette> = staticCompositionLocalOf {
    error("No WatchlistColorPalette provided")
}
