/*
 * Declares one query for when the last search ran, null if never.
 */
package nz.co.fenrevel.property.feature.search.model

interface LastSearchTimestampProvider {

  fun lastSearchTimestamp(): Long?
}
