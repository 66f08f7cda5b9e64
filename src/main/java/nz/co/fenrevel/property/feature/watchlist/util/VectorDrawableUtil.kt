/*
 * Tints a vector drawable in place through DrawableCompat and returns that same instance, so the
 * call can be chained.
 */
@file:JvmName("VectorDrawableUtil")

package nz.co.fenrevel.property.feature.watchlist.util

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun VectorDrawableCompat.tint(colorId: Int): Drawable? = apply {
    DrawableCompat.setTint(this, colorId)
}
