/*
 * Maps each listing kind to a fixed integer code and looks up a kind from its code.
 */
package nz.co.fenrevel.property.feature.search.model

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
     * Scans every constant in turn, so -1 gives PLACEHOLDER, while a code with no match, such as
     * 10, throws instead of returning null.
     */
    fun fromInteger(value: Int): ListingType {
      return ListingType.values().firstOrNull { it.intValue == value }
          ?: throw IllegalArgumentException("Unsupported Listing Type being used")
    }
  }
}
