/*
 * Draws one suburb's outline as a filled, stroked polygon on a Google map, finding the suburb by
 * name in boundary data parsed from a raw resource. The data is parsed lazily on first use and
 * then reused. The added polygon is kept so that removeBoundary can take it off the map.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import android.content.res.Resources
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import nz.co.fenrevel.property.feature.searchresults.R
import nz.co.fenrevel.property.feature.searchresults.data.OpenMapSuburbBoundary

class MapBoundaryRenderer(
  private val resources: Resources,
  private val objectMapper: ObjectMapper) {
  private var polygon: Polygon? = null

  private val suburbBoundary: OpenMapSuburbBoundary by lazy {
    objectMapper
      .readValue(resources.openRawResource(R.raw.akl_suburbs), OpenMapSuburbBoundary::class.java)
  }

  fun removeBoundary() {
    polygon?.remove()
  }

  fun drawBoundary(suburb: String, googleMap: GoogleMap) {
    for (feature in suburbBoundary.features) {
      // Stops at the first feature whose AD86NAM equals the suburb exactly; if nothing matches,
      // nothing is drawn.
      if (feature.properties.AD86NAM == suburb) {
        val pathList = PolygonOptions()
        pathList.fillColor(resources.getColor(R.color.hokey_pokey_100_50pc))
        pathList.strokeColor(resources.getColor(R.color.theme_color_accent))
        pathList.strokeWidth(resources.getDimension(R.dimen.suburb_boundary_line_thickness))
        if (pathList.points.isNotEmpty()) {
          polygon = googleMap.addPolygon(pathList)
        }

        break
      }
    }
  }
}
