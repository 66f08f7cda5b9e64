/*
 * Draws a 40dp circular button whose look comes entirely from the PropertyTrackingStatus passed
 * in. A tap reports the wanted new tracked state through onToggle. The component keeps no state of
 * its own, so the icon changes only when the caller supplies a different status.
 */
package nz.co.fenrevel.propertycarousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertycarousel.R
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.R as TangramR

/**
 * The track toggle over a card's photo: a tap on an untracked home asks to track it (true), on a
 * tracked one to stop (false). Nothing shows while the status is unavailable, and a spinner while
 * a call runs.
 */
@Composable
fun HomeTrackingButton(
    modifier: Modifier = Modifier,
    status: PropertyTrackingStatus,
    onToggle: (Boolean) -> Unit,
) {
    // Returning before the Box means no circle is laid out or takes space for UNAVAILABLE.
    if (status == PropertyTrackingStatus.UNAVAILABLE) return
    Box(
        modifier = modifier.padding(8.dp).size(40.dp).background(TangramTheme.colors.TGSurface, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // While LOADING no button exists, so taps cannot send a second toggle until the status
        // changes.
        if (status == PropertyTrackingStatus.LOADING) {
            TGCircularLoadingIndicator(modifier = Modifier.size(20.dp))
        } else {
            // Every status other than TRACKED reaching this branch is drawn as untracked, with the
            // plus icon and the secondary tint.
            val isTracked = status == PropertyTrackingStatus.TRACKED
            // The click lambda captures isTracked from this composition, so a TRACKED home sends
            // false. The content description names the action a tap performs, not the current
            // state.
            TGIconButton(
                id = if (isTracked) TangramR.drawable.ic_binoculars_tick else TangramR.drawable.ic_binoculars_plus,
                contentDescription = stringResource(
                    if (isTracked) R.string.content_description_untrack_home else R.string.content_description_track_home,
                ),
                tint = if (isTracked) TangramTheme.colors.TGPrimary else TangramTheme.colors.TGtextSecondary,
                onClick = { onToggle(!isTracked) },
            )
        }
    }
}
