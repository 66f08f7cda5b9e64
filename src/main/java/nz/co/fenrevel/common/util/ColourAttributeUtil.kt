/*
 * Reads colours from the current theme by attribute, as a raw colour int, a ColorDrawable or a
 * ColorStateList. The object exposes two of these as static calls for Java.
 */
package nz.co.fenrevel.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue

import androidx.annotation.AttrRes

import java.security.InvalidParameterException

fun Context.getColorFromAttribute(@AttrRes attrColor: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs true follows a reference to a colour resource through to its final value.
    theme.resolveAttribute(attrColor, typedValue, true)
    return typedValue.data
}
fun Context.getColorDrawableFromAttribute(attrColor: Int): ColorDrawable = ColorDrawable(getColorFromAttribute(attrColor))

fun Context.resolveColorStateList(@AttrRes attr: Int): ColorStateList {
    val typedValue = TypedValue()
    // typedValue is fresh, so its data is 0 here, and a style resource of 0 makes
    // obtainStyledAttributes read the attribute from the context's theme alone.
    val a: TypedArray = obtainStyledAttributes(typedValue.data, intArrayOf(attr))
    val colorStateList = a.getColorStateList(0)
    // Recycled before the null check so the array is released on the throwing path as well.
    a.recycle()
    if (colorStateList == null) {
        throw InvalidParameterException("Parameter attr does not reference a valid ColorStateList")
    }
    return colorStateList
}

/**
 * The helpers above as static calls, e.g. ColourAttributeUtil.getColorFromAttribute(context, attr).
 */
object ColourAttributeUtil {
    @JvmStatic
    fun getColorFromAttribute(context: Context, @AttrRes attrColor: Int): Int = context.getColorFromAttribute(attrColor)

    @JvmStatic
    fun resolveColorStateList(context: Context, @AttrRes attr: Int): ColorStateList = context.resolveColorStateList(attr)
}
