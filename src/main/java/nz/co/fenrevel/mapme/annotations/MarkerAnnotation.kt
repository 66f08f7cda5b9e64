/*
 * Each property setter stores the value and then calls its update hook. The constructor's icon
 * goes straight into the backing field, so it does not trigger onUpdateIcon, and values set before
 * the annotation is added are read when it is drawn.
 */
package nz.co.fenrevel.mapme.annotations

import android.graphics.Bitmap
import nz.co.fenrevel.mapme.LatLng

/**
 * A marker; changes to its icon, alpha and z-index reach the map marker once it is on the map.
 */
abstract class MarkerAnnotation(
    val latLng: LatLng,
    icon: Bitmap?,
    val title: String?
) : MapAnnotation() {

    var icon: Bitmap? = icon
        set(value) {
            field = value
            onUpdateIcon(value)
        }

    var alpha: Float = 1f
        set(value) {
            field = value
            onUpdateAlpha(value)
        }

    var zIndex: Float = 0f
        set(value) {
            field = value
            onUpdateZIndex(value)
        }

    protected abstract fun onUpdateIcon(icon: Bitmap?)

    protected abstract fun onUpdateAlpha(alpha: Float)

    protected abstract fun onUpdateZIndex(index: Float)
}
