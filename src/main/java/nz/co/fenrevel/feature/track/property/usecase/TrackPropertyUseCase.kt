/*
 * Wraps two repositories for the track-a-property flow: address search and the listing preview
 * come from the sold-properties repository, while tracking reasons and the track action come from
 * the track-homes repository. The class keeps no state of its own, and every call apart from
 * search is keyed by a propertyId.
 */
package nz.co.fenrevel.feature.track.property.usecase

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomePreview
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestionType

@Instrumented
class TrackPropertyUseCase(
    private val soldPropertiesRepository: SoldPropertiesRepository,
    private val trackHomesRepository: TrackHomesRepository,
) {

    suspend fun searchByAddress(searchText: String): List<AddressSuggestion> {
        // A null repository result becomes an empty list. Each item's type is checked again, so a
        // suggestion with a null or blank propertyId is dropped.
        return soldPropertiesRepository
            .getSearchResultsByAddress(searchText, AddressSuggestionType.FULL_ADDRESS)
            .orEmpty()
            // Only full addresses that resolve to a property can be tracked
            .filter { it.type == AddressSuggestionType.FULL_ADDRESS && !it.propertyId.isNullOrBlank() }
    }

    suspend fun getListingData(propertyId: String): TrackedHomePreview {
        // checkNotNull throws IllegalStateException when the repository returns null, so a caller
        // gets an exception instead of an empty preview.
        val propertyData = checkNotNull(soldPropertiesRepository
            .getListingData(propertyId, false, false))

        // photoUrl is the thumbnail of the first Photo in photos, or null if there is none. City
        // falls back to propertyDetails and then to an empty string, but the short address falls
        // back only to propertyDetails.displayAddress.
        return TrackedHomePreview(
            photoUrl = propertyData.photos.filterIsInstance<Photo>().firstOrNull()?.thumbnailUrl,
            displayCity = propertyData.displayCity ?: propertyData.propertyDetails.displayCity ?: "",
            displayAddressShort = propertyData.displayAddressShort ?: propertyData.propertyDetails.displayAddress,
            displayPrice = propertyData.displayPrice,
            displayBedrooms = propertyData.propertyDetails.bedrooms,
            displayBathrooms = propertyData.propertyDetails.bathrooms,
        )
    }

    suspend fun getTrackingReasons(propertyId: String): TrackingReasons {
        return trackHomesRepository.getTrackingOptions(propertyId)
    }

    /**
     * Passes on the repository's Boolean unchanged.
     */
    suspend fun trackProperty(propertyId: String, reasonKey: String): Boolean {
        return trackHomesRepository.trackHome(propertyId, reasonKey)
    }
}
