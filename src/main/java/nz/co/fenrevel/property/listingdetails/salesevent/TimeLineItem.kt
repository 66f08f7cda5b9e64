/*
 * Draws one timeline entry as a date row followed by a card. The event type drives three choices:
 * the icon beside the date, the chip at the top of the card, and whether the subtitle is cut short
 * with a Read more link. Title, subtitle, agency logo and agent rows are drawn only when given, so
 * a caller passing just a date and a type gets the date row and the chip alone. The component
 * keeps no state, and taps leave only through the two callbacks.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

/**
 * One event of a property's timeline: its date beside the event's icon, then a card with the
 * event's chip, title, subtitle, agency and agents. A consent's text is cut to two lines and
 * "Read more" hands the whole text to [onActionClicked].
 */
@Composable
fun TimeLineItem(
    date: String?,
    type: SalesEventType,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    agents: List<PropertySalesEvent.Agent> = emptyList(),
    agency: PropertySalesEvent.Agency? = null,
    onActionClicked: (String) -> Unit = {},
    onAgentClick: ((PropertySalesEvent.Agent) -> Unit)? = null,
    cardModifier: Modifier? = null,
) {
    // The 8dp spacing separates the date row from the card.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TimeLineTitle(
            text = date,
            iconId = when (type) {
                SalesEventType.SOLD -> R.drawable.ic_property_event_tag
                SalesEventType.CAPITAL_VALUE -> R.drawable.ic_property_event_cv
                SalesEventType.HOME_BUILT -> R.drawable.ic_property_event_house
                SalesEventType.CONSENT_ISSUED -> R.drawable.ic_property_event_doc
            },
        )
        // A caller's cardModifier replaces the default full-width modifier completely, so it has
        // to set its own width.
        TGCard(modifier = cardModifier ?: Modifier.fillMaxWidth(), padding = 16.dp) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TypeChip(salesHistoryType = type)
                title?.let { TGHeader3(it) }
                // Only a consent's subtitle is clipped at two lines with an ellipsis. Its Read
                // more link is shown whenever a consent has a subtitle, and it passes the full
                // text to onActionClicked.
                subtitle?.let { text ->
                    if (type == SalesEventType.CONSENT_ISSUED) {
                        TGCaption(text = text, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        TGBodyBold(
                            text = "Read more",
                            modifier = Modifier.clickable { onActionClicked(text) },
                            color = TangramTheme.colors.TGPrimary,
                        )
                    } else {
                        // Every other type shows its subtitle in full.
                        TGCaption(text = text)
                    }
                }
                agency?.let {
                    // The logo sits on the agency's own backgroundColor, turned into a Color, with
                    // 4dp rounded corners and an 8dp inset.
                    AsyncImage(
                        model = it.logoUrl,
                        contentDescription = it.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(Color(it.backgroundColor), RoundedCornerShape(4.dp))
                            .padding(8.dp),
                    )
                }
                // Each agent row takes taps only when onAgentClick is given; when it is null, the
                // clickable is disabled.
                agents.forEach { agent ->
                    Row(
                        modifier = Modifier.clickable(enabled = onAgentClick != null) { onAgentClick?.invoke(agent) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The placeholder avatar shows while the photo loads and again if loading
                        // fails, so an agent without a photo still gets a round 32dp image.
                        AsyncImage(
                            model = agent.photoUrl,
                            contentDescription = null,
                            modifier = Modifier.size(32.dp).clip(CircleShape),
                            placeholder = painterResource(R.drawable.ic_agent_avatar_placeholder),
                            error = painterResource(R.drawable.ic_agent_avatar_placeholder),
                        )
                        TGBody(text = agent.name, modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }
}
