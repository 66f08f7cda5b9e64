/*
 * Outermost property settings layer: applies TangramTheme with its default version, unlike the
 * notification screen's explicit V2.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.settings

import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertySettingsThemeLambda(fragment: PropertySettingsFragment) {
    TangramTheme {
        PropertySettingsSurfaceLambda(fragment)
    }
}
