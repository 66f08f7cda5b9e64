/*
 * Holds the nullable id, type and label of a search favourite.
 */
package nz.co.fenrevel.property.feature.search.ui.event

data class SearchFavouriteState(
    val favouriteId: String?,
    val favouriteType: String?,
    val favouriteLabel: String?
)
