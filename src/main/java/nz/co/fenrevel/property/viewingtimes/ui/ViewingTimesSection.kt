/*
 * Lists a rental's viewing times; each row shows its date and either a Book button or, once
 * booked, a Booked label with a menu. The first booked time is the booking that cancellation acts
 * on. Booking, calendar and cancellation work is left to the caller's callbacks; the section holds
 * only which confirmation dialog is open. Cancelling, and booking while another time is booked,
 * both go through a dialog before any callback runs.
 */
package nz.co.fenrevel.property.viewingtimes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox

/**
 * The viewing times of a rental. An open time is booked with [onBook]; when another time is
 * already booked, booking first asks to cancel that booking. A booked time's menu adds it to the
 * calendar or cancels the booking, which also takes it off the calendar.
 */
@Composable
fun ViewingTimesSection(
    viewingTimes: List<ViewingTimeUIData>,
    modifier: Modifier = Modifier,
    onBook: (ViewingTimeUIData) -> Unit,
    onAddToCalendar: (ViewingTimeUIData) -> Unit,
    onDeleteFromCalendar: (ViewingTimeUIData) -> Unit,
    onCancelBooking: (ViewingTimeUIData) -> Unit,
) {
    // Remembered across recompositions; NONE shows no dialog, and BOOK carries the time the user
    // asked for so confirming can book it.
    var alert by remember { mutableStateOf<AlertType>(AlertType.NONE) }
    // Only the first booked time is used as the booking to cancel.
    val booked = viewingTimes.firstOrNull { it.isBooked }
    // Cancels the booking and then removes it from the calendar, in that order; with no booked
    // time it does nothing.
    val cancelBooked = {
        booked?.let {
            onCancelBooking(it)
            onDeleteFromCalendar(it)
        }
    }

    // Copying alert to a local lets the BOOK branch smart-cast and read viewingTime. Confirming
    // BOOK cancels the current booking before booking the new time, so the callbacks arrive in
    // that order.
    when (val shown = alert) {
        AlertType.NONE -> Unit
        // Confirming cancels the first booked time; dismissing only closes the dialog.
        AlertType.CANCEL -> TGDialogBox(
            title = stringResource(R.string.cancel_booking),
            onDismissRequest = { alert = AlertType.NONE },
            actions = {
                TGDialogAction(
                    text = stringResource(R.string.dont_cancel),
                    buttonText = stringResource(R.string.vt_cancel_booking_confirm),
                    onActionButtonClick = { cancelBooked() },
                    onDismiss = { alert = AlertType.NONE },
                )
            },
        )
        is AlertType.BOOK -> TGDialogBox(
            title = stringResource(R.string.vt_cancel_book_confirm_title),
            onDismissRequest = { alert = AlertType.NONE },
            actions = {
                TGDialogAction(
                    text = stringResource(R.string.dont_cancel),
                    buttonText = stringResource(R.string.vt_cancel_book_confirm),
                    onActionButtonClick = {
                        cancelBooked()
                        onBook(shown.viewingTime)
                    },
                    onDismiss = { alert = AlertType.NONE },
                )
            },
        )
    }

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TGHeader3(text = stringResource(R.string.viewing_times))
        // The empty message replaces the rows; the header always shows.
        if (viewingTimes.isEmpty()) {
            TGBody(text = stringResource(R.string.no_times_have_been_scheduled))
        }
        // A row books directly when nothing is booked and otherwise opens the BOOK dialog for
        // itself; its cancel opens CANCEL, which acts on the first booked time.
        viewingTimes.forEach { viewingTime ->
            ViewingTimeRow(
                viewingTime = viewingTime,
                onBook = { if (booked == null) onBook(viewingTime) else alert = AlertType.BOOK(viewingTime) },
                onAddToCalendar = { onAddToCalendar(viewingTime) },
                onCancelBooking = { alert = AlertType.CANCEL },
            )
        }
    }
}

/**
 * Lays out one time: a 48dp column with day and month, a weighted column with its label and hour,
 * then the booking control.
 */
@Composable
private fun ViewingTimeRow(
    viewingTime: ViewingTimeUIData,
    onBook: () -> Unit,
    onAddToCalendar: () -> Unit,
    onCancelBooking: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.width(48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            TGHeader2(text = viewingTime.day, color = colorResource(R.color.viewing_time_accent))
            TGCaption(text = viewingTime.month)
        }
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            // A relative time reference, when present, replaces the week day with its string
            // resource.
            TGBodyBold(text = viewingTime.timeReference?.let { stringResource(it) } ?: viewingTime.weekDay)
            TGCaption(text = viewingTime.time)
        }
        if (viewingTime.isBooked) {
            TGCaptionBold(text = stringResource(R.string.booked))
            // Kept inside the booked branch, so the menu state resets if the row stops being
            // booked.
            var menuOpen by remember { mutableStateOf(false) }
            Box {
                TGIconButton(id = R.drawable.option_menu, contentDescription = null, onClick = { menuOpen = true })
                DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                    // Each item closes the menu before running its action; this one adds the time
                    // to the calendar.
                    DropdownMenuItem(
                        onClick = { menuOpen = false; onAddToCalendar() },
                        content = ComposableSingletonsViewingTimesSectionKt.lambda703362532,
                    )
                    // Starts cancellation through the section's confirmation dialog.
                    DropdownMenuItem(
                        onClick = { menuOpen = false; onCancelBooking() },
                        content = ComposableSingletonsViewingTimesSectionKt.lambdaNeg513462470,
                    )
                }
            }
        } else {
            // Unbooked rows show Book, which goes through the section's check for an existing
            // booking.
            TGButtonDefault(label = stringResource(R.string.book), onClick = onBook)
        }
    }
}
