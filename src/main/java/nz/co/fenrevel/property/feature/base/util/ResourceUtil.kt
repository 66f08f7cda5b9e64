/*
 * Extensions that read resource values through a fresh TypedValue: a theme attribute's resource
 * ID, or a dimen resource as a plain float.
 */
@file:JvmName("ResourceUtil")

package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes

@JvmOverloads
inline fun Context.resolveAttribute(attrId: Int, defaultValue: Int = 0): Int {
    val value = TypedValue()
    // Returns defaultValue only when the theme cannot resolve attrId; passing true follows
    // references to the final resource.
    return if (theme.resolveAttribute(attrId, value, true)) value.resourceId else defaultValue
}

inline fun Resources.getFloatValue(@DimenRes id: Int): Float {
    val value = TypedValue()
    getValue(id, value, true)
    return value.float
}
