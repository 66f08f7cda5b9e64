/*
 * Turns a listing timestamp into a relative label by comparing calendar dates in the system
 * default time zone, with minute or hour precision only for same-day listings; the Boolean marks
 * listings more than 30 days old.
 */
package nz.co.fenrevel.fenrevel.ui.listinginfo

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Returns the "time ago" label for a listing and whether the listing is older than 30 days.
 */
fun formatListingInfoTimeAgo(
    timestamp: Long?,
    now: Instant = Instant.now(),
): Pair<String, Boolean> {
    // A missing timestamp gives an empty label that is not flagged as old.
    if (timestamp == null) return "" to false

    val listedInstant = Instant.ofEpochMilli(timestamp)

    val zoneId = ZoneId.systemDefault()
    val listedDate = LocalDateTime.ofInstant(listedInstant, zoneId).toLocalDate()
    val todayDate = LocalDateTime.ofInstant(now, zoneId).toLocalDate()

    val isToday = listedDate.isEqual(todayDate)
    val isYesterday = todayDate.minusDays(1).isEqual(listedDate)

    return when {
        isToday -> {
            val duration = java.time.Duration.between(listedInstant, now)
            val hours = duration.toHours()
            val minutes = duration.toMinutes()
            when {
                hours < 1 ->
                    when {
                        minutes < 1 -> "Just now" to false
                        minutes == 1L -> "1 min ago" to false
                        else -> "$minutes mins ago" to false
                    }

                hours == 1L -> "1 hour ago" to false

                // Nine or more hours earlier on the same day falls through to the generic "Listed
                // today".
                hours in 2..8 -> "$hours hours ago" to false

                else -> "Listed today" to false
            }
        }

        isYesterday -> "Listed yesterday" to false

        else -> {
            // Counts whole days between midnights, so a listing made late on one day and checked
            // early three days later gives 3; only 31 or more sets the flag.
            val days = java.time.Duration.between(listedDate.atStartOfDay(), todayDate.atStartOfDay()).toDays()
            "Listed $days days ago" to (days > 30)
        }
    }
}
