/*
 * Declares the Room queries on the viewed_listings table: an upsert keyed by listingId, an
 * observable list ordered newest first, a delete of every row, and a purge of rows older than a
 * cutoff.
 */
package nz.co.fenrevel.viewedlistingmanager.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity

@Dao
interface ViewedListingsDao {
    /**
     * REPLACE means viewing the same listing again overwrites its stored timestamp instead of
     * failing on the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateViewedListing(entity: ViewedListingEntity)

    @Query("SELECT * FROM viewed_listings ORDER BY timestamp DESC")
    fun getAllViewedListings(): Flow<List<ViewedListingEntity>>

    @Query("DELETE FROM viewed_listings")
    suspend fun clearAllViewedListings()

    @Query("DELETE FROM viewed_listings WHERE timestamp < :thresholdTimestamp")
    suspend fun deleteOldViewedListings(thresholdTimestamp: Long)
}
