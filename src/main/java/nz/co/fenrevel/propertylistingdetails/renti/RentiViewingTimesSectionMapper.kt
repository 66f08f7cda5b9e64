/*
 * Converts one Renti viewing time into the display fields of a viewing-time card: day of month,
 * short month, full weekday, clock time and an optional today or tomorrow label. All text depends
 * on the device's default time zone and locale, so the same Date can render differently on two
 * devices.
 */
package nz.co.fenrevel.propertylistingdetails.renti

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData
import nz.co.fenrevel.shared.date.TimeReference
import nz.co.fenrevel.shared.date.timeReference
import nz.co.fenrevel.wrapper.model.RentiViewingTime
import nz.torvinex.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.Locale

object RentiViewingTimesSectionMapper {
    fun map(viewingTime: RentiViewingTime): ViewingTimeUIData =
        buildViewingTimeUIData(viewingTime.startTime, viewingTime.endTime)

    private fun buildViewingTimeUIData(startTime: Date, endTime: Date): ViewingTimeUIData {
        // Reading fields only after zoning means a start close to midnight UTC can land on a
        // different local day.
        val zonedStartTime = startTime.toInstant().atZone(ZoneId.systemDefault())
        val dayOfMonth = zonedStartTime.dayOfMonth.toString()
        val month = zonedStartTime.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        val dayOfWeek = zonedStartTime.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        // A 12-hour clock without a leading zero, e.g. 9:05 AM.
        val formattedTime = zonedStartTime.format(DateTimeFormatter.ofPattern("h:mm a"))

        val now = ZonedDateTime.now(ZoneId.systemDefault())

        // Any reference other than today or tomorrow leaves timeReference null, so no label is
        // shown.
        val timeReferenceResId = when (zonedStartTime.timeReference(now)) {
            TimeReference.TODAY -> R.string.today
            TimeReference.TOMORROW -> R.string.tomorrow
            else -> null
        }
        // date keeps the original Date rather than the zoned value.
        return ViewingTimeUIData(
            viewingId = null,
            day = dayOfMonth,
            month = month,
            weekDay = dayOfWeek,
            time = formattedTime,
            timeReference = timeReferenceResId,
            date = startTime,
            endTime = endTime,
        )
    }
}
