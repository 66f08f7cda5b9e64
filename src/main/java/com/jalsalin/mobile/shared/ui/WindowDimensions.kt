@file:Suppress("OPTIONAL_DECLARATION_USAGE_IN_NON_COMMON_SOURCE")

package com.jalsalin.mobile.shared.ui

import kotlin.experimental.ExperimentalObjCRefinement
import kotlin.native.HiddenFromObjC

/**
 * The constructor is internal, so instances come only from the SDK's own window dimension suppliers.
 */
@OptIn(ExperimentalObjCRefinement::class)
@HiddenFromObjC
data class WindowDimensions internal constructor(val width: UInt, val height: UInt) {
    /**
     * For example, 320 by 50 prints as "320x50".
     */
    fun prettyPrint() = "${width}x$height"
}
