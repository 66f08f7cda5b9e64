/*
 * Exposes the palette and typography that PropertyTheme provides through composition locals;
 * reading either outside that composable throws.
 */
package nz.co.fenrevel.propertyhome.ui.theme

import androidx.compose.runtime.Composable
import nz.co.fenrevel.propertyhome.ui.theme.colors.PropertyColorPalette
import nz.co.fenrevel.propertyhome.ui.theme.colors.LocalPropertyColors

object PropertyTheme {
  val colors: PropertyColorPalette
    @Composable get() = LocalPropertyColors.current

  val typography: PropertyTypography
    @Composable get() = LocalPropertyTypographyFont.current
}
