package nz.co.fenrevel.property.feature.home.util

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.wrapper.model.Branding

/**
 * The receiver may be null. A null branding, or one with a null or empty text colour, uses the
 * default resource. Any other string goes to Color.parseColor, which throws
 * IllegalArgumentException when it can't parse it.
 */
@ColorInt
fun Branding?.agencyTextColor(context: Context): Int {
    val textColorStr = this?.textColor

    return if (textColorStr.isNullOrEmpty()) {
        // Fall back to the default text colour when the branding has none
        ContextCompat.getColor(context, R.color.platinum_agency_default_text)
    } else {
        Color.parseColor(this?.textColor)
    }
}

/**
 * Follows the same rules as agencyTextColor but for the background colour, except that a
 * malformed string also falls back to the default resource.
 */
@ColorInt
fun Branding?.agencyBackgroundColor(context: Context): Int {
    val backgroundColorStr = this?.backgroundColor

    return if (backgroundColorStr.isNullOrEmpty()) {
        // Fall back to the default background colour when the branding has none
        ContextCompat.getColor(context, R.color.platinum_agency_default_background)
    } else {
        runCatching { Color.parseColor(this?.backgroundColor) }
            .getOrElse { ContextCompat.getColor(context, R.color.platinum_agency_default_background) }
    }
}
