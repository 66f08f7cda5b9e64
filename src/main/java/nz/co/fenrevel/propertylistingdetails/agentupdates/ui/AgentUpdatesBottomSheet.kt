/*
 * Draws the agent updates bottom sheet: a header with a title, a close button and a divider, then
 * either a centred no-updates message or the updates list. The whole column scrolls, so the header
 * scrolls with the content. Closing is left to the caller through hideBottomSheet. Both flags are
 * used only by being passed on to AgentUpdatesContainer.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.theme.TangramTheme

/**
 * agentUpdates may be null. Null and an empty list both show the empty-state text instead of the
 * container.
 */
@Composable
fun AgentUpdatesBottomSheet(
    modifier: Modifier = Modifier,
    agentUpdates: List<AgentUpdateUIData>? = emptyList(),
    hasRealEstateAgent: Boolean,
    adContentLoaded: Boolean,
    hideBottomSheet: () -> Unit
) {
    // Padding comes before verticalScroll, so the 16dp bottom space sits outside the scrolling
    // area.
    Column(
        modifier = modifier
            .padding(bottom = 16.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close button, title and divider overlap in one Box, each placed by its own align
        // call. minimumInteractiveComponentSize gives the row at least the Material touch-target
        // size so they have room.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .minimumInteractiveComponentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Tapping close only calls hideBottomSheet, so the caller owns the sheet's visibility.
            TGIconButton(
                id = TangramR.drawable.tg_close,
                contentDescription = stringResource(R.string.close_button_content_description),
                modifier = Modifier.align(Alignment.CenterEnd).minimumInteractiveComponentSize(),
                tint = TangramTheme.colors.TGPrimary,
                onClick = hideBottomSheet
            )
            // Centred across the full width, independent of the close button at the end.
            TGHeader3(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(R.string.agent_updates)
            )
            // Aligned to the bottom of the header Box, so it marks the line between header and
            // content.
            TGDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            if (agentUpdates.isNullOrEmpty()) {
                // Has side and top padding only, because the Column already adds the bottom space.
                TGBody(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp
                        ),
                    textAlign = TextAlign.Center,
                    text = stringResource(R.string.no_agent_updates_available)
                )
            } else {
                // Here agentUpdates is smart-cast to non-null by the isNullOrEmpty check.
                // animateContentSize animates the container when its measured size changes.
                AgentUpdatesContainer(
                    modifier = Modifier
                        .animateContentSize()
                        .fillMaxWidth(),
                    agentUpdates = agentUpdates,
                    hasRealEstateAgent = hasRealEstateAgent,
                    adContentLoaded = adContentLoaded,
                    onClick = {}
                )
            }
        }
    }
}
