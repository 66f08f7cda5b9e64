package nz.co.fenrevel.property.feature.base.data

enum class ListingType(val intValue: Int) {
    PLACEHOLDER(-1),
    BASE(0),
    FEATURED(1),
    FEATURED_FLATMATES_WANTED(2),
    PREMIUM(3),
    AD(4),
    DYNAMIC_AD(5),
    DYNAMIC_BANNER_AD(6),
    DYNAMIC_VIDEO_AD(7),
    DYNAMIC_NATIVE_AD(8),
    CAROUSEL(9);

    companion object {
        /**
         * Provides typed access to ListingType based on its int value
         * @param value The int value to convert
         * @return The ListingType matching the int
         */
        @JvmStatic
        fun fromInteger(value: Int): ListingType = values().firstOrNull { it.intValue == value }
            ?: throw IllegalArgumentException("Unsupported Listing Type being used")


    }
}
