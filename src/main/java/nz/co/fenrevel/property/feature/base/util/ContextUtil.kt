/*
 * Context extension helpers that inflate layouts, load vector drawables, build floor and land area
 * strings from string resources, and start the Maps SDK with a chosen renderer. Each method of the
 * ContextUtil object takes the Context as a plain argument and forwards to the matching extension,
 * so both call styles return the same result.
 */
package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import android.view.LayoutInflater
import com.google.android.gms.maps.MapsInitializer
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.IOException
import nz.co.fenrevel.property.feature.base.R

fun Context.layoutInflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

fun Context.createVector(id: Int): VectorDrawableCompat {
    // A null result from create is turned into an IOException, so callers always get a non-null
    // drawable or an exception.
    return VectorDrawableCompat.create(resources, id, theme)
        ?: throw IOException("XML Parse exception. Please make sure that you are passing a correct Vector XML")
}

fun Context.formattedFloorAreaText(area: Int, areaRangeMax: Int?): String {
    // A null, zero or negative max falls back to the single-value format, e.g. (120, null) or
    // (120, 0) give the plain square-metre text, while (120, 150) passes both numbers into the
    // range format.
    return if (areaRangeMax != null && areaRangeMax > 0) {
        getString(R.string.result_data_square_metre_range_format, area, areaRangeMax)
    } else {
        getString(R.string.result_data_square_metre_format, area)
    }
}

fun Context.formattedLandAreaText(landArea: Int): String {
    val oneHectare = 10000
    // At 10000 square metres or more the area is shown in hectares with two decimals, e.g. 25000
    // becomes "2.50" passed as a preformatted string. 9999 stays in square metres.
    return if (landArea >= oneHectare) {
        getString(
            R.string.result_data_hectare_format,
            "%.2f".format(landArea.toFloat() / oneHectare.toFloat())
        )
    } else {
        getString(R.string.result_data_square_metre_format, landArea)
    }
}

/**
 * Readies the Maps SDK with the given renderer before a map view is made.
 */
fun Context.initializeGoogleMaps(renderer: MapsInitializer.Renderer) {
    MapsInitializer.initialize(this, renderer, null)
}

/**
 * The helpers above in the form that the older screens call them, e.g.
 * ContextUtil.createVector(context, id).
 */
object ContextUtil {
    @JvmStatic
    fun layoutInflater(context: Context): LayoutInflater = context.layoutInflater()

    @JvmStatic
    fun createVector(context: Context, id: Int): VectorDrawableCompat = context.createVector(id)

    @JvmStatic
    fun formattedFloorAreaText(context: Context, area: Int, areaRangeMax: Int?): String =
        context.formattedFloorAreaText(area, areaRangeMax)

    @JvmStatic
    fun formattedLandAreaText(context: Context, landArea: Int): String = context.formattedLandAreaText(landArea)

    @JvmStatic
    fun initializeGoogleMaps(context: Context, renderer: MapsInitializer.Renderer) =
        context.initializeGoogleMaps(renderer)
}
