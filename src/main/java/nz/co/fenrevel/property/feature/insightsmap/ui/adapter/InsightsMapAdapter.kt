/*
 * Supplies insights markers to the map adapter base class, one marker annotation per list item.
 * Each marker is created with its bitmap from the bitmap manager and zero alpha, so it stays
 * hidden until onAnnotationAdded fades it in or, with animations off, shows it at once. Binding
 * refreshes the icon and z-index, which can change while the marker stays on the map. List
 * positions index straight into markers, so annotation positions must match this list.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator
import com.google.android.gms.maps.GoogleMap
import nz.co.fenrevel.mapme.MapMeAdapter
import nz.co.fenrevel.mapme.annotations.AnnotationFactory
import nz.co.fenrevel.mapme.annotations.MapAnnotation
import nz.co.fenrevel.mapme.annotations.MarkerAnnotation
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsMarkerBitmapManager

/**
 * Responsible for showing insights markers on the map and animating them in.
 */
class InsightsMapAdapter(
    context: Context,
    annotationDelegate: AnnotationFactory<in GoogleMap>,
    private val markers: List<InsightsMarker>,
    private val insightsMarkerManager: InsightsMarkerBitmapManager,
    var animationsEnabled: Boolean
) : MapMeAdapter<GoogleMap>(context, annotationDelegate) {

    /**
     * Sets how many annotations the base adapter creates: one per marker.
     */
    override fun getItemCount(): Int = markers.size

    /**
     * Forwards low-memory signals to the bitmap manager, which supplies every marker icon.
     */
    fun onLowMemory() {
        insightsMarkerManager.onLowMemory()
    }

    override fun onCreateAnnotation(
        mapDelegate: AnnotationFactory<GoogleMap>,
        position: Int,
        viewType: Int
    ): MapAnnotation {
        val item = markers[position]
        val latLng = item.latLng

        val icon = insightsMarkerManager.getBitmapDescriptorForMarker(item)

        // Alpha 0 keeps the new marker invisible until onAnnotationAdded makes it visible.
        return mapDelegate.createMarker(latLng.asMapMeLatLng(), icon, null).apply { alpha = 0f }
    }

    override fun onBindAnnotation(annotation: MapAnnotation, position: Int, payload: Any?) {
        val item = markers[position]

        if (annotation is MarkerAnnotation) {
            // we need to update all the things about the annotation that can change
            annotation.icon = insightsMarkerManager.getBitmapDescriptorForMarker(item)
            // Keeps the stacking order in line with the item's current selected and focused flags.
            annotation.zIndex = calculateZIndex(item)
        }
    }

    override fun onAnnotationAdded(annotation: MapAnnotation) {
        if (annotation !is MarkerAnnotation) {
            return
        }

        // Uses the annotation's position to find the matching marker, so the animation delay
        // follows that marker's seed.
        val insightsLatLng: InsightsMarker = markers[annotation.position]

        if (animationsEnabled && annotation is MarkerAnnotation) {
            // new markers fade in one at a time
            ObjectAnimator.ofFloat(annotation, "alpha", 0f, 1f).apply {
                duration = 150
                // Each seed step adds 50 ms of delay, so a seed of 3 starts its 150 ms fade after
                // 150 ms and the markers appear one after another.
                startDelay = (insightsLatLng.animationSeed * 50).toLong()
                interpolator = DecelerateInterpolator()
            }.start()
        } else {
            // called incase the marker has been added without an animation
            annotation.alpha = 1f
        }
    }

    /**
     * Selected wins over focused: an item that is both gets 1, focused only gets 0.5 and neither
     * gets 0, so selected markers draw above focused ones, and focused ones above the rest.
     */
    fun calculateZIndex(item: InsightsMarker): Float {
        return if (item.isSelected) {
            1f
        } else if (item.isFocused) {
            0.5f
        } else {
            0f
        }
    }
}
