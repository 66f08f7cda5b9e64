/*
 * Mirrors the adapter's items as annotations held in item order. The ListUpdateCallback methods
 * insert, remove, move and rebind entries, then renumber so that each position matches its index.
 * Every callback returns early while no map is attached; attach then rebuilds all annotations from
 * getItemCount and routes marker clicks back through annotatesObject to the click listener.
 */
package nz.co.fenrevel.mapme

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.ListUpdateCallback
import nz.co.fenrevel.mapme.annotations.AnnotationFactory
import nz.co.fenrevel.mapme.annotations.MapAnnotation
import nz.co.fenrevel.mapme.annotations.OnMapAnnotationClickListener
import timber.log.Timber

/**
 * Keeps one annotation on the map for each adapter item, the way a RecyclerView adapter keeps its
 * views: item changes come in through [notifyDataSetChanged] or a DiffUtil result.
 */
abstract class MapMeAdapter<MapType : Any>(
    var context: Context,
    private val factory: AnnotationFactory<MapType>
) : ListUpdateCallback {

    private val annotations = ArrayList<MapAnnotation>()
    private var map: MapType? = null
    private var debug = false
    private var annotationClickListener: OnMapAnnotationClickListener? = null

    abstract fun getItemCount(): Int

    abstract fun onCreateAnnotation(factory: AnnotationFactory<MapType>, position: Int, annotationType: Int): MapAnnotation

    abstract fun onBindAnnotation(annotation: MapAnnotation, position: Int, payload: Any?)

    open fun onAnnotationAdded(annotation: MapAnnotation) = Unit

    open fun getItemAnnotationType(position: Int): Int = 0

    /**
     * Shows the items on [map]; until then changes are only counted.
     */
    fun attach(mapView: View, map: MapType) {
        this.map = map
        // Reports a click as handled only when an annotation matches the clicked object and the
        // listener returns true.
        factory.setOnMarkerClickListener(map) { nativeObject ->
            val annotation = annotations.firstOrNull { it.annotatesObject(nativeObject) }
            annotation != null && annotationClickListener?.onMapAnnotationClick(annotation) == true
        }
        notifyDataSetChanged()
    }

    fun setOnAnnotationClickListener(listener: OnMapAnnotationClickListener) {
        annotationClickListener = listener
    }

    fun enableDebugLogging() {
        debug = true
    }

    fun notifyDataSetChanged() {
        // Removes every annotation from the map and recreates all of them; with zero items the map
        // is simply left empty.
        val map = map ?: return
        annotations.forEach { it.removeFromMap(map, context) }
        annotations.clear()
        onInserted(0, getItemCount())
    }

    override fun onInserted(position: Int, count: Int) {
        val map = map ?: return
        log("inserted $count at $position")
        // All new annotations are created and inserted before any is bound, with a renumber in
        // between, so binding sees final positions. Inserting 2 at 1 into [A, B] gives [A, n1, n2,
        // B] and moves B to 3.
        val added = (position until position + count).map { index ->
            onCreateAnnotation(factory, index, getItemAnnotationType(index)).also { annotations.add(index, it) }
        }
        renumber()
        added.forEach { annotation ->
            onBindAnnotation(annotation, annotation.position, null)
            annotation.addToMap(map, context)
            onAnnotationAdded(annotation)
        }
    }

    override fun onRemoved(position: Int, count: Int) {
        val map = map ?: return
        log("removed $count at $position")
        // Removing at the same index count times takes the following entries as the list shifts:
        // removing 2 at 1 from [A, B, C, D] takes B, then C.
        repeat(count) { annotations.removeAt(position).removeFromMap(map, context) }
        renumber()
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        if (map == null) return
        log("moved $fromPosition to $toPosition")
        // Moves only the list entry; the drawn annotation keeps its place and is not rebound.
        annotations.add(toPosition, annotations.removeAt(fromPosition))
        renumber()
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        if (map == null) return
        log("changed $count at $position")
        (position until position + count).forEach { onBindAnnotation(annotations[it], it, payload) }
    }

    private fun renumber() {
        annotations.forEachIndexed { index, annotation -> annotation.position = index }
    }

    private fun log(message: String) {
        if (debug) Timber.d("MapMe: $message")
    }
}
