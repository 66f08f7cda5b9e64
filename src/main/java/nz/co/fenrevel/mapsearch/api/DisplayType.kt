/*
 * The two display modes passed to MapViewProvider.setupMapToggle.
 */
package nz.co.fenrevel.mapsearch.api

enum class DisplayType {
    GALLERY, MAP
}
