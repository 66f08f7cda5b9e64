/*
 * Enumerates screen anchors, each paired with its string value.
 */
package nz.co.fenrevel.search.api.deeplink

enum class ScreenAnchor(val value: String) {
    POI_REFINEMENT("poiRefinement");

    companion object {
        /**
         * Uses an exact, case-sensitive match, so null or unknown input gives null.
         */
        fun fromValue(value: String?): ScreenAnchor? =
            entries.firstOrNull { it.value == value }
    }
}
