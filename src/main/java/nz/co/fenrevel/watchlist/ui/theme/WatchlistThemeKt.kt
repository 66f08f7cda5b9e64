/*
 * Wraps content in the watchlist theme. It picks the light or dark palette, publishes it through
 * LocalWatchlistColors, then renders the content inside TangramTheme, so both theme layers are
 * available below.
 */
@file:JvmName("WatchlistThemeKt")

package nz.co.fenrevel.watchlist.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nz.co.fenrevel.watchlist.ui.theme.colors.LocalWatchlistColors
import nz.co.fenrevel.watchlist.ui.theme.colors.WatchlistColors
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WatchlistTheme(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // isDarkMode defaults to the system setting, so callers pass it only to override that.
    val colorPalette = WatchlistColors.getColourPalette(isDarkMode)

    CompositionLocalProvider(
        LocalWatchlistColors provides colorPalette,
    ) {
        TangramTheme(content = content)
    }
}
