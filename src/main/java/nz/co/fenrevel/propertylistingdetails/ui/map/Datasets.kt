/*
 * Defines the flood map layers and resolves, per layer and map type, the fill color, stroke color
 * and display label from app resources; both color methods use the same alpha rule, so a layer
 * draws more opaque on the normal map than on other map types.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import nz.co.fenrevel.propertylistingdetails.R
import nz.co.fenrevel.propertylistingdetails.ui.map.components.MapTypeOption

/**
 * Each constant carries a fixed id string alongside its resource lookups.
 */
enum class Datasets(val id: String) {
    FLOOD_PLAINS("1c61f262-58db-46de-941a-4d372499c633"),
    FLOOD_PRONE_AREAS("2ddeea12-697c-41c3-ad09-95b6e2989301"),
    OVERFLOW_DATA("9b416ccb-2896-4a6a-ad16-b3224430f1fc")
    ;

    /**
     * Get the color to be used for the fill.
     */
    fun getFillColor(context: Context, mapType: MapTypeOption): Int {
        // Because toInt truncates, 0.7 becomes (0.7*255).toInt() = 178 and 0.5 becomes 127.
        val alpha = when (mapType) {
            MapTypeOption.NORMAL -> 0.7f
            else -> 0.5f
        }

        return context.run {
            // The when covers every constant, so adding a constant forces a new color branch here.
            when (this@Datasets) {
                FLOOD_PLAINS -> ContextCompat.getColor(this, R.color.flood_plains)
                FLOOD_PRONE_AREAS -> ContextCompat.getColor(this, R.color.flood_prone_areas)
                OVERFLOW_DATA -> ContextCompat.getColor(this, R.color.overflow_paths)
            }
        }.run { ColorUtils.setAlphaComponent(this, (alpha * 255).toInt()) }
    }

    /**
     * Get the color to be used for the stroke.
     */
    fun getStrokeColor(context: Context, mapType: MapTypeOption): Int {
        val alpha = when (mapType) {
            MapTypeOption.NORMAL -> 0.7f
            else -> 0.5f
        }

        return context.run {
            when (this@Datasets) {
                // Only overflow data uses its own color for the outline; the other layers get
                // white.
                OVERFLOW_DATA -> ContextCompat.getColor(this, R.color.overflow_paths)
                else -> ContextCompat.getColor(this, android.R.color.white)
            }
        }.run { ColorUtils.setAlphaComponent(this, (alpha * 255).toInt()) }
    }

    /**
     * Gets the label of this [Datasets]
     */
    fun getLabel(context: Context): String = when (this) {
        FLOOD_PLAINS -> R.string.flood_plains
        FLOOD_PRONE_AREAS -> R.string.flood_prone_areas
        OVERFLOW_DATA -> R.string.overland_flow_paths
    }.run { ContextCompat.getString(context, this) }
}
