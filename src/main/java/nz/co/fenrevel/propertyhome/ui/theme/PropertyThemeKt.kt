/*
 * Provides the property colour palette and typography through composition locals, then renders
 * content inside TangramTheme at version V2. The palette follows darkTheme, which defaults to the
 * system dark setting, while typography is always the shared default.
 */
@file:JvmName("PropertyThemeKt")

package nz.co.fenrevel.propertyhome.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nz.co.fenrevel.propertyhome.ui.theme.colors.PropertyColors
import nz.co.fenrevel.propertyhome.ui.theme.colors.LocalPropertyColors
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun PropertyTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  content: @Composable () -> Unit
) {
  // These providers wrap TangramTheme, so anything it renders can read PropertyTheme values.
  CompositionLocalProvider(
    LocalPropertyColors provides PropertyColors.getColourPalette(darkTheme),
    LocalPropertyTypographyFont provides default
  ) {
    TangramTheme(
      version = TangramVersion.V2,
      content = content
    )
  }
}
