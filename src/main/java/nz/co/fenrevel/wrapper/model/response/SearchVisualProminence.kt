/*
 * Maps an integer prominence level from JSON onto an enum entry: Jackson calls fromInt, which
 * scans the entries in declaration order and returns the first whose intValue matches, so 2 yields
 * GOLD.
 */
package nz.co.fenrevel.wrapper.model.response

import com.fasterxml.jackson.annotation.JsonCreator

enum class SearchVisualProminence(val intValue: Int) {
    BRONZE(0), SILVER(1), GOLD(2);

    companion object {
        /**
         * Falls back to BRONZE when no entry matches the given value.
         */
        @JvmStatic
        @JsonCreator
        fun fromInt(intValue: Int): SearchVisualProminence {
            for (prominence in SearchVisualProminence.values()) {
                if (prominence.intValue == intValue) {
                    return prominence
                }
            }
            return BRONZE
        }
    }
}
