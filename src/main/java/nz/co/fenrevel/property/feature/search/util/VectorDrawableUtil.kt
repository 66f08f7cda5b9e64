package nz.co.fenrevel.property.feature.search.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

/**
 * Extension fun for changing the tint of a vector drawable and returning the same instance.
 * Useful when chaining things together.
 */
fun VectorDrawableCompat.tint(@ColorInt colorId: Int): Drawable {
    // Returns the receiver itself, so the tint applies to this instance and to anything else
    // holding it.
    DrawableCompat.setTint(this, colorId)
    return this
}
