/*
 * Defines two marker states, DEFAULT and SELECTED, with no further data.
 */
package nz.co.fenrevel.mapsearch

enum class MarkerState {
    DEFAULT,
    SELECTED
}
