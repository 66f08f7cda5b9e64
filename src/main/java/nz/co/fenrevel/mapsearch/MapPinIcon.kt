/*
 * Builds map marker icons for each MarkerState, for plain, watchlisted and numbered bulk pins,
 * with colours taken from style resources. Each variant is a lazy property, so its drawable is
 * loaded and turned into a bitmap on first use and then reused by this instance. Drawables are
 * resolved through a theme built from a style, and any resource that fails to load falls back to a
 * default marker. Numbered icons copy a bulk pin bitmap and draw white text over it at a height
 * chosen by state.
 */
package nz.co.fenrevel.mapsearch

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import nz.norbenex.util.convertDpToPixel

/**
 * Provides icons for each [MarkerState].
 * Icons will have property attributes (e.g. color). Set in xmls.
 * Icons are generated on demand.
 *
 * @property context is needed for generating icons with style attributes.
 */
internal data class MapPinIcon(private val context: Context) {
    private val resource by lazy { context.resources }
    /**
     * Built on first access only; later calls return the same descriptor.
     */
    private val pin by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin, R.style.MapPinStyle)
    }
    private val pinSelected by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin_selected, R.style.MapPinStyle)
    }
    private val pinWatchlisted by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin, R.style.MapPinStyleWatchlisted)
    }
    private val pinWatchlistedSelected by lazy {
        getBitmapDescriptor(R.drawable.srp_map_pin_selected, R.style.MapPinStyleWatchlisted)
    }
    /**
     * Kept as a raw Bitmap because generateNumberIcon draws text on it; it is null if the drawable
     * cannot be loaded.
     */
    private val pinBulkPin by lazy {
        getBitmap(R.drawable.srp_map_pin_bulk, R.style.MapPinStyle)
    }
    private val pinBulkPinSelected by lazy {
        getBitmap(R.drawable.srp_map_pin_bulk_selected, R.style.MapPinStyle)
    }
    private val default by lazy {
        // Fallback for any pin that fails to load; the argument is the marker hue.
        BitmapDescriptorFactory.defaultMarker(240f)
    }

    fun getStatePin(state: MarkerState, isWatchlisted: Boolean?): BitmapDescriptor {
        return when (state) {
            // A null watchlist flag is treated the same as false.
            MarkerState.DEFAULT -> when (isWatchlisted) {
                true -> pinWatchlisted
                else -> pin
            }
            MarkerState.SELECTED -> when (isWatchlisted) {
                true -> pinWatchlistedSelected
                else -> pinSelected
            }
        }
    }

    private fun getBitmapDescriptor(resId: Int, styleId: Int): BitmapDescriptor {
        // A null drawable yields the default marker instead of failing.
        return getDrawable(resId, styleId)?.toBitmap()?.let(BitmapDescriptorFactory::fromBitmap) ?: default
    }

    private fun getDrawable(resId: Int, styleRes: Int): Drawable? {
        return try {
            // The wrapper supplies a theme carrying the style's attributes, and a missing resource
            // returns null instead of throwing.
            ContextThemeWrapper(context, styleRes)
                .let { ResourcesCompat.getDrawable(resource, resId, it.theme) }
        } catch (ignored: Resources.NotFoundException) {
            null
        }
    }

    private fun getBitmap(resId: Int, styleRes: Int): Bitmap? {
        return getDrawable(resId, styleRes)?.toBitmap()
    }

    fun generateNumberIcon(state: MarkerState, text: String): BitmapDescriptor {
        return when (state) {
            MarkerState.DEFAULT -> pinBulkPin
            MarkerState.SELECTED -> pinBulkPinSelected
        }?.let { bitmap ->
            bitmap.config?.let {
                generateNumberIcon(bitmap, it, text, calculateYPosition = { height ->
                    when (state) {
                        // For a 90 px tall pin, DEFAULT puts the text baseline at 90 - 30 = 60 and
                        // SELECTED puts it at 45.
                        MarkerState.DEFAULT -> height - (height / 3)
                        MarkerState.SELECTED -> height / 2
                    }.toFloat()
                })
            }
        } ?: default
    }

    private fun generateNumberIcon(
        pin: Bitmap,
        config: Bitmap.Config,
        text: String,
        calculateYPosition: (height: Int) -> Float
    ): BitmapDescriptor {
        // Drawing onto a new bitmap leaves the cached bulk pin unchanged, and each call creates a
        // new descriptor.
        val bitmap = Bitmap.createBitmap(pin.width, pin.height, config).also {
            val canvas = Canvas(it)
            val paint = Paint().apply {
                color = Color.WHITE
                style = Paint.Style.FILL
                textAlign = Paint.Align.CENTER
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                textSize = convertDpToPixel(resource, 12f)
            }

            // With centre alignment this is the midpoint, for example 25 for a 50 px wide pin.
            val xPosition = (canvas.width / 2)
            val yPosition = calculateYPosition(canvas.height)
            // The pin is drawn first so the text sits on top.
            canvas.drawBitmap(pin, 0f, 0f, null)
            canvas.drawText(text, xPosition.toFloat(), yPosition, paint)
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
