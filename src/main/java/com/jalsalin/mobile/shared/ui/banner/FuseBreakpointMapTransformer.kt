/*
 * Turns a breakpoint map into the GAM sizes a view can request. It picks the breakpoint for the
 * current window width and transforms each of its sizes with the supplied transformer. It then
 * keeps only sizes that fit the view's width and height and report themselves as valid. The result
 * is null when either view dimension is unknown. equals, hashCode and toString all use the same
 * four constructor values.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier

class FuseBreakpointMapTransformer(
    private val gamSizeTransformerSupplier: GamSizeTransformerSupplier,
    private val windowDimensions: WindowDimensions,
    private val viewWidth: FuseAdViewDimension?,
    private val viewHeight: FuseAdViewDimension?,
) {

    /**
     * Returns null rather than an empty list when a view dimension is missing. An empty list means
     * every size was filtered out.
     */
    fun getSizes(breakpointMap: BreakpointMap): List<GamSize>? {
        // The local copies let the when block and the filter lambda below use the non-null types.
        val viewWidth = viewWidth
        if (viewWidth == null) {
            return null
        }

        val viewHeight = viewHeight
        if (viewHeight == null) {
            return null
        }

        // The breakpoint is chosen by window width, not by the view's own width.
        val breakpoint = breakpointMap.getBreakpoint(windowDimensions.width)

        // A Fixed width uses its own value, while Unrestricted falls back to the window width. For
        // example, a 360-wide window gives 360 to the transformer.
        val actualViewWidth = when (viewWidth) {
            is FuseAdViewDimension.Fixed -> viewWidth.value
            is FuseAdViewDimension.Unrestricted -> windowDimensions.width
        }

        // The transformer is fetched once per call, so every size in this call goes through the
        // same one.
        val transformer = gamSizeTransformerSupplier.getTransformer()

        // Breakpoint order is kept. Checks run width first, then height, then isValid, and only
        // the first failing check rejects a size.
        return breakpoint.sizes
            .map { transformer.transform(it, windowDimensions, actualViewWidth) }
            .filter { size ->
                if (!viewWidth.valueFits(size.width)) {
                    FuseLogger.debug(
                        "Size [$size] is filtered out, because width does not fit into the view width [${viewWidth}]"
                    )
                    false
                } else if (!viewHeight.valueFits(size.height)) {
                    FuseLogger.debug(
                        "Size [$size] is filtered out, because height does not fit into the view height [$viewHeight]"
                    )
                    false
                } else if (!size.isValid()) {
                    false
                } else {
                    true
                }
            }
    }

    /**
     * Compares the same four values that hashCode mixes, so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseBreakpointMapTransformer) return false

        if (gamSizeTransformerSupplier != other.gamSizeTransformerSupplier) return false
        if (windowDimensions != other.windowDimensions) return false
        if (viewWidth != other.viewWidth) return false
        if (viewHeight != other.viewHeight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gamSizeTransformerSupplier.hashCode()
        result = 31 * result + windowDimensions.hashCode()
        result = 31 * result + (viewWidth?.hashCode() ?: 0)
        result = 31 * result + (viewHeight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FuseBreakpointMapTransformer(gamSizeTransformerSupplier=$gamSizeTransformerSupplier, windowDimensions=$windowDimensions, viewWidth=$viewWidth, viewHeight=$viewHeight)"
    }
}
