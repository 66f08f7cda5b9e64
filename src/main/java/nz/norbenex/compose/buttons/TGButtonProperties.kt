/*
 * Holds the shared button defaults: a padding, two colour presets built from the current theme,
 * and a TGButtonShape bundle exposed through the LocalButtonShape composition local. The colour
 * presets and the border and text style are composable because they read TangramTheme. They must
 * therefore be called during composition, and they follow theme changes. A caller can provide a
 * different TGButtonShape with CompositionLocalProvider to change the corner radius, padding or
 * border width for the subtree beneath it.
 */
package nz.norbenex.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/** Colours and padding of the Tangram buttons. */
object TGButtonProperties {
    /**
     * This padding is also the default paddingValues of TGButtonShape.
     */
    val buttonPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)

    /** Filled in the primary colour, greyed out when disabled. */
    @Composable
    fun primaryButtonColors(): ButtonColors = TGButtonColor(
        backgroundColor = TangramTheme.colors.TGPrimary,
        contentColor = TangramTheme.colors.TGPrimaryButtonText,
        pressedBack = TangramTheme.colors.TGPrimaryButtonActive,
        disabledBackgroundColor = TangramTheme.colors.TGPrimaryButtonBgDisabled,
        disabledContentColor = TangramTheme.colors.TGPrimaryButtonTextDisabled,
    )

    /** On the surface colour with a primary label. */
    @Composable
    fun defaultButtonColors(): ButtonColors = TGButtonColor(
        backgroundColor = TangramTheme.colors.TGSurface,
        contentColor = TangramTheme.colors.TGPrimary,
        disabledBackgroundColor = TangramTheme.colors.TGSurface,
        disabledContentColor = TangramTheme.colors.TGDefaultButtonTextDisabled,
        borderPrimary = TangramTheme.colors.TGoutline,
    )
}

/** Shape, padding, border and label style that the buttons below a [LocalButtonShape] take. */
@Immutable
data class TGButtonShape(
    val cornerRadius: Dp = 8.dp,
    val paddingValues: PaddingValues = TGButtonProperties.buttonPadding,
    val borderWidth: Dp = 1.dp,
) {
    /**
     * Each call builds a new RoundedCornerShape from cornerRadius; the default of 8.dp rounds all
     * four corners by 8 dp.
     */
    fun shape(): Shape = RoundedCornerShape(cornerRadius)

    fun padding(): PaddingValues = paddingValues

    /**
     * Only the width is configurable; the colour always comes from the theme's outline.
     */
    @Composable
    fun border(): BorderStroke = BorderStroke(borderWidth, TangramTheme.colors.TGoutline)

    /**
     * The label style comes from the theme, not from any field, so every shape instance yields the
     * same style.
     */
    @Composable
    fun textStyle(): TextStyle = TangramTheme.typography.bodyBold
}

/**
 * A static local: changing the provided value recomposes everything under the provider, not only
 * its readers. Without a provider, readers get a TGButtonShape with all defaults.
 */
val LocalButtonShape = staticCompositionLocalOf { TGButtonShape() }
