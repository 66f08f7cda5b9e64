/*
 * Picks jaffa300 for dark mode and jaffa500 for light mode, each wrapped once in a stored
 * JobsColorPalette.
 */
package nz.co.fenrevel.theme.colors

import nz.norbenex.compose.theme.jaffa300
import nz.norbenex.compose.theme.jaffa500

object JobsColors {

  private val lightColorPalette = JobsColorPalette(brandColor = jaffa500)
  private val darkColorPalette = JobsColorPalette(brandColor = jaffa300)

  fun getColourPalette(isDarkMode: Boolean) =
    if (isDarkMode) darkColorPalette else lightColorPalette
}
