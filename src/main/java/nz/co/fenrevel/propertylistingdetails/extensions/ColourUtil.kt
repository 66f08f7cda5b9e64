/*
 * Converts a nullable ColourType into a packed Android ARGB int, returning null when no colour is
 * given.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import android.graphics.Color
import nz.co.fenrevel.wrapper.model.ColourType

internal object ColourUtil {
    fun getColor(colourType: ColourType?): Int? {
        return colourType?.let {
            // Alpha is scaled by 255 and then truncated by toInt below, so a value of 0.5 yields
            // 127.
            val alpha = it.alpha * 255
            // Channels above 255 are clamped to 0xFF, so 300 becomes 255.
            val r = if (it.red > 255) 0xFF else it.red
            val g = if (it.green > 255) 0xFF else it.green
            val b = if (it.blue > 255) 0xFF else it.blue
            Color.argb(alpha.toInt(), r, g, b)
        }
    }
}
