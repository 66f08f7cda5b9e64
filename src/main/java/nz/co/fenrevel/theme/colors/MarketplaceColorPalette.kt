/*
 * Holds the brand colour and the official retailer colours for one mode.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color

class MarketplaceColorPalette(
  private val brandColor: Color,
  private val officialRetailerBg: Color,
  private val officialRetailerText: Color,
)
