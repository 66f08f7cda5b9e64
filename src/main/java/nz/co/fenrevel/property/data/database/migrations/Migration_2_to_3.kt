/*
 * Moves the database from version 2 to 3 by adding the viewed_listings table, keyed by listingId.
 */
package nz.co.fenrevel.property.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_2_to_3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The primary key allows one row per listing id, so a second insert for the same id
        // conflicts.
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `viewed_listings` (
                `listingId` TEXT NOT NULL,
                `timestamp` INTEGER NOT NULL, -- Stored as milliseconds since epoch (Long)
                PRIMARY KEY(`listingId`)
            )
            """.trimIndent())
    }
}
