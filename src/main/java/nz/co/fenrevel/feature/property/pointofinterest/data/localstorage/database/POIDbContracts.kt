/*
 * Holds the table and column names of the recent-address store as compile-time constants.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database

/** Names of the recent-address table and its columns. */
object POIDbContracts {
    const val TABLE_RECENT_ADDRESS = "poi_recent_address"
    const val COLUMN_ID = "id"
    const val COLUMN_FULL_ADDRESS = "fullAddress"
}
