/*
 * Splits the gap between two date-times into whole hours, minutes and seconds.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.helpers

import java.time.Duration
import java.time.LocalDateTime

object DateTimeHelper {
    fun calculateRemainingTime(originDateTime: LocalDateTime, targetDateTime: LocalDateTime?): ClosingTime {
        // The result is origin minus target, e.g. origin 10:00:00 and target 08:29:15 give 5445
        // seconds.
        val durationBetween = Duration.between(targetDateTime, originDateTime)
        val totalSeconds = durationBetween.seconds

        // Hours do not wrap at 24; 5445 seconds gives 1, 30 and 45.
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val seconds = (totalSeconds % 60).toInt()

        return ClosingTime(
            dateTime = originDateTime,
            hours = hours,
            minutes = minutes,
            seconds = seconds
        )
    }
}
