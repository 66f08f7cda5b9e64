/*
 * Exposes saved places as a flow of map marker lists, which may emit null, plus a suspend call to
 * refresh them.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker

@Instrumented
interface PoiMapMarkersUseCase {
    val savedPlaces: Flow<List<POIMapMarker>?>

    suspend fun refreshSavedPlaces()
}
