/*
 * Room access to the recent-address table, with reads ordered newest first by id.
 * insertAndTrimAddresses runs a lookup, a delete, an insert, a count and a trim inside one
 * transaction. Together these keep one row per full address and at most five rows.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbContracts
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity

@Dao
@Instrumented
interface POIRecentAddressDao {
    @Insert
    suspend fun insert(address: POIRecentAddressEntity)

    @Query("SELECT * FROM ${POIDbContracts.TABLE_RECENT_ADDRESS} ORDER BY ${POIDbContracts.COLUMN_ID} DESC")
    fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>>

    @Query("SELECT * FROM ${POIDbContracts.TABLE_RECENT_ADDRESS} WHERE ${POIDbContracts.COLUMN_FULL_ADDRESS} = :fullAddress LIMIT 1")
    suspend fun getByFullAddress(fullAddress: String): POIRecentAddressEntity?

    @Query("SELECT COUNT(*) FROM ${POIDbContracts.TABLE_RECENT_ADDRESS}")
    suspend fun getAddressCount(): Int

    /**
     * Removes the count rows with the lowest ids, meaning the earliest inserted ones.
     */
    @Query("DELETE FROM ${POIDbContracts.TABLE_RECENT_ADDRESS} WHERE ${POIDbContracts.COLUMN_ID} IN (SELECT ${POIDbContracts.COLUMN_ID} FROM ${POIDbContracts.TABLE_RECENT_ADDRESS} ORDER BY ${POIDbContracts.COLUMN_ID} ASC LIMIT :count)")
    suspend fun deleteOldestAddresses(count: Int)

    @Delete
    suspend fun delete(address: POIRecentAddressEntity)

    @Transaction
    suspend fun insertAndTrimAddresses(address: POIRecentAddressEntity) {
        // Deleting an existing row with the same full address first makes a repeated address move
        // to the top instead of appearing twice.
        val existingAddress = getByFullAddress(address.fullAddress)
        if (existingAddress != null) {
            delete(existingAddress)
        }

        // An id of 0 lets Room generate a fresh, higher id, so the re-added address sorts as
        // newest.
        val newId = address.copy(id = 0)
        insert(newId)

        // Keep at most 5 recent addresses
        val count = getAddressCount()
        if (count > 5) {
            // Example: with 7 rows, 2 are deleted, which leaves the 5 newest.
            val addressesToDelete = count - 5
            deleteOldestAddresses(addressesToDelete)
        }
    }

    @Query("DELETE FROM ${POIDbContracts.TABLE_RECENT_ADDRESS}")
    suspend fun clear()
}
