package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Only the public fields are reachable through FenreVelTheme.motorsColors. The private ones cannot
 * be read outside this class.
 */
class MotorsColorPalette(
  val brandingStripBackground: Color,

  val conditionIconTint: Color,
  val conditionBadgeBG: Color,

  val availabilityIconTint: Color,
  val availabilityBadgeBG: Color,
  private val availabilityButtonBG: Color,

  val startDate: Color,

  private val stickyButtonBackground: Color,
  private val stickyBorderBackground: Color,
  private val vehicleDetailsBg: Color,
  private val mainTint: Color,
  private val homeHeaderFirstPart: Color,
  private val homeCategoryText: Color,
  private val carPriceBackground: Color,
)
