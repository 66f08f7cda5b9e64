/*
 * Builds the location tree with listing counts once, then keeps it in a shared cache. invoke takes
 * the cache's mutex and returns the cached tree if there is one. Otherwise it runs load, which
 * fetches the options, fetches the plain tree from GetLocationsUseCase and copies that tree with
 * counts attached.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository
import nz.co.fenrevel.feature.search.ui.refine.location.network.LocationOption

/**
 * The location hierarchy for multi-location selection: the localities, each level carrying the
 * listing count that the location options give for it. Kept in the cache once loaded.
 */
class GetLocationOptionsUseCase(
    private val locationOptionsRepository: LocationOptionsRepository,
    private val getLocations: GetLocationsUseCase,
    private val cache: LocationOptionsCache,
) {

    /**
     * The mutex is held for the whole check-and-load, so concurrent callers wait and reuse a
     * single result. If load throws, nothing is stored and the next call tries again.
     */
    suspend operator fun invoke(): List<Location> = cache.mutex.withLock {
        cache.locations ?: load().also { cache.locations = it }
    }

    private suspend fun load(): List<Location> {
        val options = locationOptionsRepository.getLocationOptions(emptyList(), emptyList(), emptyList())
        // Finds a count by linear search on level and id. The level is matched ignoring case, the
        // first match wins, and a location with no matching option gets a null count.
        fun count(type: String, id: Int): Int? =
            options.firstOrNull { it.type.equals(type, ignoreCase = true) && it.id == id }?.count

        // Only regions are kept from the plain tree, and every node is rebuilt rather than reused.
        return getLocations().filterIsInstance<Location.Region>().map { region ->
            val districts = region.districts.map { district ->
                val suburbs = district.suburbs.map { suburb ->
                    Location.Suburb(suburb.id, suburb.name, null, count(LocationOption.SUBURB, suburb.id))
                }
                // Each node's children are built first. Once the parent exists, each child gets a
                // back-link to it, and SelectionReducer's filters follow those links.
                Location.District(district.id, district.name, suburbs, null, count(LocationOption.DISTRICT, district.id))
                    .also { parent -> suburbs.forEach { it.district = parent } }
            }
            Location.Region(region.id, region.name, districts, count(LocationOption.REGION, region.id))
                .also { parent -> districts.forEach { it.region = parent } }
        }
    }
}
