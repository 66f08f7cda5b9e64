/*
 * Declares a use case that fetches travel times for one listing, given by id and coordinates,
 * along with saved places, and deletes saved places or recent addresses.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

@Instrumented
interface POITravelTimeUseCase {
    /**
     * Returns a nullable place and two place lists in a Triple, so callers take them by position.
     */
    suspend fun fetchTravelTimesForListing(
        listingId: String,
        listingLatitude: Double,
        listingLongitude: Double,
        recentAddress: POISavedPlace?,
        reload: Boolean,
    ): Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>

    suspend fun deleteSavedPlace(savedPlace: POISavedPlace)

    suspend fun deleteRecentAddress(address: POIAddress)
}
