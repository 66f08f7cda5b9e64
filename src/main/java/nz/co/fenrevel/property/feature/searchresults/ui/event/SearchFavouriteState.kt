/*
 * Holds a favourite's id and type, either of which may be null.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.event

data class SearchFavouriteState(val favouriteId: String?, val favouriteType: String?)
