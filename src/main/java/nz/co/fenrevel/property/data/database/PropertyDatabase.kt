/*
 * Room database holding the viewed listing, watchlist, engagement log, category and point of
 * interest tables in one file, database.db, with one DAO accessor per table. The companion checks
 * whether that file exists and returns a builder carrying the migration chain up to version 5. It
 * can also seed the file by overwriting it with the categories database bundled in assets, writing
 * bytes directly rather than through Room.
 */
package nz.co.fenrevel.property.data.database

import android.content.Context
import android.util.Log

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import java.io.File

import kotlinx.coroutines.runBlocking

import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.engagement.database.dao.EngagementDao
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao.POIRecentAddressDao
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.data.database.converters.DateConverter
import nz.co.fenrevel.property.data.database.migrations.Migration_1_to_2
import nz.co.fenrevel.property.data.database.migrations.Migration_2_to_3
import nz.co.fenrevel.property.data.database.migrations.Migration_3_to_4
import nz.co.fenrevel.property.data.database.migrations.Migration_4_to_5
import nz.co.fenrevel.viewedlistingmanager.database.dao.ViewedListingsDao
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity
import nz.co.fenrevel.watchlist.watchlist.database.dao.WatchlistEntryDao
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity

/**
 * Version 5 matches the last migration, Migration_4_to_5; raising it needs a new migration in
 * getBuilder, or Room cannot open older files.
 */
@Database(
    entities = [
        // viewedListingManager:database
        ViewedListingEntity::class,

        // watchlist
        WatchlistEntryEntity::class,

        // logging
        EngagementLogEntity::class,

        // categories
        CategoryEntity::class,

        // points of interest
        POIRecentAddressEntity::class,
    ],
    version = 5
)
/**
 * Declared at database level, so Room uses DateConverter for every entity and DAO here.
 */
@TypeConverters(DateConverter::class)
abstract class PropertyDatabase : RoomDatabase() {

    // viewedListingManager:database
    abstract fun viewedListingDao(): ViewedListingsDao

    // watchlist
    abstract fun watchlistEntryDao(): WatchlistEntryDao

    // logging
    abstract fun sessionsLogDao(): EngagementDao

    // categories
    abstract fun categoryDao(): CategoryDao

    // points of interest
    abstract fun poiRecentAddressesDao(): POIRecentAddressDao

    companion object {
        /**
         * Whether the database exists
         */
        fun exists(context: Context): Boolean {
            // Uses the same file name as getBuilder and the seeding code, and checks only that the
            // file is present.
            return context.getDatabasePath("database.db").exists()
        }

        /**
         * Returns a database builder.
         */
        fun getBuilder(context: Context): Builder<PropertyDatabase> {
            // Room runs these in sequence to bring an older file to version 5; a version 2 file
            // runs 2 to 3, then 3 to 4, then 4 to 5.
            return Room.databaseBuilder(context, PropertyDatabase::class.java, "database.db")
                .addMigrations(
                    Migration_1_to_2,
                    Migration_2_to_3,
                    Migration_3_to_4,
                    Migration_4_to_5
                )
        }

        /**
         * Initialises the database from the static categories database bundled in the assets.
         */
        fun initializeFromStaticDatabase(
            context: Context,
            logger: Logger,
            categoryPreferences: CategoryManagerPreferences,
        ) {
            // copy the bundled categories database over the app database file.
            val data = context.applicationContext.assets.open("categories.db")
                .use { it.readBytes() }
            // Resolves the path Room uses for database.db, which may not exist yet.
            val db = context.getDatabasePath("database.db")
            logger.log(
                Log.VERBOSE,
                "Database",
                db.path.substringBeforeLast(File.separator)
            )
            // The parent directory must exist before writeBytes; mkdirs just returns false when it
            // already exists.
            File(db.path.substringBeforeLast(File.separator)).mkdirs()
            // Replaces the whole file, so any data already in database.db is lost.
            db.writeBytes(data)

            // runBlocking holds the calling thread until the suspending write finishes, so the tag
            // is stored when this method returns.
            runBlocking {
                // the ETAG matching the bundled categories.
                categoryPreferences.setCategoryETAG(
                    "OKZ77yeNWQhYm3dPQaxyDfpOBCE="
                )
            }
        }
    }
}
