/*
 * isExpired reads today's date from the system clock on every access; isAfter is strict, so it
 * turns true only the day after date.
 */
package co.nz.fenrevel.remoteconfig.api.metadata

import java.time.LocalDate

/**
 * The last day that a temporary flag is meant to live. Past it the flag is reported as stale; its
 * value is not affected.
 */
class ExpiryDate(val date: LocalDate) {
    val isExpired: Boolean
        get() = LocalDate.now().isAfter(date)

    override fun toString(): String = date.toString()
}
