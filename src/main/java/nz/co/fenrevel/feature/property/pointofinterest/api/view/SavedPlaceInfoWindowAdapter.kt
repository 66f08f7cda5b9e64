/*
 * Builds info window contents for saved-place markers on a Google Map. It looks each marker up
 * through a function instead of a stored map, so it reads whatever entries exist when the window
 * opens. Because getInfoWindow returns null, the map keeps its default window frame and only the
 * inner contents come from getInfoContents.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.api.R
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIMapMarker

@Instrumented
class SavedPlaceInfoWindowAdapter(
    private val context: Context,
    private val savedPlacesByMarker: () -> Map<Marker, POIMapMarker>,
) : GoogleMap.InfoWindowAdapter {

    @SuppressLint("InflateParams")
    override fun getInfoContents(marker: Marker): View? {
        // A marker with no saved place returns null, so the map uses its default contents for it.
        val savedPlace = savedPlacesByMarker()[marker] ?: return null

        // Inflated with no parent, since the view is handed back to the map; the matching lint
        // warning is suppressed.
        val view: View = LayoutInflater.from(context).inflate(R.layout.poi_info_window, null)

        view.findViewById<TextView>(R.id.poi_title).text = savedPlace.displayLabel
        // A null address shows the no_address_available string instead.
        view.findViewById<TextView>(R.id.poi_address).text =
            savedPlace.address ?: context.getString(R.string.no_address_available)

        return view
    }

    override fun getInfoWindow(marker: Marker): View? = null
}
