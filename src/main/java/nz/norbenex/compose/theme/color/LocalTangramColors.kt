package nz.norbenex.compose.theme.color

import androidx.compose.runtime.staticCompositionLocalOf
import nz.norbenex.compose.theme.TangramColors
import nz.norbenex.compose.theme.tangramLightColors

/**
 * The palette that TangramTheme provides; outside a TangramTheme the light version 1 palette.
 */
val LocalTangramColors = staticCompositionLocalOf<TangramColors> { tangramLightColors }
