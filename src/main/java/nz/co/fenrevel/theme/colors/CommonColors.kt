/*
 * Maps the dark-mode flag to one of two prebuilt CommonColorPalette instances, filled mostly from
 * shared library colours.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.silverfern900
import nz.norbenex.compose.theme.tasman400
import nz.norbenex.compose.theme.tasman600

object CommonColors {
  /**
   * Public, and also reused below as the dark toolbarBackground.
   */
  val direWolf = Color(0xFF272727)

  private val lightColorPalette = CommonColorPalette(
    iconTint = tasman600,
    borderColor = bluffoyster20,
    imageBackground = bluffoyster10,
    toolbarBackground = Color.White
  )
  private val darkColorPalette = CommonColorPalette(
    iconTint = tasman400,
    borderColor = silverfern900,
    imageBackground = silverfern900,
    toolbarBackground = direWolf
  )

  /**
   * Returns a stored instance, so true always yields darkColorPalette and palettes are never
   * rebuilt per call.
   */
  fun getColourPalette(isDarkMode: Boolean) =
    if (isDarkMode) darkColorPalette else lightColorPalette
}
