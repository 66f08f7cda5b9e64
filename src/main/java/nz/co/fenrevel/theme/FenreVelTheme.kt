package nz.co.fenrevel.theme

import androidx.compose.runtime.Composable
import nz.co.fenrevel.theme.colors.LocalMotorsColors
import nz.co.fenrevel.theme.colors.LocalPropertyColors
import nz.co.fenrevel.theme.colors.MotorsColorPalette
import nz.co.fenrevel.theme.colors.PropertyColorPalette

object FenreVelTheme {

  /**
   * Reads the palette from the nearest FenreVelTheme provider, so it throws outside one and must be
   * read inside a composable.
   */
  val motorsColors: MotorsColorPalette
    @Composable get() = LocalMotorsColors.current
  val propertyColors: PropertyColorPalette
    @Composable get() = LocalPropertyColors.current
}
