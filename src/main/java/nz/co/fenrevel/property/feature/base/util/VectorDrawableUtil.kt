/*
 * Tints drawables in place and draws vector drawables into bitmaps; the object form gives Java
 * callers a static tint.
 */
package nz.co.fenrevel.property.feature.base.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Tints and returns the same instance rather than a copy.
 */
fun VectorDrawableCompat.tint(@ColorInt colorId: Int): Drawable = apply {
    DrawableCompat.setTint(this, colorId)
}

fun VectorDrawableCompat.bitmap() : Bitmap {
    // The bitmap takes the drawable's intrinsic size, and bounds cover the whole canvas so drawing
    // fills it.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

/**
 * Tinting in the form that the older screens call it: VectorDrawableUtil.tint(drawable, colour).
 */
object VectorDrawableUtil {
    @JvmStatic
    fun tint(drawable: Drawable, @ColorInt color: Int): Drawable = drawable.apply {
        DrawableCompat.setTint(this, color)
    }
}
