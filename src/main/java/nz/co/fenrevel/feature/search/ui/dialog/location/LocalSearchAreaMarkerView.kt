package nz.co.fenrevel.feature.search.ui.dialog.location

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.math.abs
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.MetricUtil

/**
 * Custom view overlay that draws a circle representing the distance from the centre of the
 * MapView and updates in response to zoom change made to the associated GoogleMap.
 */
@Instrumented
class LocalSearchAreaMarkerView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    // Paints used for drawing the overlay view
    private val fillPaint: Paint
    private val strokePaint: Paint
    private val centerPaint: Paint

    private var circleRadiusPx = 0f
    private val scaleCache = MapScaleCache()

    /**
     * Cached values stored from calculation the map visible width which is an expensive operation
     */
    @Instrumented
    private class MapScaleCache {
        // Starts at 0, so the first call with a camera at any non-zero zoom always computes the
        // width.
        var lastZoom = 0f

        /** The visible map width in metres */
        var widthMeters = 0f
    }

    init {
        val colorPrimary = ColourAttributeUtil.getColorFromAttribute(context, R.attr.colorPrimary)
        val red = Color.red(colorPrimary)
        val green = Color.green(colorPrimary)
        val blue = Color.blue(colorPrimary)

        // Translucent fill plus a solid centre dot and outline in the primary colour
        fillPaint = Paint().apply {
            style = Paint.Style.FILL
            // Alpha 32 of 255 keeps the area fill faint so the map stays readable under it.
            color = Color.argb(32, red, green, blue)
        }
        centerPaint = Paint().apply {
            style = Paint.Style.FILL
            color = colorPrimary
        }
        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = MetricUtil.convertDpToPixel(2f, context)
            color = colorPrimary
        }
    }

    /**
     * Only update and invalidate if the change in radius size is > 1px.
     */
    private fun setCircleRadiusPx(value: Float) {
        // Small camera moves that change the radius by a pixel or less are ignored, which avoids
        // redrawing on every tiny update.
        if (abs(circleRadiusPx - value) > 1) {
            circleRadiusPx = value
            invalidate()
        }
    }

    /**
     * Updates the circle radius to match the distance specified rendered to the screen px.
     *
     * @param mapView Google Map view hosting the GoogleMap instance
     * @param map Google Map instance to use
     * @param radiusMeters Distance in metres that the overlay circle should represent
     */
    fun updateCircleRadius(mapView: MapView, map: GoogleMap, radiusMeters: Float) {
        // the calculation of the visible map size requires quite a few queries into different
        // objects and calculations, so we cache the result and if the zoom didn't change,
        // we can safely skip a recalculation of the visible width
        if (scaleCache.lastZoom != map.cameraPosition.zoom) {
            val northeast = map.projection.visibleRegion.latLngBounds.northeast
            val southWest = map.projection.visibleRegion.latLngBounds.southwest
            val results = FloatArray(1)
            // Both points use the north-east latitude, so this measures the east-west width along
            // the top edge only, without the diagonal.
            Location.distanceBetween(
                northeast.latitude,
                northeast.longitude,
                northeast.latitude,
                southWest.longitude,
                results
            )
            scaleCache.apply {
                widthMeters = results[0]
                // The zoom is stored after the width, so the cache key only matches once the width
                // for that zoom is in place.
                lastZoom = map.cameraPosition.zoom
            }
        }
        // visible width in metres
        val visibleWidth = scaleCache.widthMeters
        // ratio to the device px value
        // this view may not be full width of the map, so use the mapView.measuredWidth
        // which will correctly determine the actual pixel width on screen
        val visibilityRatio = visibleWidth / mapView.measuredWidth
        // Worked example: a visible width of 2000 m over a 1000 px map gives 2 m per px, so a 500
        // m radius draws as 250 px.
        setCircleRadiusPx(radiusMeters / visibilityRatio)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.apply {
            // move the canvas 0,0 to be the view center
            translate(width / 2f, height / 2f)
            // draw our components to the canvas
            drawCircle(0f, 0f, circleRadiusPx, fillPaint)
            drawCircle(0f, 0f, circleRadiusPx, strokePaint)
            // The centre dot has a fixed 4dp radius whatever the circle radius is.
            drawCircle(0f, 0f, MetricUtil.convertDpToPixel(4f, context), centerPaint)
        }
    }
}
