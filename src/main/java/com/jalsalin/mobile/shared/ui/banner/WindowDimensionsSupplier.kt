/*
 * A single method, so any source of the window size can stand behind it.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.ui.WindowDimensions

/**
 * Supplies the current window size in dp; it picks the breakpoint of a zone's sizes.
 */
interface WindowDimensionsSupplier {
    fun getDimensions(): WindowDimensions
}
