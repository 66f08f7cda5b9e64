/*
 * Picks one caption for a listing's remaining time from the hours, minutes and seconds of a
 * ClosingTime. The first matching branch wins, so the order of the branches sets their ranges, and
 * anything under four hours is drawn in the danger colour.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers.ClosingTime
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ListingClosingTime(closingTime: ClosingTime) {
    when {
        closingTime.hours < 0 -> TGCaption(stringResource(R.string.listing_closed))
        // Reached only with hours at zero, so zero or less in every field also reads as closed.
        closingTime.hours <= 0 && closingTime.minutes <= 0 && closingTime.seconds <= 0 -> TGCaption(
            stringResource(R.string.listing_closed)
        )
        // A day or more away shows the closing date, such as 05 Mar, instead of a countdown.
        closingTime.hours >= 24 -> TGCaption(stringResource(R.string.closes,
            closingTime.dateTime.format(
                DateTimeFormatter.ofPattern("dd MMM"))))

        // Under a minute, only the seconds are shown.
        closingTime.hours < 1 && closingTime.minutes == 0 -> TGCaption(stringResource(R.string.closing,
            stringResource(R.string.secs,
                closingTime.seconds)),
            color = TangramTheme.colors.TGDanger)

        // With minutes at 1 or 2, e.g. 0h 2m 30s, both minutes and seconds are shown.
        closingTime.hours < 1 && closingTime.minutes <3 -> TGCaption(stringResource(R.string.closing,
            stringResource(R.string.min_secs,
                closingTime.minutes,
                closingTime.seconds)),
            color = TangramTheme.colors.TGDanger)

        closingTime.hours < 1 -> TGCaption(stringResource(R.string.closing,
            stringResource(R.string.mins,
                closingTime.minutes)),
            color = TangramTheme.colors.TGDanger)

        // From 1 to 3 hours, hours and minutes are shown; 4 to 23 hours fall to the else branch
        // with whole hours in the default colour.
        closingTime.hours < 4 -> TGCaption(stringResource(R.string.closing,
            stringResource(R.string.hour_mins,
                closingTime.hours,
                closingTime.minutes)),
            color = TangramTheme.colors.TGDanger)
        else -> TGCaption(stringResource(R.string.closes,
            stringResource(R.string.hrs,
                closingTime.hours)))
    }
}
