/*
 * Supplies Material slider colours taken from the current Tangram palette, so they follow the
 * theme's mode and version.
 */
package nz.norbenex.compose.sliders

import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

/**
 * Call it inside a TangramTheme; outside one it reads the light version 1 palette. The disabled
 * inactive track keeps the Material default.
 */
object TGSliderProperties {
    /** Thumbs and the selected range in the primary colour, the rest of the track as a divider. */
    @Composable
    fun tangramSliderColors(): SliderColors = SliderDefaults.colors(
        thumbColor = TangramTheme.colors.TGPrimary,
        activeTrackColor = TangramTheme.colors.TGPrimary,
        inactiveTrackColor = TangramTheme.colors.TGdivider,
        disabledThumbColor = TangramTheme.colors.TGDisabled,
        disabledActiveTrackColor = TangramTheme.colors.TGDisabled,
    )
}
