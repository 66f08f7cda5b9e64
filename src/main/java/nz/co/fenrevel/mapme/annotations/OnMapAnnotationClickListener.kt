/*
 * A false return makes MapMeAdapter report the marker click as unhandled.
 */
package nz.co.fenrevel.mapme.annotations

interface OnMapAnnotationClickListener {
    /**
     * Returns true when the click was handled.
     */
    fun onMapAnnotationClick(annotation: MapAnnotation): Boolean
}
