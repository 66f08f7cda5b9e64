/*
 * Groups four colours into one palette object, picked per light or dark mode.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color

class CommonColorPalette(
  private val iconTint: Color,
  private val borderColor: Color,
  val imageBackground: Color,
  private val toolbarBackground: Color
)
