/*
 * position stays -1 until an adapter renumbers its annotations. The map arrives as Any, so each
 * subclass casts it to the map type it was made for.
 */
package nz.co.fenrevel.mapme.annotations

import android.content.Context

/**
 * One item of a [nz.co.fenrevel.mapme.MapMeAdapter] on the map; [position] is the item's index in
 * the adapter.
 */
abstract class MapAnnotation {

    var position: Int = -1

    /**
     * Whether this annotation stands for the given map object (a marker, for example).
     */
    abstract fun annotatesObject(nativeObject: Any): Boolean

    abstract fun addToMap(map: Any, context: Context)

    abstract fun removeFromMap(map: Any, context: Context)
}
