package com.jalsalin.mobile.shared.config.models

/**
 * Configuration options for the breakpoints.
 *
 * Every breakpoint defaults to `null`.
 *
 * @property xs Breakpoint array for "extra small" screen sizes
 * @property s Breakpoint array for "small" screen sizes
 * @property m Breakpoint array for "medium" screen sizes
 * @property l Breakpoint array for "large" screen sizes
 * @property xl Breakpoint array for "extra large" screen sizes
 */
data class BreakpointMap(
    val xs: BreakpointArray? = null,
    val s: BreakpointArray? = null,
    val m: BreakpointArray? = null,
    val l: BreakpointArray? = null,
    val xl: BreakpointArray? = null,
) {
    /**
     * Picks the array with the largest minWidth not above width; for width 500 with minWidths 0,
     * 320 and 768 it returns the 320 one. Throws if every breakpoint is null or all minWidths
     * exceed width.
     */
    internal fun getBreakpoint(width: UInt): BreakpointArray =
        listOfNotNull(xl, l, m, s, xs)
            .filter { it.minWidth <= width }
            .maxBy { it.minWidth }

    /**
     * Used for debugging purposes.
     */
    fun prettyPrint(): String =
        buildString {
            append("{")
            xs?.let { append("\n  xs: ${it.prettyPrint()}") }
            s?.let { append("\n  s: ${it.prettyPrint()}") }
            m?.let { append("\n  m: ${it.prettyPrint()}") }
            l?.let { append("\n  l: ${it.prettyPrint()}") }
            xl?.let { append("\n  xl: ${it.prettyPrint()}") }
            append("\n}")
        }

    /**
     * Sizes shared by several breakpoints appear once, because the result is a set.
     */
    fun allSizes(): Set<FuseSize> =
        buildSet {
            xs?.let { addAll(it.sizes) }
            s?.let { addAll(it.sizes) }
            m?.let { addAll(it.sizes) }
            l?.let { addAll(it.sizes) }
            xl?.let { addAll(it.sizes) }
        }
}
