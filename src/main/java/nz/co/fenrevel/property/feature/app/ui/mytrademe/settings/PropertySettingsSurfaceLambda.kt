/*
 * Wraps the property settings body in a TGSurface; the theme layer calls this.
 */
package nz.co.fenrevel.property.feature.app.ui.mytrademe.settings

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

@Composable
fun PropertySettingsSurfaceLambda(fragment: PropertySettingsFragment) {
    TGSurface {
        PropertySettingsBodyLambda(fragment)
    }
}
