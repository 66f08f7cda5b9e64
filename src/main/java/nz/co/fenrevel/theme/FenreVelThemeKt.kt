/*
 * Wraps composable content in a theme. It builds one colour palette per section for the chosen
 * light or dark mode, provides each through its composition local, and then renders the content
 * inside TangramTheme, so every composable in content can read these palettes.
 */
@file:JvmName("FenreVelThemeKt")

package nz.co.fenrevel.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nz.co.fenrevel.theme.colors.CommonColors
import nz.co.fenrevel.theme.colors.JobsColors
import nz.co.fenrevel.theme.colors.LocalCommonColors
import nz.co.fenrevel.theme.colors.LocalJobsColors
import nz.co.fenrevel.theme.colors.LocalMarketplaceColors
import nz.co.fenrevel.theme.colors.LocalMotorsColors
import nz.co.fenrevel.theme.colors.LocalPropertyColors
import nz.co.fenrevel.theme.colors.MarketplaceColors
import nz.co.fenrevel.theme.colors.MotorsColors
import nz.co.fenrevel.theme.colors.PropertyColors
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FenreVelTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit
) {
  // darkTheme defaults to the system setting. Flipping it swaps every palette at once, and because
  // the locals are static, all content reading them recomposes.
  CompositionLocalProvider(
    LocalCommonColors provides CommonColors.getColourPalette(darkTheme),
    LocalMarketplaceColors provides MarketplaceColors.getColourPalette(darkTheme),
    LocalMotorsColors provides MotorsColors.getColourPalette(darkTheme),
    LocalPropertyColors provides PropertyColors.getColourPalette(darkTheme),
    LocalJobsColors provides JobsColors.getColourPalette(darkTheme),
  ) {
    TangramTheme(content = content)
  }
}
