/*
 * Moves the Room database from version 1 to 2 by creating the engagementLog table.
 */
package nz.co.fenrevel.property.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_1_to_2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves a table that is already there untouched instead of failing the
        // migration.
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS `engagementLog` (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT,
                `type` TEXT NOT NULL,
                `timeStamp` INTEGER NOT NULL
            )
            """.trimIndent())
    }
}
