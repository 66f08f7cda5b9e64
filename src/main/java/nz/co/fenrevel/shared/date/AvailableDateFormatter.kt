/*
 * Turns a rental's free-text availability into a day count by trying a fixed list of English date
 * patterns in turn.
 */
package nz.co.fenrevel.shared.date

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Reads a rental's "available from" text, which listings give as free text ("Now", "12/03/2025",
 * "2025-03-12", "Mar 12 2025"...).
 */
class AvailableDateFormatter {

    /**
     * Whole days from [currentDate] until the property is available: 0 for "now" or a date already
     * past, null for a blank or unreadable text.
     */
    fun daysUntilAvailable(availableFrom: String?, currentDate: ZonedDateTime): Int? {
        val text = availableFrom?.trim().orEmpty()
        if (text.isEmpty()) return null
        if (text.equals(NOW, ignoreCase = true)) return 0
        val date = parse(text) ?: return null
        // Counts calendar days between local dates and ignores the time of day in currentDate. A
        // past date gives a negative count, which is raised to 0 below.
        val days = ChronoUnit.DAYS.between(currentDate.toLocalDate(), date)
        return days.coerceAtLeast(0).toInt()
    }

    private fun parse(text: String): LocalDate? {
        // A trailing time part is cut only when the text starts with a digit. ISO text loses its
        // time, while a weekday name containing T, such as Tue, stays whole.
        val dateText = if (text.first().isDigit()) text.substringBefore('T') else text
        // The first pattern that parses wins, so a numeric text that fits both orders reads day
        // first. Month and day names need Locale.ENGLISH.
        return PATTERNS.firstNotNullOfOrNull { pattern ->
            try {
                LocalDate.parse(dateText, DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
            } catch (e: DateTimeParseException) {
                null
            }
        }
    }

    private companion object {
        const val NOW = "now"
        val PATTERNS = listOf(
            "d/M/yyyy", "d-M-yyyy", "yyyy/M/d", "yyyy-M-d", "MMM d yyyy", "d-MMM-yyyy", "d/MMM/yyyy",
            "EEE, d MMM yyyy", "EEE d MMM yyyy", "d MMM yyyy",
        )
    }
}
