/*
 * Converts school data to display forms: lists of zones become a ZoneStatus, and metre distances
 * become text.
 */
package nz.co.fenrevel.property.schools.view

import nz.co.fenrevel.wrapper.model.SchoolZone

/**
 * An empty list gives UNZONED, any entry with inZone true gives IN_ZONE, and otherwise the result
 * is OUT_OF_ZONE.
 */
fun List<SchoolZone>.toUiObject(): ZoneStatus {
    if (isEmpty()) {
        return ZoneStatus.UNZONED
    } else {
        forEach {
            if (it.inZone) {
                return ZoneStatus.IN_ZONE
            }
        }
    }

    return ZoneStatus.OUT_OF_ZONE
}

/**
 * For example, 850.0 gives "850 m" and 3800.0 gives "3.8 km"; zero or a negative value gives empty
 * text.
 */
fun Double.formatDistance(): String {
    if (this <= 0) {
        return ""
    } else if (this < 1000) {
        return String.format("%d m", toInt())
    } else {
        return String.format("%.1f km", this / 1000)
    }
}
