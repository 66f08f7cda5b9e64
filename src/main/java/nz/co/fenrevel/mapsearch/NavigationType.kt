/*
 * Internal enum listing two navigation kinds: SEARCH and MARKER_ZOOM.
 */
package nz.co.fenrevel.mapsearch

internal enum class NavigationType {
    SEARCH,
    MARKER_ZOOM
}
