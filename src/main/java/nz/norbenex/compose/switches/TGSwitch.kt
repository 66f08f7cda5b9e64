/*
 * Wraps the Material switch in the Tangram palette: the primary colour for the checked thumb and
 * track, and TGSurface with TGChoiceUnSelected when unchecked.
 */
package nz.norbenex.compose.switches

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.TangramTheme

/** A switch whose thumb and track take the primary colour when on. */
@Composable
fun TGSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Disabled colours are left to SwitchDefaults. The checked state stays with the caller: the
    // switch shows checked and reports toggles through onCheckedChange without changing itself.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = TangramTheme.colors.TGPrimary,
            checkedTrackColor = TangramTheme.colors.TGPrimary,
            uncheckedThumbColor = TangramTheme.colors.TGSurface,
            uncheckedTrackColor = TangramTheme.colors.TGChoiceUnSelected,
        ),
    )
}
