/*
 * Holds the text styles exposed through PropertyTheme.typography: one header style.
 */
package nz.co.fenrevel.propertyhome.ui.theme

import androidx.compose.ui.text.TextStyle

class PropertyTypography(
  val header: TextStyle
)
