/*
 * Holds composable lambdas as values of a Kotlin object, so each lambda is created once and
 * shared. Four of them are row contents. Two identical ones show the add-to-calendar label. The
 * other two show the cancel-booking label in the theme's danger colour. Two private lambdas render
 * ViewingTimesSection with every callback a no-op: one with sample data and one with an empty
 * list.
 */
package nz.co.fenrevel.property.viewingtimes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Date
import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.torvinex.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

object ComposableSingletonsViewingTimesSectionKt {
    /**
     * The RowScope receiver means this lambda can only be invoked as content within a row scope.
     */
    internal val lambda703362532: @Composable RowScope.() -> Unit =
        {
            TGBody(
                text = stringResource(R.string.property_add_to_calendar),
            )
        }

    internal val lambdaNeg789555581: @Composable RowScope.() -> Unit =
        {
            TGBody(
                text = stringResource(R.string.property_add_to_calendar),
            )
        }

    /**
     * Has the same text and TGDanger colour as lambda1574984091.
     */
    internal val lambdaNeg513462470: @Composable RowScope.() -> Unit =
        {
            TGBody(
                text = stringResource(R.string.cancel_booking),
                color = TangramTheme.colors.TGDanger,
            )
        }

    internal val lambda1574984091: @Composable RowScope.() -> Unit =
        {
            TGBody(
                text = stringResource(R.string.cancel_booking),
                color = TangramTheme.colors.TGDanger,
            )
        }

    /**
     * Builds two sample entries: the first is booked and the second is not. Both use viewingId 0
     * and R.string.today as timeReference. Their day, month and weekday strings are fixed and do
     * not follow date, which is taken from Date() when the list is built.
     */
    private val lambdaNeg1478672581: @Composable () -> Unit =
        {
            val viewingTimes =
                listOf(
                    ViewingTimeUIData(
                        viewingId = 0,
                        day = "3",
                        month = "Aug",
                        weekDay = "Saturday",
                        time = "3:30 pm",
                        isBooked = true,
                        timeReference = R.string.today,
                        date = Date(),
                        endTime = Date(),
                    ),
                    ViewingTimeUIData(
                        viewingId = 0,
                        day = "5",
                        month = "Aug",
                        weekDay = "Monday",
                        time = "3:30 pm",
                        isBooked = false,
                        timeReference = R.string.today,
                        date = Date(),
                        endTime = Date(),
                    ),
                )
            ViewingTimesSection(
                viewingTimes = viewingTimes,
                onBook = {},
                onAddToCalendar = {},
                onDeleteFromCalendar = {},
                onCancelBooking = {},
            )
        }

    /**
     * Passing an empty list with no-op callbacks draws ViewingTimesSection with no viewing times
     * at all.
     */
    private val lambdaNeg894509045: @Composable () -> Unit =
        {
            val viewingTimes = listOf<ViewingTimeUIData>()
            ViewingTimesSection(
                viewingTimes = viewingTimes,
                onBook = {},
                onAddToCalendar = {},
                onDeleteFromCalendar = {},
                onCancelBooking = {},
            )
        }
}
