/*
 * Holds the colour roles that PropertyTheme.colors exposes, with one instance each for light and
 * dark mode.
 */
package nz.co.fenrevel.propertyhome.ui.theme.colors

import androidx.compose.ui.graphics.Color

class PropertyColorPalette(
  val primaryTextColor: Color,
  val primaryIconColor: Color,
  val backgroundColor: Color,
  val primaryBlurple: Color,
  val categoryBorderColor: Color
)
