/*
 * Implements POITravelTimeUseCase on top of POIRepository. Travel-time lookups return the
 * repository's cached triple when it holds anything and otherwise call the repository's fetch.
 * Both deletions are passed straight through. The triple holds a nullable place and two place
 * lists.
 */
package nz.co.fenrevel.feature.property.pointofinterest.domain

import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository

class SavedTravelTimeUseCase(
    private val repository: POIRepository
) : POITravelTimeUseCase {

    override suspend fun fetchTravelTimesForListing(
        listingId: String,
        listingLatitude: Double,
        listingLongitude: Double,
        recentAddress: POISavedPlace?,
        reload: Boolean
    ): Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>> {

        // Reuse the cached travel times unless a reload is requested or the cache holds nothing
        if (!reload) {
            val cached = repository.getCachedTravelTimes()
            // The cache counts as empty only when the first slot is null and both lists are empty.
            // For example, (null, [], []) falls through to the fetch, while (null, [], [one
            // place]) is returned as it is.
            if (cached != null && (cached.first != null || cached.second.isNotEmpty() || cached.third.isNotEmpty())) {
                return cached
            }
        }
        // Reached on reload, on a null cache or on an empty cache.
        return repository.fetchTravelTimesForListing(
            listingId,
            listingLatitude,
            listingLongitude,
            recentAddress
        )
    }

    /**
     * This class does no cache handling on delete. Whether a later cached read still shows the
     * deleted place depends on the repository.
     */
    override suspend fun deleteSavedPlace(savedPlace: POISavedPlace) {
        repository.deleteSavedPlace(savedPlace)
    }

    override suspend fun deleteRecentAddress(address: POIAddress) {
        repository.deleteRecentAddress(address)
    }
}
