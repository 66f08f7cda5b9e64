package nz.co.fenrevel.property.feature.searchresults.ui.map

import android.content.Context

import nz.co.fenrevel.mapme.annotations.MapAnnotation

/**
 * An annotation that adds nothing to the map and annotates no object.
 */
class UselessMapAnnotation : MapAnnotation() {
    /**
     * Returning false means this annotation is never matched to any map object.
     */
    override fun annotatesObject(nativeObject: Any) = false

    override fun addToMap(map: Any, context: Context) = Unit

    override fun removeFromMap(map: Any, context: Context) = Unit
}
