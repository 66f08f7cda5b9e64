/*
 * Estimates whether a view can be seen by clipping its global visible rectangle against each
 * ancestor and then against the screen, and removes a view from its parent.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

internal fun View.isPossiblyVisible(): Boolean {
    if (isShown && alpha > 0f) {
        val rect = Rect()
        getGlobalVisibleRect(rect)
        val ancestorRect = Rect()
        var vp = parent
        while (vp is View) {
            vp.getGlobalVisibleRect(ancestorRect)
            // Finding no overlap with any ancestor means the view is hidden.
            if (!rect.setIntersect(rect, ancestorRect)) {
                return false
            }
            vp = vp.parent
        }
        val metric = Resources.getSystem().displayMetrics
        val screenRect = Rect(0, 0, metric.widthPixels, metric.heightPixels)
        return rect.intersect(screenRect)
    }
    return false
}

internal fun View.removeSelf() {
    (parent as? ViewGroup)?.removeView(this)
}
