/*
 * Keeps one light and one dark MarketplaceColorPalette, built once with the object, and returns
 * one of them by mode.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.bluffoyster10
import nz.norbenex.compose.theme.pohutukawa300
import nz.norbenex.compose.theme.pohutukawa700
import nz.norbenex.compose.theme.silverfern800

object MarketplaceColors {

  private val lightColorPalette = MarketplaceColorPalette(
    brandColor = pohutukawa700,
    officialRetailerBg = silverfern800,
    officialRetailerText = Color.White
  )

  /**
   * The dark variant swaps the retailer pair. silverfern800 moves from background to text, and
   * bluffoyster10 becomes the background.
   */
  private val darkColorPalette = MarketplaceColorPalette(
    brandColor = pohutukawa300,
    officialRetailerBg = bluffoyster10,
    officialRetailerText = silverfern800
  )

  fun getColourPalette(isDarkMode: Boolean) =
    if (isDarkMode) darkColorPalette else lightColorPalette
}
