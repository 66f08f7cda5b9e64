/*
 * Supplies a last-search timestamp as a nullable Long.
 */
package nz.co.fenrevel.property.feature.searchresults.ui

interface LastSearchTimestampProvider {
    fun lastSearchTimestamp(): Long?
}
