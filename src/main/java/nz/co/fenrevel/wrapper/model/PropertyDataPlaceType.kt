package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Type of a property data place
 */
enum class PropertyDataPlaceType(val intValue: Int, private val stringValue: String) {
    /**
     * Returned by fromString for any integer with no matching entry.
     */
    UNKNOWN(-1, "Unknown"),
    UNSPECIFIED(0, "Unspecified"),
    AREA(1, "Area"),
    STREET_ADDRESS(2, "StreetAddress"),
    SUB_PREMISE(3, "SubPremise");

    /**
     * fromString parses the text as an integer, so non-numeric input such as "Area" throws instead
     * of giving UNKNOWN.
     */
    companion object {
        /**
         * looks up a possible [PropertyDataPlaceType] given a string for deserialisation
         *
         * the string is parsed as an [intValue]; unmatched values give [UNKNOWN]
         *
         * @return the property data place type.
         */
        @JsonCreator
        @JvmStatic
        fun fromString(stringValue: String): PropertyDataPlaceType = stringValue.toInt().let { intValue ->
            PropertyDataPlaceType.values().find { it.intValue == intValue } ?: PropertyDataPlaceType.UNKNOWN
        }
    }
}
