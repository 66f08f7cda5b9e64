/*
 * Builds two fixed MotorsColorPalette instances, light and dark, and returns one according to the
 * dark-mode flag that FenreVelTheme passes in. Both are created once, when the object is first
 * accessed, so the same instances are shared by all callers.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.bluffoyster20
import nz.norbenex.compose.theme.bluffoyster5
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.feijoa20
import nz.norbenex.compose.theme.feijoa300
import nz.norbenex.compose.theme.feijoa5
import nz.norbenex.compose.theme.feijoa500
import nz.norbenex.compose.theme.hokeypokey20
import nz.norbenex.compose.theme.hokeypokey200
import nz.norbenex.compose.theme.hokeypokey700
import nz.norbenex.compose.theme.paua200
import nz.norbenex.compose.theme.silverfern10
import nz.norbenex.compose.theme.silverfern700

object MotorsColors {

  /**
   * Shared by the dark branding strip, condition badge, availability badge and availability button
   * backgrounds, so changing it shifts all four together.
   */
  private val darkBG = Color(0xFF3A3A3C)

  /**
   * Arguments are named, so their order here can differ from the constructor without effect.
   * vehicleDetailsBg and carPriceBackground share one literal.
   */
  private val lightColorPalette = MotorsColorPalette(
    brandingStripBackground = bluffoyster5,
    conditionBadgeBG = hokeypokey20,
    conditionIconTint = hokeypokey700,
    availabilityBadgeBG = feijoa20,
    availabilityIconTint = feijoa500,
    startDate = feijoa500,
    availabilityButtonBG = feijoa5,
    stickyButtonBackground = Color.White,
    stickyBorderBackground = bluffoyster20,
    vehicleDetailsBg = Color(0xFFF6F5F4),
    mainTint = blurple400,
    homeHeaderFirstPart = Color.Black,
    homeCategoryText = bluffoyster900,
    carPriceBackground = Color(0xFFF6F5F4),
  )

  /**
   * The text colours here use copy(alpha = 0.87f), which keeps the hue but lets 13% of the
   * background show through.
   */
  private val darkColorPalette = MotorsColorPalette(
    brandingStripBackground = darkBG,
    conditionBadgeBG = darkBG,
    conditionIconTint = hokeypokey200,
    availabilityBadgeBG = darkBG,
    availabilityIconTint = paua200,
    startDate = feijoa300,
    availabilityButtonBG = darkBG,
    stickyButtonBackground = Color(0xFF2D2D2D),
    stickyBorderBackground = silverfern700,
    vehicleDetailsBg = Color(0xFF2C2C2E),
    mainTint = blurple100,
    homeHeaderFirstPart = Color.White.copy(alpha = 0.87f),
    homeCategoryText = silverfern10.copy(alpha = 0.87f),
    carPriceBackground = Color(0xFF2C2C2E)
  )

  fun getColourPalette(isDarkMode: Boolean) =
    if (isDarkMode) darkColorPalette else lightColorPalette
}
