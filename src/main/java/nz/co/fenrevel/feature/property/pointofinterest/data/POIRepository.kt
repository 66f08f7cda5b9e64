/*
 * Wraps a points-of-interest data store. Option lookups, address suggestions and recent-address
 * calls pass straight through to it. Two StateFlows cache results: the saved places, and the last
 * travel-time fetch. Add/edit and delete call the store first and then patch the cached list
 * locally instead of reloading it, so a failing store call leaves the cache unchanged.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.search.info.api.SearchInfoProvider

@Instrumented
class POIRepository(
    private val dataSource: POIDataStore
) {
    /**
     * Starts as null, meaning nothing has been loaded yet; refreshSavedPlaces replaces it
     * wholesale with the store's response.
     */
    private val _savedPlaces =
        MutableStateFlow<List<POISavedPlace>?>(null)
    val savedPlaces: StateFlow<List<POISavedPlace>?> = _savedPlaces.asStateFlow()

    /**
     * Holds the latest fetchTravelTimesForListing result and stays null until one completes.
     */
    private val _travelTimes = MutableStateFlow<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>?>(null)
    val travelTimes: StateFlow<Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>?> = _travelTimes.asStateFlow()

    fun availableTimeOptions(searchInfoProvider: SearchInfoProvider?): List<POIOption> {
        return dataSource.availableTimeOptions(searchInfoProvider)
    }

    fun availableTravelModes(searchInfoProvider: SearchInfoProvider?): List<POIOption> {
        return dataSource.availableTravelModes(searchInfoProvider)
    }

    fun labelOptions(): List<POIOption> {
        return dataSource.labelOptions()
    }

    suspend fun getAddressSuggestions(query: String): List<POIAddress> {
        return dataSource.getAddressSuggestions(query)
    }

    suspend fun refreshSavedPlaces() {
        val response = dataSource.getSavedPlaces()
        _savedPlaces.value = response
    }

    suspend fun addOrEditSavedPlace(newSavedPlace: POISavedPlace): POISavedPlace {
        val addedOrEditedPlace = dataSource.addOrEditSavedPlace(newSavedPlace)
        // Replace an existing place with the same id, otherwise put the new one first
        val updateList: (List<POISavedPlace>?) -> List<POISavedPlace>? = { list ->
            val currentList = list ?: emptyList()
            val index = currentList.indexOfFirst { it.id == addedOrEditedPlace.id }
            if (index != -1) {
                // An edit keeps its position: for [A, B] with B edited, the result is [A, B'].
                currentList.toMutableList().apply { this[index] = addedOrEditedPlace }
            } else {
                // A new place goes first: adding C to [A, B] gives [C, A, B]. If nothing was
                // loaded yet, the list becomes [C], so the flow turns non-null before any refresh.
                listOf(addedOrEditedPlace) + currentList
            }
        }

        // update retries on concurrent changes, so the lambda may run more than once and must stay
        // free of side effects.
        _savedPlaces.update(updateList)
        return addedOrEditedPlace
    }

    suspend fun deleteSavedPlace(savedPlace: POISavedPlace) {
        dataSource.deleteSavedPlace(savedPlace)
        // A still-unloaded (null) list stays null; otherwise every entry with the deleted id is
        // removed.
        _savedPlaces.update { savedPlaces ->
            savedPlaces?.filter {
                it.id != savedPlace.id
            }
        }
    }

    suspend fun insertRecentAddress(address: POIAddress) {
        dataSource.insertRecentAddress(address)
    }

    suspend fun deleteRecentAddress(address: POIAddress) {
        dataSource.deleteRecentAddress(address)
    }

    suspend fun getRecentAddresses(): Flow<List<POIAddress>> {
        return dataSource.getRecentAddresses()
    }

    suspend fun fetchTravelTimesForListing(
        listingId: String,
        listingLatitude: Double,
        listingLongitude: Double,
        recentAddress: POISavedPlace?
    ): Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>> {
        return dataSource.fetchTravelTimesForListing(
            listingId,
            listingLatitude,
            listingLongitude,
            recentAddress
        ).also { _travelTimes.value = it }
    }

    /**
     * Reads the cached value without touching the store; it returns null before the first fetch.
     */
    fun getCachedTravelTimes(): Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>>? {
        return _travelTimes.value
    }
}
