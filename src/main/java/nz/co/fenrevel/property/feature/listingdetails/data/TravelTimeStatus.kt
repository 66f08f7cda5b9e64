/*
 * Status of a TravelTime, parcelled by name and read back with valueOf.
 */
package nz.co.fenrevel.property.feature.listingdetails.data

enum class TravelTimeStatus {
    LOADED,
    LOADING,
    ERROR
}
