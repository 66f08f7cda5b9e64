/*
 * Turns the clusters list into Google Map markers through MapMeAdapter, using the list index as
 * the annotation position in every callback. getItemCount sizes the map, and onCreateAnnotation
 * places an invisible marker at each cluster's location. onAnnotationAdded then fades the marker
 * in, or shows it at once, and onBindAnnotation refreshes its icon and z-order. Marker icons come
 * from iconForPin, which picks a ClusterPinDescriptor from the flatmates flag, the selection and
 * the zoom level, and from bitmapForPin, which draws that descriptor into a bitmap and caches
 * label-less results.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.animation.DecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import kotlin.math.roundToInt
import nz.co.fenrevel.common.util.MetricUtil
import nz.co.fenrevel.mapme.MapMeAdapter
import nz.co.fenrevel.mapme.annotations.AnnotationFactory
import nz.co.fenrevel.mapme.annotations.MapAnnotation
import nz.co.fenrevel.mapme.annotations.MarkerAnnotation
import nz.co.fenrevel.mapme.googlemaps.GoogleMapAnnotationFactory
import nz.co.fenrevel.property.feature.base.util.GoogleMapZoomLevel
import nz.co.fenrevel.property.feature.base.util.ListingUtil
import nz.co.fenrevel.property.feature.maps.util.toMapMeLatLng
import nz.co.fenrevel.property.feature.searchresults.R

/**
 * LruCache counts each entry as one by default, so at most three bitmaps are kept. Only
 * descriptors with reuseBitmap set are stored, and none of those has a label.
 */
private const val MAX_BITMAP_CACHE_SIZE = 3

/**
 * Milliseconds of start delay per unit of a cluster's animationSeed. For example, a seed of 3
 * delays the fade by 150 ms.
 */
private const val DEFAULT_ANIM_DELAY = 50
/**
 * Fade-in length in milliseconds.
 */
private const val ANIM_DURATION: Long = 150

/**
 * animationsEnabled is read only when an annotation is added, so changing it affects only markers
 * added afterwards.
 */
class SearchClustersMapAdapter(context: Context, val clusters: List<MapPinCluster>, var animationsEnabled: Boolean)
    : MapMeAdapter<GoogleMap>(context, GoogleMapAnnotationFactory()) {

    private val markerBitmapCache: LruCache<String, Bitmap> = LruCache(MAX_BITMAP_CACHE_SIZE)

    private val googleMapZoomLevelCity = GoogleMapZoomLevel.City.value
    private val googleMapZoomLevelSuburb = GoogleMapZoomLevel.Suburbs.value

    /**
     * Both paints use the same text appearance and differ only in colour; selected clusters get
     * the highlighted paint.
     */
    private var defaultTextPaint: Paint = createTextPaint(context, ContextCompat.getColor(context, R.color.white_100pc))
    private var highlightedTextPaint: Paint = createTextPaint(context, ContextCompat.getColor(context, R.color.pin_cluster_outline))

    override fun onCreateAnnotation(factory: AnnotationFactory<GoogleMap>, position: Int, annotationType: Int): MapAnnotation {
        // A position outside the list yields a placeholder annotation instead of throwing.
        val cluster = clusters.getOrNull(position) ?: return UselessMapAnnotation()

        val bitmap = iconForPin(context, cluster)

        return with(factory) {
            val annotation = createMarker(
                position = cluster.geographicLocation.toMapMeLatLng(),
                icon = bitmap
            )

            // The marker starts fully transparent so that onAnnotationAdded can fade it in.
            // Without this it would show at full opacity before the animation ran.
            annotation.alpha = 0f

            annotation
        }
    }

    override fun onBindAnnotation(annotation: MapAnnotation, position: Int, payload: Any?) {
        val cluster = clusters.getOrNull(position) ?: return

        if (annotation is MarkerAnnotation) {
            annotation.apply {
                icon = iconForPin(context, cluster)
                // A selected cluster's marker is drawn above unselected ones.
                zIndex = if (cluster.isSelected) 1f else 0f
            }
        }
    }

    override fun getItemCount(): Int {
        return clusters.size
    }

    override fun onAnnotationAdded(annotation: MapAnnotation) {
        if (annotation !is MarkerAnnotation) return

        // If the list no longer has this index, nothing runs and the marker stays at alpha 0.
        val cluster = clusters.getOrNull(annotation.position)

        cluster?.let {
            if (animationsEnabled) {
                // ObjectAnimator drives the annotation's alpha setter by property name, from 0 up
                // to 1.
                val animator = ObjectAnimator.ofFloat(annotation, "alpha", 0f, 1f).apply {
                    duration = ANIM_DURATION
                    startDelay = (it.animationSeed * DEFAULT_ANIM_DELAY).toLong()
                    interpolator = DecelerateInterpolator()
                }
                animator.start()
            } else {
                annotation.alpha = 1f
            }
        }
    }

    private fun iconForPin(context: Context, cluster: MapPinCluster): Bitmap {

        val count = cluster.listings.size
        // The label is the suburb name, a bullet and the listing count. For example, four listings
        // end in "• 4".
        val labelText = "${cluster.suburbName} \u2022 $count"

        val isSelected = cluster.isSelected
        val zoomLevel = cluster.zoomLevel

        val markerDrawableId = markerDrawableId(cluster)
        val iconDrawableId = iconDrawableId(cluster)
        val textPaint = if(isSelected) highlightedTextPaint else defaultTextPaint
        // Only the first listing decides the flatmates case; an empty cluster counts as not
        // flatmates.
        val isFlatmates = cluster.listings.firstOrNull()?.listing?.let { ListingUtil.isFlatmatesWanted(it) }
            ?: false

        // The first matching branch wins. Non-flatmates clusters always get a plain marker, and
        // selected flatmates clusters always get the labelled pin. Unselected flatmates clusters
        // then go by zoom: at the suburb level or above they are labelled, between city and suburb
        // they get a plain marker, and below city they get the small circle.
        val pinDescriptor = when {
            isFlatmates.not() -> ClusterPinDescriptor(
                markerDrawableId,
                textPaint = textPaint,
                reuseBitmap = true
            )
            isSelected -> ClusterPinDescriptor(
                markerDrawableId,
                iconDrawableId,
                textPaint,
                labelText
            )
            googleMapZoomLevelSuburb <= zoomLevel && zoomLevel <= Float.MAX_VALUE ->
                ClusterPinDescriptor(markerDrawableId,
                    iconDrawableId,
                    textPaint,
                    labelText
                )
            googleMapZoomLevelSuburb >= zoomLevel && zoomLevel >= googleMapZoomLevelCity ->
                ClusterPinDescriptor(markerDrawableId, textPaint = textPaint, reuseBitmap = true)
            else ->
                ClusterPinDescriptor(R.drawable.circle_pin_small, textPaint = textPaint, reuseBitmap = true)
        }

        return bitmapForPin(context, pinDescriptor)
    }

    private fun bitmapForPin(context: Context, pinDescriptor: ClusterPinDescriptor): Bitmap {
        val drawableId = pinDescriptor.drawableId
        val label = pinDescriptor.label
        val textPaint = pinDescriptor.textPaint
        val reuseBitmap = pinDescriptor.reuseBitmap

        // The paint is not part of the key. Cached entries have an empty label, so no text is
        // drawn with the paint.
        val cacheKey = "$drawableId::$label"

        var bitmap = markerBitmapCache.get(cacheKey)

        if (bitmap != null) {
            return bitmap
        }

        val resources = context.resources

        var drawable = resources.getDrawable(drawableId)
        var drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        // The bitmap is widened by the text width plus 8dp. For example, a 40px drawable with 60px
        // of text at density 2 becomes 40 + 60 + 16 = 116px wide, while the height stays the
        // drawable's.
        if (label.isNotEmpty()) {
            val bounds = Rect()
            textPaint.getTextBounds(label, 0, label.length, bounds)
            val labelExtraWidth = bounds.width() + MetricUtil.convertDpToPixel(8f, context).roundToInt()

            drawableWidth += labelExtraWidth
        }

        bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888)!!

        val canvas = Canvas(bitmap)

        // The background drawable is stretched across the whole bitmap, including the added label
        // width.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        // The label starts 32dp from the left when no icon is drawn.
        var x = MetricUtil.convertDpToPixel(32f, context)

        val iconDrawableId = pinDescriptor.iconDrawableId

        iconDrawableId?.let {
            drawable = resources.getDrawable(iconDrawableId)

            // The offset roughly centres the icon vertically, plus 1dp. For example, height 48,
            // icon 24 and 1dp = 2px give offset 14 and iconSize 34. The icon then fills 14..34,
            // and the text starts at x = 34 + 7 = 41.
            val offset = (canvas.height - drawable.intrinsicHeight) / 2 + MetricUtil.convertDpToPixel(1f, context).roundToInt()
            val iconSize = canvas.height - offset

            drawable.setBounds(offset, offset, iconSize, iconSize)
            drawable.draw(canvas)

            x = (iconSize + (offset / 2)).toFloat()
        }

        if (label.isNotEmpty()) {
            // The baseline sits at 62% of the bitmap height.
            canvas.drawText(label, x, canvas.height * 0.62f, textPaint)
        }

        if (reuseBitmap) {
            markerBitmapCache.put(cacheKey, bitmap)
        }

        return bitmap
    }

    @SuppressLint("ResourceType")
    private fun createTextPaint(context: Context, textColor: Int, shadowColor: Int = ContextCompat.getColor(context, R.color.black_54pc)): Paint {
        val attrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.textColor,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius
        )
        val typedArray = context.obtainStyledAttributes(R.style.TextAppearance_Application_MapPin_SoldData, attrs)

        val textSizePixels = typedArray.getDimensionPixelSize(0, -1)
        val shadowDx = typedArray.getFloat(3, 0f)
        val shadowDy = typedArray.getFloat(4, 0f)
        val shadowRadius = typedArray.getFloat(5, 0f)

        // The typed array is recycled only after every value has been read from it.
        typedArray.recycle()

        return Paint()
            .apply {
                isAntiAlias = true
                color = textColor
                setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
                style = Paint.Style.FILL
                textAlign = Paint.Align.LEFT
                textSize = textSizePixels.toFloat()
        }
    }

    /**
     * reuseBitmap defaults to false, so labelled pins are redrawn on each call rather than cached.
     */
    private data class ClusterPinDescriptor(
        @DrawableRes val drawableId: Int,
        @DrawableRes val iconDrawableId: Int? = null,
        val textPaint: Paint,
        val label: String = "",
        val reuseBitmap: Boolean = false)
    }
