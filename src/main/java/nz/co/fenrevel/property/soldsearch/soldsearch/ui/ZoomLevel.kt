package nz.co.fenrevel.property.soldsearch.soldsearch.ui

/**
 * Entries are not in ascending order of value, so ordinal must not be used to compare zoom levels.
 */
enum class ZoomLevel(val value: Float) {
    // The lowest zoom level we allow on search map interface.
    MINIMUM_ZOOM(6f),

    // The zoom level we use initially.
    INITIAL_ZOOM(15f),

    // The standard zoom-in level.
    ZOOM_IN_STANDARD(16.5f),

    // The medium zoom-in level.
    ZOOM_IN_MEDIUM(18f),

    // The zoom level at which pill-icons are shown for search results on the map.
    ZOOM_PILL_ICON(17f)
}
