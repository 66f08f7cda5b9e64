/*
 * Caches the given saved-place markers, using an empty list for null, then refreshes saved-place
 * visibility on the main thread.
 */
package nz.co.fenrevel.mapsearch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker

internal suspend fun MapSearchUiComponent.updateCachedSavedPlaces(list: List<POIMapMarker>?) {
        list?.let { markers ->
                this.cachedSavedPlaces = markers
        } ?: run {
                this.cachedSavedPlaces = emptyList()
        }

        // Suspends until the visibility refresh on Main finishes.
        withContext(Dispatchers.Main) { updateSavedPlacesVisibility() }
}
