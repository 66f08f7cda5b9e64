/*
 * Lets content read both the sold-search and address-search palettes, chosen by the same dark
 * flag, and renders it inside TangramTheme version V1. The flag defaults to the system dark
 * setting.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nz.co.fenrevel.shared.property.sold.search.theme.AddressSearchColorPalette
import nz.co.fenrevel.shared.property.sold.search.theme.LocalAddressSearchColorPalette
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

@Composable
fun SoldSearchTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val palette = if (darkTheme) {
        SoldSearchColors.getColourPalette(true)
    } else {
        SoldSearchColors.getColourPalette(false)
    }

    // Both locals are provided outside TangramTheme, so any code in content can read
    // SoldSearchTheme.colors without hitting the missing-provider error.
    CompositionLocalProvider(
        LocalSoldSearchColors provides palette,
        LocalAddressSearchColorPalette provides AddressSearchColorPalette.getColourPalette(darkTheme),
    ) {
        TangramTheme(
            version = TangramVersion.V1,
            content = content
        )
    }
}
