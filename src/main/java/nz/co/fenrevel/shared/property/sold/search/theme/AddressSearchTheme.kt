/*
 * Supplies the address search colours, chosen by the system dark setting, to composed content, and
 * wraps that content in TangramTheme V1.
 */
package nz.co.fenrevel.shared.property.sold.search.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.TangramVersion

object AddressSearchTheme {
    /**
     * Reads the nearest provided palette, so it throws unless called inside AddressSearchTheme or
     * another provider.
     */
    val colors: AddressSearchColors
        @Composable
        get() = LocalAddressSearchColorPalette.current
}

@Composable
fun AddressSearchTheme(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalAddressSearchColorPalette provides AddressSearchColorPalette.getColourPalette(isSystemInDarkTheme())
    ) {
        TangramTheme(version = TangramVersion.V1, content = content)
    }
}
