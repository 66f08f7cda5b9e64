/*
 * Extension helpers that treat the epoch sentinel as "never searched" and turn it into null or
 * today's date, or write it back.
 */
@file:JvmName("HomeSubConfigKt")

package nz.co.fenrevel.property.feature.base.configuration.subconfig

import java.util.Date

fun HomeSubConfig.favouritesLastSearchedDateOrNull(): Date? {
    // Date equality compares milliseconds, so a stored epoch reads as null.
    return favouritesLastSearchedDate.takeUnless { it == defaultFavouritesLastSearchedDate }
}

fun HomeSubConfig.favouritesLastSearchedDateOrToday(): Date {
    return favouritesLastSearchedDateOrNull() ?: Date()
}

fun HomeSubConfig.resetFavouritesLastSearchedDate(): Date {
    favouritesLastSearchedDate = defaultFavouritesLastSearchedDate
    return favouritesLastSearchedDate
}
