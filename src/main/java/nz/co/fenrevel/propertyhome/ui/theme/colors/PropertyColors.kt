/*
 * Keeps one fixed light palette and one fixed dark palette, each built once, and returns one of
 * them based on a dark-mode flag.
 */
package nz.co.fenrevel.propertyhome.ui.theme.colors

import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.blurple100
import nz.norbenex.compose.theme.blurple400

internal object PropertyColors {
  private val lightColorPalette =
    PropertyColorPalette(
      primaryTextColor = Color.Black,
      primaryIconColor = Color.Black,
      backgroundColor = Color.White,
      primaryBlurple = blurple400,
      categoryBorderColor = Color(0xFFE8E6E3)
    )

  /**
   * Dark-mode text is white at 87% opacity rather than full white, and the category border is
   * transparent.
   */
  private val darkColorPalette =
    PropertyColorPalette(
      primaryTextColor = Color.White.copy(alpha = 0.87f),
      primaryIconColor = Color.White,
      backgroundColor = Color.Black,
      primaryBlurple = blurple100,
      categoryBorderColor = Color.Transparent
    )

  fun getColourPalette(isDarkMode: Boolean): PropertyColorPalette {
    return if (isDarkMode) darkColorPalette else lightColorPalette
  }
}
