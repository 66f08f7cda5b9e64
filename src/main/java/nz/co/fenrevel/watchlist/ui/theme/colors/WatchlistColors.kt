/*
 * Holds one fixed light and one fixed dark WatchlistColorPalette, built once when the object is
 * first used, and returns the one matching the requested mode. The palettes mix nz.norbenex theme
 * tokens, CommonColors and raw ARGB literals, and some entries, such as checkboxFilled and
 * openHomeBackground, are identical in both modes.
 */
package nz.co.fenrevel.watchlist.ui.theme.colors

import androidx.compose.ui.graphics.Color
import nz.co.fenrevel.theme.colors.CommonColors
import nz.norbenex.compose.theme.Blurple600
import nz.norbenex.compose.theme.Bluffoyster10
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster30
import nz.norbenex.compose.theme.Bluffoyster50
import nz.norbenex.compose.theme.Glacier200
import nz.norbenex.compose.theme.Pohutukawa400
import nz.norbenex.compose.theme.Pohutukawa600
import nz.norbenex.compose.theme.Silverfern50
import nz.norbenex.compose.theme.Silverfern500
import nz.norbenex.compose.theme.Silverfern900
import nz.norbenex.compose.theme.Tasman600

object WatchlistColors {
    /**
     * Light palette. Alpha copies such as 0.25f keep the base hue while letting the surface behind
     * show through.
     */
    private val lightColorPalette = WatchlistColorPalette(
        dropDownBackground = Color.White,
        borderColor = Bluffoyster20,
        imageBackground = Bluffoyster10,
        dialogContentColor = Pohutukawa400,
        openHomeBackground = Color(0xFFE7E8F9),
        openHomeText = Color(0xFF4A55CC),
        noteSnippetColor = Color(0x40C4C0BC),
        primaryButtonBackground = Color.Black,
        primaryButtonText = Color.White,
        secondaryButtonBackground = Bluffoyster30.copy(alpha = 0.25f),
        secondaryButtonText = Color.Black,
        selectionBackground = Color.Black.copy(alpha = 0.078f),
        checkboxFilled = Tasman600,
        checkboxEmpty = Silverfern50,
        sharingIconTint = Color(0xFF84807C),
    )

    private val darkColorPalette = WatchlistColorPalette(
        dropDownBackground = CommonColors.direWolf,
        borderColor = Silverfern900,
        imageBackground = Silverfern900,
        dialogContentColor = Pohutukawa600,
        openHomeBackground = Color(0xFFE7E8F9),
        openHomeText = Blurple600,
        noteSnippetColor = Bluffoyster50.copy(alpha = 0.25f),
        primaryButtonBackground = Color.White,
        primaryButtonText = Color.Black,
        secondaryButtonBackground = Glacier200.copy(alpha = 0.25f),
        secondaryButtonText = Color.White,
        selectionBackground = Color.White.copy(alpha = 0.078f),
        checkboxFilled = Tasman600,
        checkboxEmpty = Silverfern500,
        sharingIconTint = Color(0xFFB6B5B4),
    )

    /**
     * Returns one of the two cached instances, never a new one. The palette class uses reference
     * equality, so rebuilding it here would give the static local a different value on every call.
     */
    fun getColourPalette(isDarkMode: Boolean) = if (isDarkMode) {
        darkColorPalette
    } else {
        lightColorPalette
    }
}
