package nz.norbenex.util

import android.content.res.Resources

/** [dp] in pixels at the display density of [resources]. */
fun convertDpToPixel(resources: Resources, dp: Float): Float = dp * resources.displayMetrics.density
