/*
 * Small view helpers shared by the config row holders.
 */
package nz.co.fenrevel.configuration.ui.adapter.viewholder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nz.co.fenrevel.configuration.R

/**
 * Inflates a row layout for this parent without attaching it. Callable as
 * `parent.inflate(layout)` or `inflate(parent, layout)`.
 */
internal val inflate: ViewGroup.(Int) -> View = { layoutRes ->
    LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Marks a title whose value is a local override with a dot after it.
 */
internal fun TextView.showAsModified(isModified: Boolean) {
    // Zero means no drawable on that side, so an unmodified title has no icons at all.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isModified) R.drawable.shape_modified_circle else 0, 0)
}

internal fun TextView.applyMonospaceFont() {
    // Typeface.MONOSPACE is the platform's shared monospace face, so no font is loaded for each
    // row.
    typeface = Typeface.MONOSPACE
}
