/*
 * Gives out ordinals per code, starting at 1, and joins them with the code into instance ids.
 */
package com.jalsalin.mobile.shared.ui

public class FuseAdViewIdGenerator {

    private val ordinals: MutableMap<String, Int> = mutableMapOf()

    public fun nextOrdinal(code: String): Int {
        // A code not seen before starts at 1. Calling twice with "x" returns 1 and then 2, which
        // buildInstanceId turns into "x_1" and "x_2".
        val ordinal = ordinals.getOrElse(code) { 1 }
        ordinals[code] = ordinal + 1
        return ordinal
    }

    public fun buildInstanceId(code: String, ordinal: Int): String {
        return "${code}_${ordinal}"
    }

}
