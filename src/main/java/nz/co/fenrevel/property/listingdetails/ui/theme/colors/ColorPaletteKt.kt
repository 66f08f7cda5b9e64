/*
 * Declares the palette slot, which has no default, so reading it unprovided throws.
 */
package nz.co.fenrevel.property.listingdetails.ui.theme.colors

import androidx.compose.runtime.staticCompositionLocalOf

val LocalPropertyColors = staticCompositionLocalOf<PropertyColorPalette> {
    error("No ListingDetailsColorPalette provided")
}
