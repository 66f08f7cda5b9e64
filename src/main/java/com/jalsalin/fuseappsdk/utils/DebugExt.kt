/*
 * Builds a one-line log description of a view: class name, position within its parent, measured
 * size and layout params size.
 */
package com.jalsalin.fuseappsdk.utils

import android.view.View
import android.view.ViewGroup

fun View.debugInfo(): String {
    return buildString {
        append(javaClass.simpleName)
        append(" [$left,$top]")
        append(" (W:$measuredWidth,H:$measuredHeight)")
        layoutParams?.let { params ->
            append(" ${params.javaClass.name}(${params.width},${params.height})")
        }
    }
}
