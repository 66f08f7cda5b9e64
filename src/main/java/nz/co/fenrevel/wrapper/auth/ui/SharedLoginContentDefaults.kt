/*
 * Fixed sizes and theme-aware button colours used by the shared-login screen. The colour functions
 * are composable because they read the system dark-theme setting and colour resources during
 * composition. They must therefore be called from composable code.
 */
package nz.co.fenrevel.wrapper.auth.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import nz.norbenex.R

internal object SharedLoginContentDefaults {

    val LogoWidth = 202.dp

    val LogoHeight = 40.dp

    val AppIconSize = 62.dp

    val MinButtonHeight = 48.dp

    /**
     * The background colour switches with the system dark theme. The text stays white in both
     * themes.
     */
    @Composable
    fun continueButtonColours(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(
            id =
            if (isSystemInDarkTheme()) {
                R.color.blurple_400
            } else {
                R.color.bluff_oyster_800
            },
        ),
        contentColor = colorResource(id = R.color.white),
    )

    /**
     * Unlike the continue button, both the background and the text colour switch with the theme:
     * black text in the light theme, white in the dark.
     */
    @Composable
    fun switchButtonColours(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(
            id =
            if (isSystemInDarkTheme()) {
                R.color.glacier_900
            } else {
                R.color.bluff_oyster_20
            },
        ),
        contentColor = colorResource(
            id =
            if (isSystemInDarkTheme()) {
                R.color.white
            } else {
                R.color.black
            },
        ),
    )
}
