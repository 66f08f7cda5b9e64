/*
 * Buckets an open home date as absent, today, tomorrow or another date.
 */
package nz.co.fenrevel.property.feature.search.data

enum class UpcomingOpenHomeType {
    NONE,
    TODAY,
    TOMORROW,
    ON_DATE
}
