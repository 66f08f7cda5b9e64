/*
 * Inflates the map layout, then finds its list button and MapView inside the view that the inflate
 * call returned.
 */
package nz.co.fenrevel.mapsearch.api

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView

interface MapLayoutViewProviderApi {

    fun inflateMapLayoutView(
        container: ViewGroup
    ): View

    fun findListButton(parent: View): View

    fun findMapView(parent: View): MapView
}
