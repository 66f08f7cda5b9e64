/*
 * Resources helpers, with static wrappers for Java, that read a float resource and test whether
 * the configuration is in night mode.
 */
package nz.co.fenrevel.common.util

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue

fun Resources.getFloatValue(id: Int): Float {
    val value = TypedValue()
    getValue(id, value, true)
    // TypedValue.float reinterprets the raw data, so the id must name a float-typed value.
    return value.float
}

/**
 * Masking keeps only the night bits, so other uiMode bits don't affect the test.
 */
fun Resources.isDarkMode(): Boolean =
    configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * The helpers above as static calls, e.g. ResourcesUtil.isDarkMode(resources).
 */
object ResourcesUtil {
    @JvmStatic
    fun isDarkMode(resources: Resources): Boolean = resources.isDarkMode()

    @JvmStatic
    fun getFloatValue(resources: Resources, id: Int): Float = resources.getFloatValue(id)
}
