/*
 * Defines the default typography, a 28sp normal-weight header in a condensed font loaded from a
 * resource, and the composition local that carries it. The local has no fallback, so it must be
 * provided before anything reads typography.
 */
@file:JvmName("PropertyTypographyKt")

package nz.co.fenrevel.propertyhome.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nz.co.fenrevel.propertyhome.R
import nz.norbenex.compose.theme.fontFamily

// Font vars
private val fontFamilyBarlow = FontFamily(
  Font(
    R.font.barlow_condensed,
    weight = FontWeight.Normal
  )
)

private val fontFamilySF = fontFamily

val default = PropertyTypography(
  header = TextStyle(
    fontSize = 28.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = fontFamilyBarlow
  )
)

/**
 * A static local suits a value that rarely changes; providing a new one recomposes the whole
 * subtree.
 */
val LocalPropertyTypographyFont: ProvidableCompositionLocal<PropertyTypography> = staticCompositionLocalOf {
  error("No typography provided")
}
