/*
 * Moves the database from version 3 to 4 by pruning the category table.
 */
package nz.co.fenrevel.property.data.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_3_to_4 : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Only rows outside both prefixes are deleted, and row id 0 is always kept; a NULL mcat
        // makes the test NULL, so that row stays too.
        db.execSQL("""
            DELETE FROM category
            WHERE mcat NOT LIKE '0350-%' AND mcat NOT LIKE '2975-%' AND id != 0
            """)
    }
}
