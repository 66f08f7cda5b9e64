/*
 * Declares access to the watchlistentry table: a replacing insert keyed by listingId, and a
 * one-row lookup by listingId, offered as a suspend call, as an observable Flow, and as a Flow
 * that skips repeated values.
 */
package nz.co.fenrevel.watchlist.watchlist.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity

@Dao
@Instrumented
interface WatchlistEntryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(element: WatchlistEntryEntity)

    @Query("SELECT * FROM watchlistentry WHERE listingId = :listingId LIMIT 1")
    fun getWatchlistEntryForListingIdAsFlow(listingId: String): Flow<WatchlistEntryEntity?>

    /**
     * distinctUntilChanged compares by equals, so when the table changes but this entity's fields
     * stay the same, the re-run result is not emitted again.
     */
    fun getWatchlistEntryForListingIdAsFlowUntilChanged(listingId: String): Flow<WatchlistEntryEntity?> {
        return getWatchlistEntryForListingIdAsFlow(listingId).distinctUntilChanged()
    }

    @Query("SELECT * FROM watchlistentry WHERE listingId = :listingId LIMIT 1")
    suspend fun getWatchlistEntry(listingId: String): WatchlistEntryEntity?
}
