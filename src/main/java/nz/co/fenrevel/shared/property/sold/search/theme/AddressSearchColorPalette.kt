/*
 * Holds two fixed colour sets for the address search screen, one light and one dark, and returns
 * one of them by a dark-mode flag.
 */
package nz.co.fenrevel.shared.property.sold.search.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.bluffoyster300
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.compose.theme.silverfern10

internal object AddressSearchColorPalette {
    private val lightColors = AddressSearchColors(
        background = Color.White,
        iconTint = Color.Black,
        searchText = bluffoyster900,
        searchIconTint = bluffoyster900.copy(alpha = 0.36f),
        searchBarBackground = silverfern10,
        currentLocationButtonOutline = bluffoyster30,
    )
    private val darkColors = AddressSearchColors(
        background = Color.Black,
        iconTint = Color.White,
        searchText = Color.White.copy(alpha = 0.87f),
        searchIconTint = bluffoyster300,
        searchBarBackground = Color(0xFF24282E),
        currentLocationButtonOutline = bluffoyster300
    )

    /**
     * Both sets are built once with the object, so every call with the same flag returns the same
     * instance.
     */
    fun getColourPalette(isDarkMode: Boolean): AddressSearchColors =
        if (isDarkMode) darkColors else lightColors
}

/**
 * A static local with no default: reading it outside a provider throws, and changing the provided
 * value recomposes the whole provided subtree.
 */
val LocalAddressSearchColorPalette =
    staticCompositionLocalOf<AddressSearchColors> { error("No color palette provided for Address Search") }
