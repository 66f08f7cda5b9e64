/*
 * Wraps a block of Compose content so that PropertyTheme.colors, read anywhere inside it, returns
 * the light or dark palette.
 */
package nz.co.fenrevel.property.feature.search.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nz.co.fenrevel.property.feature.search.ui.theme.colors.LocalPropertyColors
import nz.co.fenrevel.property.feature.search.ui.theme.colors.PropertyColors

/**
 * A nested call overrides the palette for its own content only.
 */
@Composable
fun PropertyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Picks the light or dark palette once per recomposition; defaults to the system dark-mode
    // setting.
    CompositionLocalProvider(
        LocalPropertyColors provides PropertyColors.getColourPalette(darkTheme),
        content = content,
    )
}
