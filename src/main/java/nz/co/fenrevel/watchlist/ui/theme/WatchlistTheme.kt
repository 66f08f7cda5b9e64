/*
 * Gives composables a short way to read the current watchlist palette; reading it throws unless a
 * WatchlistTheme composable above has provided one.
 */
package nz.co.fenrevel.watchlist.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import nz.co.fenrevel.watchlist.ui.theme.colors.LocalWatchlistColors
import nz.co.fenrevel.watchlist.ui.theme.colors.WatchlistColorPalette

object WatchlistTheme {
    val colors: WatchlistColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalWatchlistColors.current
}
