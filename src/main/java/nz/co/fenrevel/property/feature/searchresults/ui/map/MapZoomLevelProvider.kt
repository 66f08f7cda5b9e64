/*
 * Gives the map zoom level for centring on the current location: the Suburbs level for
 * SearchTypeFlatmatesWanted searches and the Streets level for every other search type.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import nz.co.fenrevel.property.feature.base.data.SearchType
import nz.co.fenrevel.property.feature.base.data.SearchTypeFlatmatesWanted
import nz.co.fenrevel.property.feature.base.util.GoogleMapZoomLevel

sealed class MapZoomLevelProvider {

    data class CurrentLocation(private val searchType: SearchType) : MapZoomLevelProvider() {
        fun zoomLevel(): Float {
            return if (searchType is SearchTypeFlatmatesWanted) {
                GoogleMapZoomLevel.Suburbs.value
            } else {
                GoogleMapZoomLevel.Streets.value
            }
        }
    }
}
