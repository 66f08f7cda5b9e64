/*
 * Defines three map display styles: normal, satellite and hybrid.
 */
package nz.co.fenrevel.mapsearch

enum class MapType {
        NORMAL,
        SATELLITE,
        HYBRID
}
