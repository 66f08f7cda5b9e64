package nz.norbenex.compose.theme.tempcolors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.DarkModePrimarySecondaryContentGroup
import nz.norbenex.compose.theme.LightModeSecondaryContentGroup
import nz.norbenex.compose.theme.TangramTheme

/**
 * Background of content groups (cards and rows that sit on a surface) for the current mode.
 */
@Composable
fun contentBackgroundColor(): Color =
    if (TangramTheme.colors.isDark) DarkModePrimarySecondaryContentGroup else LightModeSecondaryContentGroup
