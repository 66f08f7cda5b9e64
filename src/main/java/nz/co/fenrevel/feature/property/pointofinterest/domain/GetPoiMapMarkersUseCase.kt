/*
 * Turns repository saved places into map markers, gated by the enablePOIOnSRPAndLDPMaps
 * remote-config flag, which also gates refreshing.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository

class GetPoiMapMarkersUseCase(
    private val repository: POIRepository,
    remoteConfig: RemoteConfig,
) : PoiMapMarkersUseCase {
    private val config = remoteConfig.getSubConfig(POISubConfig::class)

    override val savedPlaces: Flow<List<POIMapMarker>?> = repository.savedPlaces.map { savedPlaces ->
        if (config?.enablePOIOnSRPAndLDPMaps != true) {
            return@map null
        }
        // A null list stays null, and places without coordinates are dropped, so three places with
        // one missing latitude give two markers.
        savedPlaces?.toMapMarkers()
    }

    override suspend fun refreshSavedPlaces() {
        if (config?.enablePOIOnSRPAndLDPMaps == true) {
            try {
                // Exceptions are caught and not rethrown.
                repository.refreshSavedPlaces()
            } catch (e: Exception) {
                // no op
            }
        }
    }
}
