/*
 * Declares the suspend operations for adding, reading, deleting and clearing recent
 * point-of-interest address entities, with reads delivered as a Flow of entity lists.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity

@Instrumented
interface POIDbConnector {
    suspend fun insertRecentAddressAndTrim(address: POIRecentAddressEntity)

    suspend fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>>

    suspend fun deleteRecentAddress(address: POIRecentAddressEntity)

    suspend fun clearRecentAddresses()
}
