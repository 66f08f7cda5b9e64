package com.jalsalin.mobile.shared.ui

import kotlin.experimental.ExperimentalObjCRefinement
import kotlin.native.HiddenFromObjC

/**
 * The constructor is private, so instances come only from code inside this class.
 */
@OptIn(ExperimentalObjCRefinement::class)
@HiddenFromObjC
data class WindowDimensions private constructor(val width: UInt, val height: UInt) {
    /**
     * For example, 320 by 50 prints as "320x50".
     */
    fun prettyPrint() = "${width}x$height"
}
