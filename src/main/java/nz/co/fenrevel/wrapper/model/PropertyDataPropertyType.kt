package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * Property type of the listing.
 */
enum class PropertyDataPropertyType(val stringValue: String) {
    /**
     * Fallback for any string that matches no entry below.
     */
    UNKNOWN("Unknown"),
    APARTMENT("Apartment"),
    HOUSE("House"),
    SECTION("Section");

    /**
     * Matching ignores case, so "house" and "HOUSE" both give HOUSE.
     */
    companion object {
        /**
         * looks up a possible [PropertyDataPropertyType] given a string for deserialisation
         *
         * @return the property data property type
         */
        @JsonCreator
        @JvmStatic
        fun fromString(stringValue: String) = PropertyDataPropertyType.values()
                .find { it.stringValue.equals(stringValue, ignoreCase = true) } ?: PropertyDataPropertyType.UNKNOWN
    }
}
