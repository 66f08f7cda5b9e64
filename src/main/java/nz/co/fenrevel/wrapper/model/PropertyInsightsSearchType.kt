package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Type of search to perform.
 */
enum class PropertyInsightsSearchType(val stringValue: String) {
    PLACE_ID_TO_MATCH("PlaceIdToMatch"),
    PLACE_ID_TO_SEARCH_AROUND("PlaceIdToSearchAround"),
    /**
     * Its string is "MapBounds", not "MapsBound", and it is also the fallback for unmatched input.
     */
    MAPS_BOUND("MapBounds");

    /**
     * toString returns the wire value, so string use matches what fromString accepts.
     */
    override fun toString(): String {
        return stringValue
    }

    companion object {
        /**
         * Looks up a possible [PropertyInsightsSearchType] given a string for deserialisation
         *
         * The string can be the value of [stringValue]
         *
         * @return the search type
         */
        @JsonCreator
        @JvmStatic
        fun fromString(stringValue: String) = PropertyInsightsSearchType.values()
                .find { it.stringValue.equals(stringValue, ignoreCase = true) } ?: MAPS_BOUND
    }
}
