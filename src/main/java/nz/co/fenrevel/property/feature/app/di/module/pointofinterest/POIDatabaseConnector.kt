/*
 * Adapts the point-of-interest feature's POIDbConnector contract onto the app's PropertyDatabase
 * by forwarding each call to the DAO returned by poiRecentAddressesDao(). It keeps no state of its
 * own and fetches that DAO on every call, so any trimming, ordering or transaction rules are those
 * the DAO applies.
 */
package nz.co.fenrevel.property.feature.app.di.module.pointofinterest

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity
import nz.co.fenrevel.property.data.database.PropertyDatabase

@Instrumented
class POIDatabaseConnector(
    private val database: PropertyDatabase
) : POIDbConnector {
    override suspend fun insertRecentAddressAndTrim(address: POIRecentAddressEntity) {
        database.poiRecentAddressesDao().insertAndTrimAddresses(address)
    }

    /**
     * Hands back the DAO's Flow without mapping, so callers receive the stored entities as they
     * are.
     */
    override suspend fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>> {
        return database.poiRecentAddressesDao().getRecentAddresses()
    }

    override suspend fun deleteRecentAddress(address: POIRecentAddressEntity) {
        database.poiRecentAddressesDao().delete(address)
    }

    override suspend fun clearRecentAddresses() {
        database.poiRecentAddressesDao().clear()
    }
}
