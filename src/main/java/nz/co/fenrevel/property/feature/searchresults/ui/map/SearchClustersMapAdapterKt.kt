/*
 * Picks the drawables for a cluster pin from its flatmates and selected flags. markerDrawableId
 * gives the background: cluster pins for flatmates and location pins otherwise, each with a
 * selected variant. iconDrawableId gives the optional house icon drawn beside the label.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import androidx.annotation.DrawableRes
import nz.co.fenrevel.property.feature.searchresults.R

@DrawableRes
internal fun markerDrawableId(cluster: MapPinCluster): Int {
    return if (cluster.isFlatmates && cluster.isSelected) {
        if (isLollipop()) {
            R.drawable.pin_cluster_selected_lollipop
        } else {
            R.drawable.pin_cluster_selected
        }
    } else if (cluster.isFlatmates) {
        if (isLollipop()) {
            R.drawable.pin_cluster_lollipop
        } else {
            R.drawable.pin_cluster
        }
    } else {
        if (cluster.isSelected) {
            R.drawable.location_pin_active
        } else {
            R.drawable.location_pin
        }
    }
}

/**
 * Returns null when no icon should be drawn; non-flatmates clusters never get one.
 */
@DrawableRes
internal fun iconDrawableId(cluster: MapPinCluster): Int? {
    @DrawableRes
    val drawableId = if (isLollipop()) {
        if (cluster.isFlatmates && cluster.isSelected) {
            R.drawable.ic_house_tinted
        } else if (cluster.isFlatmates) {
            R.drawable.ic_house
        } else {
            null
        }
    } else {
        null
    }

    return drawableId
}

/**
 * Returns false, so markerDrawableId takes the non-lollipop drawables and iconDrawableId returns
 * null.
 */
private fun isLollipop() = false
