/*
 * Converts between pixels and density-independent pixels and reports the screen size in dp.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.ceil

val Resources.screenWidth: Int
    get() = run {
        val displayMetrics = displayMetrics
        // Rounds up: 1080 px at density 2.625 is about 411.4, giving 412 dp.
        ceil(displayMetrics.widthPixels / displayMetrics.density).toInt()
    }

val Resources.screenHeight: Int
    get() = run {
        val displayMetrics = displayMetrics
        ceil(displayMetrics.heightPixels / displayMetrics.density).toInt()
    }

/**
 * Uses the metrics from Resources.getSystem(), not those of any caller's Resources.
 */
fun Float.dpToPx(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

fun Float.pxToDp(): Float =
    this / Resources.getSystem().displayMetrics.density


/**
 * Rounds up: 10 dp at density 1.5 gives 15 px, and 3 px at density 2.0 gives 2 dp.
 */
fun Int.dpToPx(): Int =
    ceil(this.toFloat().dpToPx()).toInt()

fun Int.pxToDp(): Int =
    ceil(this.toFloat().pxToDp()).toInt()
