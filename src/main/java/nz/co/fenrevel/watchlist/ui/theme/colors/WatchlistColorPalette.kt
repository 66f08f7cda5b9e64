package nz.co.fenrevel.watchlist.ui.theme.colors

import androidx.compose.ui.graphics.Color

/*
 * A wrapper for all the colors used in the watchlist theme palettes
 *
 * !!WARNING DO NOT ADD ANY COLOURS ALREADY IN COMMONCOLOURS TO THIS FILE!!
 *
 * if you need a colour from theme in your composable just extend this class with a new property and set it in both palettes
 */
class WatchlistColorPalette(
    val dropDownBackground: Color,
    val borderColor: Color,
    val imageBackground: Color,
    val dialogContentColor: Color,
    val openHomeBackground: Color,
    val openHomeText: Color,
    val noteSnippetColor: Color,
    private val primaryButtonBackground: Color,
    private val primaryButtonText: Color,
    private val secondaryButtonBackground: Color,
    private val secondaryButtonText: Color,
    val selectionBackground: Color,
    val checkboxFilled: Color,
    val checkboxEmpty: Color,
    val sharingIconTint: Color,
)
