/*
 * Parses listing date strings in several textual formats and formats dates for display. The shared
 * formatters are built once in the companion, and its init block gives all six the "NZ" time zone.
 * The two time formatters also get lowercase am/pm symbols. parseDate picks a parser by matching
 * the input against regexes in a fixed order. attemptToFormatDate falls back to the raw input when
 * nothing matches or parsing fails.
 */
package nz.co.fenrevel.property.feature.search.util

import android.content.Context

import java.io.IOException
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import nz.co.fenrevel.property.search.R

class PropertyDateUtil {

    companion object {

        private val viewingTimeTimeFormat = SimpleDateFormat("h:mm a")
        /**
         * This is the only public formatter; with the NZ zone set in init, a date is shown as its
         * NZ calendar day, e.g. "Sun, 02 Aug".
         */
        val shortDateFormat = SimpleDateFormat("EEE, dd MMM")

        //e.g. Mon 12 Aug
        private val shortDatePlainFormat = SimpleDateFormat("EEE dd MMM")

        //e.g. 02 Aug 2015
        private val dayMonthYearDateFormat = SimpleDateFormat("dd MMM yyyy")

        /**
         * Renders like "Sun 2 Aug, 2:00 pm"; the lowercase marker comes from the symbols set in
         * init.
         */
        private val viewingTimeDateTimeFormat = SimpleDateFormat("EEE d MMM, h:mm a")
        private val monthYearFormat = SimpleDateFormat("MMM yyyy")

        fun formatShortDate(date: Date): String {
            return shortDateFormat.format(date)
        }

        fun formatShortDatePlain(date: Date): String {
            return shortDatePlainFormat.format(date)
        }

        @Throws(IOException::class)
        fun getDateFromString(date: String?): Date? {
            if (date == null) return null
            // Anchored only at the start, so trailing text is ignored:
            // "/Date(1438473600000+1200)/" gives Date(1438473600000).
            val pattern = "^/Date\\((\\d{1,19})"
            val r = Pattern.compile(pattern)
            val m = r.matcher(date)
            if (!m.find()) throw IOException("Date format not supported: $date")
            val longDate = java.lang.Long.parseLong(m.group(1))
            return Date(longDate)
        }


        @Throws(ParseException::class)
        fun parseDate(date: String): Date? {
            var result: Date? = null
            if (date.matches("^/Date\\((\\d{1,19})\\)/".toRegex())) {
                // The full-match regex here guarantees the prefix search in getDateFromString
                // succeeds.
                result = getDateFromString(date)
            } else if (date.matches("[0-9]{1,2}(/)[0-9]{1,2}(/)[0-9]{2,4}".toRegex())) {
                // The parsers below use the device's default zone and locale, not the NZ zone of
                // the shared formatters.
                val parser = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[a-zA-Z]*?, \\d{1,2} [a-zA-Z]*? [0-9]{2,4}".toRegex())) {
                val parser = SimpleDateFormat("EEE, dd MMMM yyyy", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[0-9]{1,2}(-)[0-9]{1,2}(-)[0-9]{2,4}".toRegex())) {
                val parser = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[0-9]{2,4}(/)[0-9]{1,2}(/)[0-9]{1,2}".toRegex())) {
                val parser = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}".toRegex())) {
                val parser = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[0-9]{2,4}(-)[0-9]{1,2}(-)[0-9]{1,2}T[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}Z".toRegex())) {
                val parser = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ss\'Z\'", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[a-zA-Z]{3}( )[0-9]{1,2}( )[0-9]{2,4}".toRegex())) {
                val parser = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[0-9]{1,2}(-)[a-zA-Z]{3}(-)[0-9]{2,4}".toRegex())) {
                val parser = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                result = parser.parse(date)
            } else if (date.matches("[0-9]{1,2}(/)[a-zA-Z]{3}(/)[0-9]{2,4}".toRegex())) {
                val parser = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
                result = parser.parse(date)
            }
            return result
        }

        /**
         * Never throws ParseException. Unparseable or unrecognised input is returned unchanged, so
         * "sometime soon" stays "sometime soon", while "02/08/2015" is reformatted.
         */
        fun attemptToFormatDate(date: String, formatter: SimpleDateFormat): String {
            var formattedDate: String
            try {
                val dateToFormat = parseDate(date)
                if (dateToFormat != null) {
                    formattedDate = formatter.format(dateToFormat)
                } else {
                    formattedDate = date
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                formattedDate = date
            }

            return formattedDate
        }

        /**
         * Checks if the [availableFrom] parameter is "available now" or "now" then it returns
         * [R.string.now] String resource instead. Else, it returns null.
         */
        fun getAvailableNowString(context: Context, availableFrom: String): String? {
            var result: String? = null
            // Case is ignored but whitespace is not, so " now" gives null.
            if (availableFrom.equals("available now", ignoreCase = true) || availableFrom.equals("now", ignoreCase = true)) {
                result = context.getString(R.string.now)
            }
            return result
        }

        /**
         * This block runs after the formatter fields above are initialised, since it follows them
         * in the companion.
         */
        init {
            val nzTimeZone = TimeZone.getTimeZone("NZ")
            viewingTimeTimeFormat.timeZone = nzTimeZone
            shortDateFormat.timeZone = nzTimeZone
            shortDatePlainFormat.timeZone = nzTimeZone
            dayMonthYearDateFormat.timeZone = nzTimeZone
            viewingTimeDateTimeFormat.timeZone = nzTimeZone
            // The same symbols object is shared by both time formatters, so both show "am"/"pm".
            val dateFormatSymbols = DateFormatSymbols(Locale.getDefault())
            dateFormatSymbols.setAmPmStrings(arrayOf("am", "pm"))
            viewingTimeDateTimeFormat.setDateFormatSymbols(dateFormatSymbols)
            viewingTimeTimeFormat.setDateFormatSymbols(dateFormatSymbols)
            monthYearFormat.timeZone = nzTimeZone
        }
    }

}
