package nz.co.fenrevel.shared.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object DateFormatter {
    private val NZ: TimeZone = TimeZone.getTimeZone("Pacific/Auckland")
    private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

    /**
     * Dates are shown in New Zealand time, whatever the device's time zone.
     */
    @JvmStatic
    fun format(date: Date, format: String): String = format(date, format, NZ)

    @JvmStatic
    fun formatUTC(utcDate: Date, format: String): String = format(utcDate, format, UTC)

    /**
     * An open home time as a listing image shows it, e.g. "Sat 2:30 PM".
     */
    @JvmStatic
    fun formatViewingTime(date: Date): String = format(date, "EEE h:mm a")

    private fun format(date: Date, format: String, timeZone: TimeZone): String =
        SimpleDateFormat(format, LocaleUtil.getSafeDefault()).apply { this.timeZone = timeZone }.format(date)
}
