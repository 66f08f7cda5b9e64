/*
 * Declares the Room database for WatchlistAll rows at schema version 6. Its factory builds the
 * database either in memory or backed by the watchlist.db file, and items() hands out the DAO.
 */
package nz.co.fenrevel.property.feature.watchlist.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAll

@Instrumented
@Database(
    entities = [WatchlistAll::class],
    version = 6,
    exportSchema = true
)
abstract class WatchlistDb : RoomDatabase() {
    abstract fun items(): WatchlistDao

    companion object {
        /**
         * Each call builds a separate instance; an in-memory one keeps nothing once closed.
         */
        fun create(context: Context, useInMemory: Boolean = false): WatchlistDb {
            val databaseBuilder = if (useInMemory) {
                Room.inMemoryDatabaseBuilder(
                    context, WatchlistDb::class.java
                )
            } else {
                Room.databaseBuilder(
                    context,
                    WatchlistDb::class.java, "watchlist.db"
                )
            }
            // No migrations are added, so on a version change Room drops and recreates the table
            // and stored watchlist rows are lost.
            return databaseBuilder.fallbackToDestructiveMigration().build()
        }
    }
}
