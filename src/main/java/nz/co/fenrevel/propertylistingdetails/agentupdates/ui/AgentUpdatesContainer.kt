/*
 * Draws a listing's agent updates as speech balloons stacked 16dp apart, each with an optional
 * time caption. Whether the agent's photo and the top-left arrow are used is decided once for the
 * whole list. It needs both a real estate agent and loaded ad content. The whole stack shares one
 * click handler.
 */
package nz.co.fenrevel.propertylistingdetails.agentupdates.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.ArrowSide
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.components.BalloonShapeWrapper
import nz.co.fenrevel.propertylistingdetails.agentupdates.ui.model.AgentUpdateUIData
import nz.co.fenrevel.propertylistingdetails.galleryappraisal.ui.IndividualAgentPhoto
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption

/**
 * The agent's updates, each in a speech balloon; with a real estate agent whose content has loaded,
 * the agent's photo stands beside each balloon and its arrow points at it.
 */
@Composable
fun AgentUpdatesContainer(
    agentUpdates: List<AgentUpdateUIData>,
    hasRealEstateAgent: Boolean,
    adContentLoaded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both flags must be true. For example, with an agent but ad content not yet loaded, no photo
    // is shown and every arrow points up.
    val showAgentPhoto = hasRealEstateAgent && adContentLoaded
    // The clickable comes before the padding, so the padded margin also responds to taps.
    Column(
        modifier = modifier.clickable(onClick = onClick).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        agentUpdates.forEach { update ->
            Row(verticalAlignment = Alignment.Top) {
                // A photo also needs a URL on the update itself. The arrow side below depends only
                // on showAgentPhoto, not on that URL.
                if (showAgentPhoto && update.agentImageUrl != null) {
                    IndividualAgentPhoto(
                        agentPhotoUrl = update.agentImageUrl,
                        size = 40.dp,
                        modifier = Modifier.padding(end = 4.dp),
                    )
                }
                BalloonShapeWrapper(
                    side = if (showAgentPhoto) ArrowSide.TOP_LEFT else ArrowSide.TOP,
                    elevation = 2.dp,
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        TGBody(text = update.message)
                        // The time caption is drawn only when the update has a timeAgo value.
                        update.timeAgo?.let { TGCaption(text = it) }
                    }
                }
            }
        }
    }
}
