/*
 * Turns the configured travel-times API key into a Google Maps GeoApiContext, or null when the key
 * is blank.
 */
package nz.co.fenrevel.property.feature.listingdetails.wrapper.managers

import com.google.maps.GeoApiContext

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig

internal class GeoApiContextProvider(
    private val applicationConfig: ApplicationConfig
) {
    /**
     * The getter reads the key again and builds a new context on every access.
     */
    val geoApiContext: GeoApiContext?
        get() {
            val googleMapsApiKey = applicationConfig.travelTimes.travelTimesGeoApiContextApiKey
            return if (googleMapsApiKey.isNotBlank()) {
                GeoApiContext.Builder().apiKey(googleMapsApiKey).build()
            } else null
        }
}
