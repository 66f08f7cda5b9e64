/*
 * A sealed family of closing-time wordings. Each subclass turns the milliseconds left into display
 * text, and a caller chooses a subclass and calls format.
 */
package nz.co.fenrevel.shared.date

import java.util.concurrent.TimeUnit

/**
 * How [DateFormatter.formatListingClosingTime] words the time left until a listing closes.
 */
sealed class DateTimeFormat {

    /** The words for a time left of [remainingMillis]; zero or less means the listing has closed. */
    abstract fun format(remainingMillis: Long): String

    /**
     * The short form of a search card: [expired] once closed, then seconds, minutes, hours and
     * minutes (under ten hours) or whole hours. Each text is a format string taking the numbers in
     * that order, for example "%1$dh %2$dm".
     */
    class ShortClosingTime(
        private val expired: String,
        private val seconds: (Long) -> String,
        private val minutes: String,
        private val hoursAndMinutes: String,
        private val hours: String,
    ) : DateTimeFormat() {

        override fun format(remainingMillis: Long): String {
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis)
            val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis)
            val totalHours = TimeUnit.MILLISECONDS.toHours(remainingMillis)
            // Cases are tried in order, and each unit is truncated. 45000 ms gives seconds(45).
            // 3723000 ms is 62 minutes, so hoursAndMinutes gets 1 and 2. 36000000 ms is 10 hours,
            // so hours gets 10.
            return when {
                remainingMillis <= 0 -> expired
                // Seconds come through a function, so the caller builds that text from the count.
                totalSeconds < 60 -> seconds(totalSeconds)
                totalMinutes < 60 -> minutes.format(totalMinutes)
                // The minutes left over past whole hours come from totalMinutes modulo 60.
                totalHours < HOURS_SHOWN_WITH_MINUTES -> hoursAndMinutes.format(totalHours, totalMinutes % 60)
                else -> hours.format(totalHours)
            }
        }

        private companion object {
            const val HOURS_SHOWN_WITH_MINUTES = 10
        }
    }
}
