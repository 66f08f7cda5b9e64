/*
 * Small Date helpers built on millisecond differences, DateFormatter and the default Calendar. Day
 * differences truncate toward zero, so 36 hours gives 1 day and minus 36 hours gives -1.
 */
package nz.co.fenrevel.shared.date

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtil {
    /**
     * Whole days from startDate to endDate, negative when endDate comes first.
     */
    @JvmStatic
    fun calculateDaysBetweenDates(startDate: Date, endDate: Date): Int =
        TimeUnit.MILLISECONDS.toDays(endDate.time - startDate.time).toInt()

    /**
     * Day and month, e.g. "3 Mar".
     */
    @JvmStatic
    fun getFormattedShortDate(date: Date): String = DateFormatter.format(date, "d MMM")

    /**
     * Midnight at the start of today in the device's time zone.
     */
    @JvmStatic
    fun startOfToday(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
