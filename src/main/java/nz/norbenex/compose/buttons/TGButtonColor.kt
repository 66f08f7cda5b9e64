/*
 * Collapses many alias colour parameters into a few resolved colours, once, at construction, and
 * serves them to Material buttons through the ButtonColors interface. Each resolved field takes
 * the first specified argument in a fixed priority order. A later alias therefore counts only when
 * all earlier ones are left as Color.Unspecified. The two overrides choose between the enabled and
 * disabled colours. The extra fields (pressed, icon and borders) are read directly by callers such
 * as the dialog's action button.
 */
package nz.norbenex.compose.buttons

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/**
 * Colours of a Tangram button, usable wherever Material takes [ButtonColors]. The screens name the
 * four main colours in several ways; each group below is one colour, and the first specified name
 * of a group wins:
 * - container: backgroundColor, enabledContainer, enabledBack, tgTextButtonColor, background
 * - content: contentColor, enabledContent, enabledText, tgTextButtonTextColor
 * - disabled container: disabledBackgroundColor, disabledContainer, backgroundDisabled
 * - disabled content: disabledContentColor, disabledContent, disabledText, tgTextButtonBgDisabled
 * pressedBack is the container while pressed, tgTextButtonIconColor the colour of an icon, and
 * borderPrimary / borderDisabled the border when enabled / disabled.
 */
@Immutable
class TGButtonColor(
    backgroundColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledBackgroundColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
    enabledContainer: Color = Color.Unspecified,
    enabledContent: Color = Color.Unspecified,
    disabledContainer: Color = Color.Unspecified,
    disabledContent: Color = Color.Unspecified,
    enabledBack: Color = Color.Unspecified,
    enabledText: Color = Color.Unspecified,
    pressedBack: Color = Color.Unspecified,
    disabledText: Color = Color.Unspecified,
    tgTextButtonColor: Color = Color.Unspecified,
    tgTextButtonTextColor: Color = Color.Unspecified,
    tgTextButtonIconColor: Color = Color.Unspecified,
    tgTextButtonBgDisabled: Color = Color.Unspecified,
    background: Color = Color.Unspecified,
    backgroundDisabled: Color = Color.Unspecified,
    borderPrimary: Color = Color.Unspecified,
    borderDisabled: Color = Color.Unspecified,
) : ButtonColors {
    /**
     * Example: with backgroundColor left unspecified, enabledBack red and tgTextButtonColor blue,
     * the result is red, because enabledBack comes earlier in the list. When no argument is
     * specified the result stays Color.Unspecified.
     */
    val containerColor = firstSpecified(listOf(backgroundColor, enabledContainer, enabledBack, tgTextButtonColor, background))
    val textColor = firstSpecified(listOf(contentColor, enabledContent, enabledText, tgTextButtonTextColor))
    val disabledContainerColor = firstSpecified(listOf(disabledBackgroundColor, disabledContainer, backgroundDisabled))
    val disabledTextColor = firstSpecified(listOf(disabledContentColor, disabledContent, disabledText, tgTextButtonBgDisabled))
    /**
     * Kotlin initialises properties in declaration order, so this line and the next must stay
     * below the lines whose values they read. Falling back to containerColor means a button with
     * no pressedBack keeps its normal background while pressed.
     */
    val pressedContainerColor = firstSpecified(listOf(pressedBack, containerColor))
    /**
     * An icon takes the resolved label colour unless tgTextButtonIconColor is given.
     */
    val iconColor = firstSpecified(listOf(tgTextButtonIconColor, textColor))
    /**
     * The enabled border has no fallback and stays unspecified without borderPrimary. The disabled
     * border falls back to borderPrimary.
     */
    val borderColor = borderPrimary
    val disabledBorderColor = firstSpecified(listOf(borderDisabled, borderPrimary))

    /**
     * rememberUpdatedState returns one State across recompositions, and that State follows the
     * latest enabled flag.
     */
    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) containerColor else disabledContainerColor)

    @Composable
    override fun contentColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) textColor else disabledTextColor)

    private companion object {
        // Returns Color.Unspecified for an empty list or a list of only unspecified colours.
        fun firstSpecified(colors: List<Color>): Color = colors.firstOrNull { it.isSpecified } ?: Color.Unspecified
    }
}
