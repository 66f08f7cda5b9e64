/*
 * Groups the radio-button colours by state and supplies the theme defaults; both disabled colours
 * map to the same theme value, so a disabled radio is coloured the same whether selected or not.
 */
package nz.norbenex.compose.choices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.TangramTheme

/** Colours of a radio button by state. */
@Immutable
data class TGRadioColors(
    val selectedColor: Color,
    val unselectedColor: Color,
    val disabledColor: Color,
    val disabledUnselectedColor: Color,
)

object TGRadioButtonProperties {
    /**
     * This is composable because it reads TangramTheme.colors, so it must be called during
     * composition.
     */
    @Composable
    fun radioButtonColors(): TGRadioColors = TGRadioColors(
        selectedColor = TangramTheme.colors.TGPrimary,
        unselectedColor = TangramTheme.colors.TGChoiceUnSelected,
        disabledColor = TangramTheme.colors.TGDisabled,
        disabledUnselectedColor = TangramTheme.colors.TGDisabled,
    )
}
