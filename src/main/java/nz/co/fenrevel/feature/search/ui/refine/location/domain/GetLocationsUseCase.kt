/*
 * Turns the repository's localities into a tree of regions, districts and suburbs with no counts
 * passed in. Each child gets its back-link to its parent once the parent is built.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository

/**
 * The regions of the localities catalogue, each with its districts and their suburbs, linked to
 * their parents.
 */
class GetLocationsUseCase(private val localitiesRepository: LocalitiesRepository) {

    /**
     * A missing district or suburb list becomes an empty one, so a locality without districts
     * yields a region with none. The repository's order is kept at every level.
     */
    suspend operator fun invoke(): List<Location> =
        localitiesRepository.getLocalities().map { locality ->
            val districts = locality.districts.orEmpty().map { district ->
                val suburbs = district.suburbs.orEmpty().map { suburb ->
                    Location.Suburb(suburb.suburbId, suburb.name, null)
                }
                Location.District(district.districtId, district.name, suburbs, null)
                    .also { parent -> suburbs.forEach { it.district = parent } }
            }
            Location.Region(locality.localityId, locality.name, districts, null)
                .also { parent -> districts.forEach { it.region = parent } }
        }
}
