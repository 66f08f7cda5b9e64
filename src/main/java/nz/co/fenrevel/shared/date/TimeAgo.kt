/*
 * Reads server date strings into Date, and words a Date as time elapsed by the device clock.
 */
package nz.co.fenrevel.shared.date

import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * How [timeAgo] words the time since a date.
 */
sealed class TimeAgoMode {
    /** "Just now", "5 minutes ago", "Yesterday", "3 weeks ago" and so on. */
    data object Friendly : TimeAgoMode()
}

/**
 * Matches only the leading /Date( and its digits, with an optional minus sign. Anything after
 * them, such as an offset, is ignored.
 */
private val SERVER_MS_DATE = Regex("^/Date\\((-?\\d{1,19})")

/**
 * Reads a date as the server sends it: ISO-8601 with an offset or "Z", a local date-time taken as
 * New Zealand time, or "/Date(ms)/". Null when it is none of these.
 */
fun String?.parseServerDate(): Date? {
    if (this.isNullOrBlank()) return null
    SERVER_MS_DATE.find(this)?.let { return Date(it.groupValues[1].toLong()) }
    // The forms are tried in order: a date-time with offset, then an instant, then a local
    // date-time pinned to the Pacific/Auckland zone. The first that parses wins.
    return try {
        Date.from(OffsetDateTime.parse(this).toInstant())
    } catch (e: DateTimeParseException) {
        try {
            Date.from(Instant.parse(this))
        } catch (e: DateTimeParseException) {
            try {
                Date.from(LocalDateTime.parse(this).atZone(ZoneId.of("Pacific/Auckland")).toInstant())
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }
}

/**
 * The time from this date to now in words; null for a null date. A date in the future reads as
 * "Just now".
 */
fun Date?.timeAgo(mode: TimeAgoMode = TimeAgoMode.Friendly): String? {
    if (this == null) return null
    // Whole minutes, truncated. A future date gives a negative count and so reads as Just now.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - time)
    val days = minutes / (60 * 24)
    return when (mode) {
        TimeAgoMode.Friendly -> when {
            minutes < 1 -> "Just now"
            minutes < 60 -> plural(minutes, "minute")
            minutes < 60 * 24 -> plural(minutes / 60, "hour")
            // Days count 24-hour spans, so Yesterday means 24 to 47 hours ago, not the previous
            // calendar day. Months are 30 days and years 365, so 45 days gives 1 month ago.
            days == 1L -> "Yesterday"
            days < 7 -> plural(days, "day")
            days < 30 -> plural(days / 7, "week")
            days < 365 -> plural(days / 30, "month")
            else -> plural(days / 365, "year")
        }
    }
}

private fun plural(count: Long, unit: String): String = if (count == 1L) "1 $unit ago" else "$count ${unit}s ago"
