/*
 * Compares two ZonedDateTime values by calendar day, after converting the argument into the
 * receiver's zone so that both are judged on the receiver's calendar. Each predicate truncates
 * both values to the start of the day and compares them. timeReference tries the predicates in a
 * fixed order, so the one-day checks win over the general future and past checks.
 */
package nz.co.fenrevel.shared.date

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun ZonedDateTime.isSameDayAs(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isEqual(
        zonedDateTime.withZoneSameInstant(
            this.zone,
        )
            .truncatedTo(ChronoUnit.DAYS),
    )

/**
 * The argument is shifted one day before truncation, so an argument at 23:30 on the 3rd makes any
 * receiver time on the 4th match.
 */
fun ZonedDateTime.isNextDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isEqual(
        zonedDateTime.withZoneSameInstant(
            this.zone,
        ).plusDays(1).truncatedTo(ChronoUnit.DAYS),
    )

fun ZonedDateTime.isPreviousDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isEqual(
        zonedDateTime.withZoneSameInstant(this.zone)
            .minusDays(1).truncatedTo(ChronoUnit.DAYS),
    )

fun ZonedDateTime.isFutureDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isAfter(
        zonedDateTime.withZoneSameInstant(this.zone).truncatedTo(ChronoUnit.DAYS),
    )

fun ZonedDateTime.isPastDayOf(zonedDateTime: ZonedDateTime) =
    this.truncatedTo(ChronoUnit.DAYS).isBefore(
        zonedDateTime.withZoneSameInstant(this.zone)
            .truncatedTo(ChronoUnit.DAYS),
    )

/**
 * Get the time reference for [ZonedDateTime] against a [zonedDateTime]
 */
fun ZonedDateTime.timeReference(zonedDateTime: ZonedDateTime): TimeReference {
    if (isSameDayAs(zonedDateTime)) {
        return TimeReference.TODAY
    }
    if (isNextDayOf(zonedDateTime)) {
        return TimeReference.TOMORROW
    }
    if (isPreviousDayOf(zonedDateTime)) {
        return TimeReference.YESTERDAY
    }
    // This check is reached only after TOMORROW fails, so FUTURE means at least two days ahead.
    if (isFutureDayOf(zonedDateTime)) {
        return TimeReference.FUTURE
    }
    // Equal, after and before cover every pair of truncated days, so one of the checks above
    // always returns.
    if (isPastDayOf(zonedDateTime)) {
        return TimeReference.PAST
    }
    //Default to past
    return TimeReference.PAST
}
