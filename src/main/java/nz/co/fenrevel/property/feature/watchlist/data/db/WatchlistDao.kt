/*
 * Room access to the watchlist_all table: bulk insert, loading through a caller-built SQL query,
 * and deleting one row by listingId or all rows.
 */
package nz.co.fenrevel.property.feature.watchlist.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.feature.watchlist.data.WatchlistAll

@Instrumented
@Dao
interface WatchlistDao {
    /**
     * A row whose listingId primary key already exists is replaced, so reinserting a listing
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    fun insert(items: List<WatchlistAll>)

    /**
     * The caller's query must return columns that map onto WatchlistAll.
     */
    @RawQuery
    fun load(query: SimpleSQLiteQuery): List<WatchlistAll>

    @Query("delete from watchlist_all where listingId = :id")
    fun deleteById(id: String)

    @Query("delete from watchlist_all")
    fun deleteAll()
}
