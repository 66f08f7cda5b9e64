/*
 * Renders the bitmaps shown as insights map markers. Each marker type, together with its selected
 * or focused state, picks a pin drawable and a text paint. A label (latest sale, estimate, a count
 * or a fixed RV string) is then drawn onto a mutable copy of the pin. Decoded pin drawables sit in
 * a five-entry LRU cache keyed by drawable id and shared by every marker type, and labelled pins
 * are drawn on copies so the cached originals stay unchanged. Callers request one bitmap per
 * marker and call onLowMemory to empty the cache.
 */
package nz.co.fenrevel.property.feature.insightsmap.managers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.feature.insightsmap.R
import nz.co.fenrevel.property.feature.insightsmap.data.InsightsMarker
import nz.co.fenrevel.property.feature.insightsmap.util.estimatePinText
import nz.co.fenrevel.property.feature.insightsmap.util.firstWithEstimate
import nz.co.fenrevel.property.feature.insightsmap.util.firstWithSale
import nz.co.fenrevel.property.feature.insightsmap.util.isEstimate
import nz.co.fenrevel.property.feature.insightsmap.util.isSoldData
import nz.co.fenrevel.property.feature.insightsmap.util.latestSalePinText
import nz.co.fenrevel.wrapper.model.response.insightsdetails.InsightsData

@Instrumented
class InsightsMarkerBitmapManager(private val context: Context) {

    /**
     * Caches decoded pins of every marker type, not only sold ones; with nine distinct pin
     * drawables and room for five, less recently used pins get decoded again.
     */
    private val soldMarkerBitmapCache = LruCache<Int, Bitmap>(5)

    /**
     * The three paints differ only in text colour; size and shadow all come from the same text
     * appearance style.
     */
    private val defaultDataTextPaint =
            createTextPaint(context, ContextCompat.getColor(context, R.color.white_100pc))

    private val estimateTextPaint =
            createTextPaint(context, ContextCompat.getColor(context, R.color.insights_estimate_colour))

    private val rvTextPaint =
            createTextPaint(context, ContextCompat.getColor(context, R.color.insights_rv_color))

    /**
     * The when has no else branch, so adding a MarkerType without a branch stops this from
     * compiling; NoData and NoDataRegion share the plain location pin.
     */
    fun getBitmapDescriptorForMarker(marker: InsightsMarker): Bitmap =
            when (marker.type) {
                InsightsMarker.MarkerType.NoData,
                InsightsMarker.MarkerType.NoDataRegion -> getLocationPin(marker)
                InsightsMarker.MarkerType.RV -> getRVPin(marker)
                InsightsMarker.MarkerType.SoldMultiDwelling -> getSoldMultiDwellingPin(marker)
                InsightsMarker.MarkerType.EstimateMultipleDwelling -> getEstimateMultiDwellingPin(marker)
                InsightsMarker.MarkerType.NoDataMultiDwelling -> getNoDataMultiDwellingPin(marker)
                InsightsMarker.MarkerType.SoldSingleDwelling -> getSoldSingleDwellingPin(marker)
                InsightsMarker.MarkerType.EstimateSingleDwelling -> getEstimateSingleDwellingPin(marker)
            }

    /**
     * Selected and focused RV pins use their own drawables with white text, while the plain RV pin
     * uses the RV colour; the label is the same string in every state.
     */
    private fun getRVPin(marker: InsightsMarker): Bitmap {
        val textPaint: Paint
        val resource = when {
            marker.isSelected -> {
                textPaint = defaultDataTextPaint
                R.drawable.active_rv_pin
            }
            marker.isFocused -> {
                textPaint = defaultDataTextPaint
                R.drawable.focussed_rv_pin
            }
            else -> {
                textPaint = rvTextPaint
                R.drawable.rv_pin
            }
        }

        val label = context.getString(R.string.insights_map_data_rv_pin_label)

        return bitmapForPin(context, resource, textPaint, label)
    }

    private fun getSoldSingleDwellingPin(marker: InsightsMarker): Bitmap {
        // When firstWithSale yields null, the text is null and the pin is drawn without a label.
        val latestSalePinText = marker.data.firstWithSale()?.latestSalePinText(context)

        val resource = when {
            marker.isSelected -> R.drawable.active_pin
            marker.isFocused -> R.drawable.focussed_pin
            else -> R.drawable.sold_pin
        }

        return bitmapForPin(context, resource, defaultDataTextPaint, latestSalePinText)
    }

    private fun getEstimateSingleDwellingPin(marker: InsightsMarker): Bitmap {
        // When no entry has an estimate, the text is null and the pin is drawn unlabelled.
        val estimatePinText = marker.data.firstWithEstimate()?.estimatePinText()

        val textPaint: Paint
        val resource = when {
            marker.isSelected -> {
                textPaint = defaultDataTextPaint
                R.drawable.active_pin
            }
            marker.isFocused -> {
                textPaint = defaultDataTextPaint
                R.drawable.focussed_pin
            }
            else -> {
                // Only unselected, unfocused estimate pins use the estimate colour on the property
                // pin; the other states reuse the shared active or focused pins with white text.
                textPaint = estimateTextPaint
                R.drawable.property_pin
            }
        }

        return bitmapForPin(context, resource, textPaint, estimatePinText)
    }

    private fun getSoldMultiDwellingPin(marker: InsightsMarker): Bitmap {
        val resource = when {
            marker.isSelected -> R.drawable.active_pin
            marker.isFocused -> R.drawable.focussed_pin
            else -> R.drawable.sold_pin
        }

        // Counts the sold entries; for example, three sold entries give the label "+ 3", and a
        // count of zero still renders "+ 0".
        val soldCount = marker.data.count(InsightsData::isSoldData)

        val text = String.format("+ %d", soldCount)
        return bitmapForPin(context, resource, defaultDataTextPaint, text)
    }

    private fun getEstimateMultiDwellingPin(marker: InsightsMarker): Bitmap {
        val textPaint: Paint
        val resource = when {
            marker.isSelected -> {
                textPaint = defaultDataTextPaint
                R.drawable.active_pin
            }
            marker.isFocused -> {
                textPaint = defaultDataTextPaint
                R.drawable.focussed_pin
            }
            else -> {
                textPaint = estimateTextPaint
                R.drawable.property_pin
            }
        }

        val estimateCount = marker.data.count(InsightsData::isEstimate)

        val text = String.format("+ %d", estimateCount)
        return bitmapForPin(context, resource, textPaint, text)
    }

    /**
     * Chooses a pin by content: any sold entry gives the sold multi pin, otherwise any estimate
     * gives the estimate multi pin, otherwise a location pin. For example, one sold entry and two
     * estimates show the sold pin labelled "+ 1".
     */
    private fun getNoDataMultiDwellingPin(marker: InsightsMarker): Bitmap {
        val soldCount = marker.data.count(InsightsData::isSoldData)
        return if (soldCount > 0) {
            getSoldMultiDwellingPin(marker)
        } else {
            val estimateCount = marker.data.count(InsightsData::isEstimate)
            if (estimateCount > 0) {
                getEstimateMultiDwellingPin(marker)
            } else {
                getLocationPin(marker)
            }
        }
    }

    /**
     * Location pins ignore focus and carry no text, so the cached bitmap itself is returned.
     */
    private fun getLocationPin(marker: InsightsMarker): Bitmap {
        val resource = when {
            marker.isSelected -> R.drawable.location_active
            else -> R.drawable.location_pin
        }

        return bitmapForPin(context, resource, defaultDataTextPaint)
    }

    private fun bitmapForPin(
            context: Context,
            @DrawableRes pinDrawableId: Int,
            textPaint: Paint,
            withText: String? = null
    ): Bitmap {
        val resources = context.resources
        // On a cache miss, the drawable is decoded and stored under its resource id.
        var bitmap = soldMarkerBitmapCache[pinDrawableId]
        if (bitmap == null) {
            bitmap = BitmapFactoryInstrumentation.decodeResource(resources, pinDrawableId)
            soldMarkerBitmapCache.put(pinDrawableId, bitmap)
        }

        // An unlabelled pin returns the cached instance itself, which later calls also receive, so
        // drawing on it would alter every pin using that drawable.
        if (withText.isNullOrEmpty()) return bitmap!!

        // A mutable ARGB_8888 copy leaves the cached original untouched; each labelled call
        // allocates a new bitmap.
        val bitmapCopy = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)!!
        val canvas = Canvas(bitmapCopy)
        val xPos = canvas.width / 2f
        // The paint's CENTER alignment centres the text on xPos, and the baseline sits at 58% of
        // the height, so a 100 px tall pin draws at y = 58.
        val yPos = (canvas.height * 0.58f)
        canvas.drawText(withText, xPos, yPos, textPaint)

        return bitmapCopy
    }

    /**
     * Clears the decoded pins; later calls decode them again on demand.
     */
    fun onLowMemory() {
        soldMarkerBitmapCache.evictAll()
    }

    @SuppressLint("ResourceType")
    private fun createTextPaint(context: Context, @ColorInt textColor: Int,
                                @ColorInt shadowColor: Int = ContextCompat.getColor(context, R.color.black_54pc)): Paint {

        // Attributes are read by index in this array's order, so indexes 0, 3, 4 and 5 below are
        // textSize, shadowDx, shadowDy and shadowRadius, and reordering the array would shift
        // them.
        val attributes = context.obtainStyledAttributes(R.style.TextAppearance_Application_MapPin_SoldData, intArrayOf(
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.shadowColor,
                android.R.attr.shadowDx,
                android.R.attr.shadowDy,
                android.R.attr.shadowRadius))
        val textSize = attributes.getDimensionPixelSize(0, -1)
        val shadowDX = attributes.getFloat(3, 0f)
        val shadowDY = attributes.getFloat(4, 0f)
        val shadowRadius = attributes.getFloat(5, 0f)
        attributes.recycle()

        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = textColor
        // A shadow radius of 0, which is also the default when the style omits it, removes the
        // shadow layer.
        paint.setShadowLayer(shadowRadius, shadowDX, shadowDY, shadowColor)
        paint.style = Paint.Style.FILL

        paint.textAlign = Paint.Align.CENTER
        paint.textSize = textSize.toFloat()

        return paint
    }
}
