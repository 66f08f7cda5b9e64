/*
 * Renders a drawable resource into a map-marker bitmap with a soft drop shadow beneath it, and
 * caches the result per resource ID. applyShadow is the entry point: it checks the cache under the
 * object's lock and calls createIconWithShadow only on a miss, so each icon is rendered at most
 * once per factory.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

class POIMarkerIconFactory(private val context: Context) {
    /**
     * Keyed by drawable resource ID; only touched inside the synchronized applyShadow, and never
     * evicted.
     */
    private val iconCache = mutableMapOf<Int, BitmapDescriptor>()

    /**
     * Generates a [BitmapDescriptor] of the given icon with a drop shadow beneath it.
     * Results are cached to prevent expensive repeated rendering when applying to many markers.
     */
    @Synchronized
    fun applyShadow(iconRes: Int): BitmapDescriptor {
        return iconCache.getOrPut(iconRes) { createIconWithShadow(iconRes) }
    }

    private fun createIconWithShadow(iconRes: Int): BitmapDescriptor {
        // A missing drawable falls back to the default marker, and getOrPut caches that fallback
        // too.
        val drawable = ContextCompat.getDrawable(context, iconRes) ?: return BitmapDescriptorFactory.defaultMarker()
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))

        val density = context.resources.displayMetrics.density
        val shadowRadius = 3f * density
        val shadowDistance = 1.5f * density

        // Extra canvas size for blur spread and offset; at density 2, radius 6 and distance 3 give
        // (15 + 3).toInt() = 18 pixels, split 9 per side.
        val padding = (shadowRadius * 2.5f + shadowDistance).toInt()

        val bitmapWithShadow = Bitmap.createBitmap(
            bitmap.width + padding,
            bitmap.height + padding,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmapWithShadow)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            maskFilter = BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL)
            // Matrix zeroes RGB and scales alpha to a quarter, so the blurred copy becomes a
            // translucent black silhouette.
            colorFilter = ColorMatrixColorFilter(
                floatArrayOf(
                    0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0.25f, 0f
                )
            )
        }

        // draw shadow
        canvas.drawBitmap(bitmap, (padding / 2).toFloat(), (padding / 2).toFloat() + shadowDistance, paint)
        // draw core image
        canvas.drawBitmap(bitmap, (padding / 2).toFloat(), (padding / 2).toFloat(), null)

        return BitmapDescriptorFactory.fromBitmap(bitmapWithShadow)
    }
}
