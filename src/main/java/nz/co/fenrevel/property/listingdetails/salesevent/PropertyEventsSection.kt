/*
 * Shows a heading over a horizontally scrolling row of fixed-width timeline cards, one per sales
 * event, plus one dialog shared by all cards. When a card reports an action, its string becomes
 * the dialog body and a flag is set, so the dialog shows on the next recomposition. The dialog's
 * Close action clears the flag.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.listingdetails.insights.model.PropertySalesEvent
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * The modifier parameter is applied only to the heading, while onAgentClick and cardModifier are
 * passed unchanged to every TimeLineItem.
 */
@Composable
fun PropertyEventsSection(
    propertySalesEvents: List<PropertySalesEvent>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    spacing: Dp = 16.dp,
    onAgentClick: ((PropertySalesEvent.Agent) -> Unit)? = null,
    cardModifier: Modifier? = null,
) {
    // Only this visibility flag uses rememberSaveable; the title and body below are held with
    // plain remember.
    val showAlert = rememberSaveable { mutableStateOf(false) }
    // Nothing in this function writes dialogTitle, so every dialog it opens shows this title.
    val dialogTitle = remember { mutableStateOf("Consent issued") }
    val textContent = remember { mutableStateOf("content") }

    if (showAlert.value) {
        // The dialog sits outside the Column and is composed only while showAlert is true.
        TGDialogBox(
            title = dialogTitle.value,
            actions = {
                TGDialogAction(
                    modifier = null,
                    onClick = {},
                    text = "Close",
                    onDismiss = { showAlert.value = false },
                )
            },
            backgroundColor = if (TangramTheme.colors.isDark) {
                TangramTheme.colors.TGFill
            } else {
                TangramTheme.colors.TGSurface
            },
        ) {
            Text(
                text = textContent.value,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGHeader3(
            "Past sales & timeline",
            modifier = modifier,
            textColor = TangramTheme.colors.TGtextPrimarySolid,
        )
        // animateContentSize lets the row's measured size animate when the event list changes.
        LazyRow(
            modifier = Modifier.testTag("PropertyEventsSectionList").animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(
                space = spacing,
            ),
        ) {
            // With an empty list this lambda never runs, so first() and last() below are never
            // called on an empty list.
            items(propertySalesEvents) { event ->
                TimeLineItem(
                    date = event.date,
                    type = event.type,
                    modifier = Modifier
                        .modifyIf(event == propertySalesEvents.first()) {
                            padding(start = horizontalPadding)
                        }
                        .modifyIf(event == propertySalesEvents.last()) {
                            padding(end = horizontalPadding)
                        }
                        .width(250.dp),
                    title = event.title,
                    subtitle = event.subtitle,
                    agents = event.agents,
                    agency = event.agency,
                    onActionClicked = { clicked ->
                        textContent.value = clicked
                        showAlert.value = true
                    },
                    onAgentClick = onAgentClick,
                    cardModifier = cardModifier,
                )
            }
        }
    }
}
