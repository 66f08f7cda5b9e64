/*
 * Maps open homes to card UI data, dropping any that lacks a start or an end, so the output can be
 * shorter than the input. Each start is converted to the device's default zone and named in the
 * default locale. As a result, the weekday, the month and the today or tomorrow label follow the
 * phone's settings.
 */
package nz.co.fenrevel.propertylistingdetails.data

import nz.co.fenrevel.property.openhome.data.OpenHomeUIData
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.extensions.daysUntilOpenHome
import nz.co.fenrevel.propertylistingdetails.extensions.getOpenHomeSheetCardTime
import nz.co.fenrevel.propertylistingdetails.extensions.getOpenHomeTime
import nz.co.fenrevel.shared.date.TimeReference
import nz.co.fenrevel.shared.date.timeReference
import nz.co.fenrevel.wrapper.model.ListingOpenHome
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * The listing's open homes as cards: the time on the listing's card, the full date and time on the
 * open homes sheet, and today or tomorrow named.
 */
object OpenHomeSectionMapper {

    fun map(openHomes: List<ListingOpenHome>): List<OpenHomeUIData> =
        openHomes.filter { it.start != null && it.end != null }.map { openHome ->
            val start = openHome.start.toInstant().atZone(ZoneId.systemDefault())
            val weekDay = start.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val month = start.month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            OpenHomeUIData(
                start = openHome.start,
                end = openHome.end,
                openHomeLDPCardHeader = openHome.getOpenHomeTime(),
                openHomeSheetCardHeader = "$weekDay ${start.dayOfMonth} $month",
                openHomeSheetCardTime = openHome.getOpenHomeSheetCardTime(),
                timeReference = when (start.timeReference(ZonedDateTime.now(ZoneId.systemDefault()))) {
                    TimeReference.TODAY -> R.string.today
                    TimeReference.TOMORROW -> R.string.tomorrow
                    else -> null
                },
                daysUntilOpenHome = openHome.daysUntilOpenHome(),
                day = start.dayOfMonth.toString(),
                month = month,
                weekDay = weekDay,
            )
        }
}
