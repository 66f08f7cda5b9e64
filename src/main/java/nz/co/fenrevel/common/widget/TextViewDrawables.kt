/*
 * Sets or clears a text view's start-side icon, tinting a private copy of it first.
 */
package nz.co.fenrevel.common.widget

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Icons drawn beside a text view's text.
 */
object TextViewDrawables {

    /** Shows [drawable], tinted with [tint], at the start of the text; null removes the icon. */
    fun setDrawableTint(textView: TextView, drawable: Drawable?, tint: Int) {
        // mutate() keeps the tint from reaching other drawables that share this one's state.
        val tinted = drawable?.mutate()?.let { DrawableCompat.wrap(it) }?.also { DrawableCompat.setTint(it, tint) }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
    }
}
