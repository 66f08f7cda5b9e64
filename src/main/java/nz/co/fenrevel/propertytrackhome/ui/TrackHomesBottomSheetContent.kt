/*
 * Draws the tracking reasons sheet as a column: a header with a close button, the config's text,
 * one radio row per shown reason, a show more link, and a spinner while a tracking call runs. The
 * shown reasons come from filtering all reasons by the config's suggested keys, together with a
 * saved showAll flag. A pick is reported to the caller with the property id. The radio marks
 * follow only the selectedReasonKey passed in, never local state.
 */
package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCircularLoadingIndicator
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.R as TangramR

/**
 * The bottom sheet that asks why the member tracks a home. The reasons whose keys the config
 * suggests are shown first (all of them when none is suggested) and the rest on request; picking
 * one tracks the home with it, and closing the sheet picks none.
 */
@Composable
fun TrackHomesBottomSheetContent(
    trackingReasons: TrackingReasons,
    onShownReasonSelected: (propertyId: String, reason: TrackingReason) -> Unit,
    onNoneSelected: () -> Unit,
    trackPropertyConfig: TrackPropertyConfig,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the expanded list across configuration changes and saved instance
    // state.
    var showAll by rememberSaveable { mutableStateOf(false) }
    // Keeps the order of trackingReasons.reasons, not the order of the config keys; for example,
    // reasons A, B, C with suggested keys C and A show A then C.
    val suggested = trackingReasons.reasons.filter { it.key in trackPropertyConfig.suggestedReasonKeys }
    // Falling back to every reason avoids an empty list when no config key matches a reason.
    val shown = if (showAll || suggested.isEmpty()) trackingReasons.reasons else suggested
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TGHeader3(text = stringResource(R.string.track_property_title), modifier = Modifier.weight(1f))
            TGIconButton(
                id = TangramR.drawable.tg_close,
                contentDescription = stringResource(R.string.content_description_close),
                onClick = onNoneSelected,
            )
        }
        TGBody(text = trackPropertyConfig.trackingText)
        // Rows are disabled while a tracking call is in progress, so a second reason can't be sent
        // before the first call ends.
        shown.forEach { reason ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !trackingReasons.isTrackingCallInProgress) {
                        onShownReasonSelected(trackingReasons.propertyId, reason)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onClick null the radio takes no clicks itself, so the whole row is one
                // target; its mark changes only when the caller passes a new selectedReasonKey.
                RadioButton(selected = reason.key == trackingReasons.selectedReasonKey, onClick = null)
                TGBody(text = reason.name, modifier = Modifier.padding(start = 8.dp))
            }
        }
        // Shown only while some reasons are hidden; after showAll, or when nothing was suggested,
        // it disappears.
        if (shown.size < trackingReasons.reasons.size) {
            TGBodyBold(
                text = stringResource(R.string.show_more_tracking_options),
                modifier = Modifier.clickable { showAll = true },
                color = TangramTheme.colors.TGPrimary,
            )
        }
        // The spinner appears under the rows for as long as the call runs.
        if (trackingReasons.isTrackingCallInProgress) {
            TGCircularLoadingIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
    }
}
