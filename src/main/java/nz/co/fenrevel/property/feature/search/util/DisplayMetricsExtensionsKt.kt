@file:JvmName("DisplayMetricsExtensionsKt")

package nz.co.fenrevel.property.feature.search.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.min
import nz.co.fenrevel.property.search.R

/**
 * Checks if the display metrics represents a restricted width screen.
 *
 * @return True if the screen width is restricted, otherwise false.
 */
fun DisplayMetrics.isRestrictedWidth(context: Context): Boolean {
    // Uses the shorter side so the answer does not change with orientation.
    val screenWidth = min(widthPixels, heightPixels).toFloat()

    // Restricted means narrower than the small limit, or at least as wide as the large limit;
    // sizes between the two are not restricted.
    return if (screenWidth < context.resources.getDimension(R.dimen.display_restricted_width))
        true
    else
        screenWidth >= context.resources.getDimension(R.dimen.display_restricted_width_large)
}

/**
 * Checks whether the display metrics represents a restricted width or the device is a low RAM
 * device.
 *
 * @param activity An [Activity] object.
 * @return True if the screen is restricted.
 */
fun DisplayMetrics.isRestrictedVideo(activity: Activity): Boolean {
    // Fills this instance from the current display first, so earlier values are overwritten.
    setMetrics(activity)
    return isRestrictedWidth(activity) || isLowRamDevice(activity)
}

private fun isLowRamDevice(activity: Activity): Boolean {
    val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return am.isLowRamDevice
}

/**
 * Sets the [DisplayMetrics] object.
 * @param activity An [Activity] object.
 */
fun DisplayMetrics.setMetrics(activity: Activity) {
    activity.windowManager.defaultDisplay.getMetrics(this)
}
