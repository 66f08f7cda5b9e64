/*
 * Three visibility states for a POI container: hidden, above, below.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.utils

enum class POIContainerVisibility {
    HIDDEN,
    VISIBLE_ABOVE,
    VISIBLE_BELOW,
}
