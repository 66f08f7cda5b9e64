/*
 * Moves the database from version 4 to 5 by creating the poi_recent_address table, which stores a
 * full address with its coordinates.
 */
package nz.co.fenrevel.property.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_4_to_5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Latitude and longitude are REAL columns, so they read back as floating-point numbers.
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `poi_recent_address` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `fullAddress` TEXT NOT NULL,
                `latitude` REAL NOT NULL,
                `longitude` REAL NOT NULL
            )
            """.trimIndent())
    }
}
