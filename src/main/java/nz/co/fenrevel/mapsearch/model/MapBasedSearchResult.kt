/*
 * Holds an id, its listings and one LatLng. isWatchlisted is a var, so changing it changes equals
 * and hashCode.
 */
package nz.co.fenrevel.mapsearch.model

import com.google.android.gms.maps.model.LatLng
import nz.co.fenrevel.wrapper.model.Listing

data class MapBasedSearchResult(
    val id: String,
    val listings: List<Listing>,
    val coordinates: LatLng,
    var isWatchlisted: Boolean
)
