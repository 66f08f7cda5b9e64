/*
 * Reads the sold-search palette from the nearest LocalSoldSearchColors provider.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme

import androidx.compose.runtime.Composable

object SoldSearchTheme {
    val colors: ColorPalette
        @Composable get() = LocalSoldSearchColors.current
}
