/*
 * Each option pairs a map type for MapProperties with the string shown on its button. The entry
 * order sets the order of the map's type buttons.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.annotation.StringRes
import com.google.maps.android.compose.MapType
import nz.co.fenrevel.propertylistingdetails.R

/**
 * The map types the listing's map offers, each with its name.
 */
enum class MapTypeOption(val mapType: MapType, @StringRes val label: Int) {
    NORMAL(MapType.NORMAL, R.string.map_type_normal),
    SATELLITE(MapType.SATELLITE, R.string.map_type_satellite),
    HYBRID(MapType.HYBRID, R.string.map_type_hybrid),
}
