/*
 * Keeps MapMeAdapter free of any one map library. The in variance lets a factory for a general map
 * type serve an adapter for a more specific one, and createMarker defaults to no icon and no
 * title.
 */
package nz.co.fenrevel.mapme.annotations

import android.graphics.Bitmap
import nz.co.fenrevel.mapme.LatLng

/**
 * Makes annotations for one kind of map, and hands its marker clicks on.
 */
interface AnnotationFactory<in MapType> {

    fun createMarker(position: LatLng, icon: Bitmap? = null, title: String? = null): MarkerAnnotation

    /**
     * [onClick] gets the clicked map object and tells whether the click was handled.
     */
    fun setOnMarkerClickListener(map: MapType, onClick: (Any) -> Boolean)
}
