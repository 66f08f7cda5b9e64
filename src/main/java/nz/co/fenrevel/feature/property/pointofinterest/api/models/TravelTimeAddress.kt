/*
 * Declares an empty marker interface, implemented here by POIAddress.
 */
package nz.co.fenrevel.feature.property.pointofinterest.api.models

interface TravelTimeAddress
