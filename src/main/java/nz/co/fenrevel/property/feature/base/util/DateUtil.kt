/*
 * Mostly forwards to PropertyDateUtil and DateFormatter, so screens reach one helper for every
 * date form. Only dateWithoutTime does its own work, with a Calendar.
 */
package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import nz.co.fenrevel.property.feature.search.util.PropertyDateUtil
import nz.co.fenrevel.shared.date.DateFormatter

/**
 * Dates as the listing and insights screens show them, in New Zealand time; the listing dates
 * are read and written as PropertyDateUtil does.
 */
object DateUtil {

    @JvmStatic
    val shortDateFormat: SimpleDateFormat
        get() = PropertyDateUtil.shortDateFormat

    /**
     * e.g. "Mon, 12 Aug".
     */
    @JvmStatic
    fun formatShortDate(date: Date): String = PropertyDateUtil.formatShortDate(date)

    /**
     * e.g. "Aug 2015".
     */
    @JvmStatic
    fun formatMonthYear(date: Date): String = DateFormatter.format(date, "MMM yyyy")

    /**
     * e.g. "Sat 3 Mar, 2:30 PM".
     */
    @JvmStatic
    fun formatViewingDateTime(date: Date): String = DateFormatter.format(date, "EEE d MMM, h:mm a")

    /**
     * e.g. "2:30 PM".
     */
    @JvmStatic
    fun formatViewingTime(date: Date): String = DateFormatter.format(date, "h:mm a")

    /**
     * The same day at midnight, in the device's time zone.
     */
    @JvmStatic
    fun dateWithoutTime(date: Date): Date = Calendar.getInstance().apply {
        // For example, 3:45:10.250 PM becomes 12:00:00.000 AM on the same day. HOUR_OF_DAY is used
        // rather than HOUR, because clearing HOUR would keep the PM half.
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    @JvmStatic
    fun getAvailableNowString(context: Context, availableFrom: String): String? =
        PropertyDateUtil.getAvailableNowString(context, availableFrom)

    @JvmStatic
    fun attemptToFormatDate(date: String, formatter: SimpleDateFormat): String =
        PropertyDateUtil.attemptToFormatDate(date, formatter)
}
