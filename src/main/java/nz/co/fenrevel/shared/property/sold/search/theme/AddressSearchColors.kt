/*
 * Bundles six colours for the address search screen; as a data class it gets value equality and
 * copy.
 */
package nz.co.fenrevel.shared.property.sold.search.theme

import androidx.compose.ui.graphics.Color

data class AddressSearchColors(
    val background: Color,
    val iconTint: Color,
    val searchText: Color,
    val searchIconTint: Color,
    val searchBarBackground: Color,
    val currentLocationButtonOutline: Color
)
