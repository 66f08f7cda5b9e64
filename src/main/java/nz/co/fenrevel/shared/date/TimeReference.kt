/*
 * Five ordered cases, from PAST through the three named days to FUTURE.
 */
package nz.co.fenrevel.shared.date

/**
 * Where a date falls against a reference date, by calendar day; see [timeReference].
 */
enum class TimeReference {
    PAST,
    YESTERDAY,
    TODAY,
    TOMORROW,
    FUTURE,
}
