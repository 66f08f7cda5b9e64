/*
 * Carries the optional display strings for one favourite search card: price, flatmates, room
 * counts, areas, filters and keyword.
 */
package nz.co.fenrevel.property.feature.favourite.adapter

data class AmenitiesValues(
    val price: String?,
    val existingFlatmates: String?,
    val bedrooms: String?,
    val bathrooms: String?,
    val floorArea: String?,
    val landArea: String?,
    val filters: String?,
    val keyword: String?
)
