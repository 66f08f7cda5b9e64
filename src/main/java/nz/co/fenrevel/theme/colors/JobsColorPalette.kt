/*
 * Holds the single brand colour of one light or dark variant.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color

class JobsColorPalette(
  private val brandColor: Color
)
