/*
 * Maps a nullable open home date to an UpcomingOpenHomeType. The today check can be passed in and
 * defaults to DateUtils.isToday.
 */
@file:JvmName("UpcomingOpenHomeTypeKt")

package nz.co.fenrevel.property.feature.search.data

import android.text.format.DateUtils

import java.util.Date

import nz.co.fenrevel.property.feature.search.data.UpcomingOpenHomeType.NONE
import nz.co.fenrevel.property.feature.search.data.UpcomingOpenHomeType.ON_DATE
import nz.co.fenrevel.property.feature.search.data.UpcomingOpenHomeType.TODAY
import nz.co.fenrevel.property.feature.search.data.UpcomingOpenHomeType.TOMORROW

fun Date?.toOpenHomeType(isToday: (Long) -> Boolean = DateUtils::isToday): UpcomingOpenHomeType {
    val date = this ?: return NONE
    return when {
        isToday(date.time) -> TODAY
        // Subtracting a day turns a date tomorrow into one today. Past dates and dates two or more
        // days ahead fall through to ON_DATE.
        isToday(date.time - DateUtils.DAY_IN_MILLIS) -> TOMORROW
        else -> ON_DATE
    }
}
