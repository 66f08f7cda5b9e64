/*
 * Helpers that fill a DisplayMetrics from an activity's default display, then use it with the
 * device's low-RAM flag to decide whether video should be restricted.
 */
package nz.co.fenrevel.property.feature.searchresults.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.util.DisplayMetrics
import nz.co.fenrevel.property.feature.searchresults.R

fun DisplayMetrics.isRestrictedWidth(context: Context): Boolean {
    // Uses the shorter side, so portrait and landscape give the same answer.
    val width = Math.min(widthPixels, heightPixels).toFloat()
    val minRestrictedWidth = context.resources.getDimension(R.dimen.display_restricted_width)
    return width < minRestrictedWidth || width >= context.resources.getDimension(R.dimen.display_restricted_width_large)
}

fun DisplayMetrics.isRestrictedVideo(activity: Activity): Boolean {
    // Fills the receiver first so the width check reads this display's metrics rather than
    // whatever it held before.
    setMetrics(activity)
    return isRestrictedWidth(activity) || isLowRamDevice(activity)
}

private fun isLowRamDevice(activity: Activity): Boolean {
    return (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
}

fun DisplayMetrics.setMetrics(activity: Activity) {
    activity.windowManager.defaultDisplay.getMetrics(this)
}
