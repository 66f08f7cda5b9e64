/*
 * Formats an open home's start and end times for display and counts whole days until it starts.
 * Both time formatters drop ":00" on the hour, uppercase the result, and return null when either
 * bound is missing.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.model.ListingOpenHome

internal fun ListingOpenHome.getOpenHomeTime(): String? {
    return if (start != null && end != null) {
        val startTime = formatMinutes(start, "h:mm a")
        val endTime = formatMinutes(end, "h:mm a")
        "$startTime - $endTime".uppercase()
    } else {
        null
    }
}

/**
 * The card variant omits the am/pm marker on the start time. For example, 10:00 to 11:30 gives "10
 * - 11:30 AM".
 */
internal fun ListingOpenHome.getOpenHomeSheetCardTime(): String? {
    return if (start != null && end != null) {
        val startTime = formatMinutes(start, "h:mm")
        val endTime = formatMinutes(end, "h:mm a")
        "$startTime - $endTime".uppercase()
    } else {
        null
    }
}

private fun formatMinutes(date: Date, dateFormat: String): String {
    // Only on-the-hour times are trimmed, so 1:00 becomes "1" while 1:30 stays unchanged.
    return if (LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()).minute == 0) {
        DateFormatter.format(date, dateFormat).replace(":00", "")
    } else {
        DateFormatter.format(date, dateFormat)
    }
}

internal fun ListingOpenHome.daysUntilOpenHome(): Int {
    // The day starts at midnight Auckland time, and integer division truncates. A start later
    // today gives 0, and one 36 hours after midnight gives 1.
    val currentDate = Instant.now().atZone(ZoneId.of("Pacific/Auckland")).truncatedTo(ChronoUnit.DAYS)
    val difference = start.toInstant().toEpochMilli() - currentDate.toInstant().toEpochMilli()
    return (difference / (1000 * 60 * 60 * 24)).toInt()
}
