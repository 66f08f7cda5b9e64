package com.jalsalin.mobile.shared.config.models

/**
 * Sizes for a breakpoint.
 *
 * @property minWidth Minimum width pixels required for these sizes.
 * @property sizes The desired amount of sizes mapped to this breakpoint.
 */
data class BreakpointArray(
    val minWidth: UInt,
    val sizes: List<FuseSize>,
) {
    /**
     * Used for debugging purposes.
     */
    fun prettyPrint(): String = "$minWidth => ${sizes.joinToString(", ", "[", "]") { it.prettyPrint() }}"
}
