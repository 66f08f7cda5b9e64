/*
 * Looks up travel times from a listing to the destinations held in TravelDestinationsStorage,
 * using the Google Maps Distance Matrix API. fetchTravelTimesSync gets a context and the
 * destinations, and then mapToResults sends one request per travel mode. Each response becomes one
 * TravelTime per destination. Failures and missing values become ERROR entries instead of
 * exceptions.
 */
package nz.co.fenrevel.property.feature.listingdetails.wrapper.managers

import com.google.maps.DistanceMatrixApi
import com.google.maps.GeoApiContext
import com.google.maps.model.TravelMode

import kotlinx.coroutines.coroutineScope

import nz.co.fenrevel.property.feature.listingdetails.data.TravelDestination
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTime
import nz.co.fenrevel.property.feature.listingdetails.data.TravelTimeStatus
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage
import nz.co.fenrevel.wrapper.model.Listing

internal class TravelTimesManager(
    private val geoContextProvider: GeoApiContextProvider,
    private val travelDestinationsStorage: TravelDestinationsStorage
) {
    companion object {
        /**
         * This order sets both the order in which requests are sent and the key order of the
         * returned map, because associateWith keeps insertion order.
         */
        @JvmStatic val modes = listOf(TravelMode.DRIVING, TravelMode.BICYCLING, TravelMode.WALKING)
    }

    /**
     * Runs the three requests one after another on the calling thread. With two destinations, the
     * result has three keys, each holding two entries in destination order.
     */
    private fun mapToResults(
        geoContext: GeoApiContext,
        listing: Listing,
        destinations: List<TravelDestination>
    ): Map<TravelMode, List<TravelTime>> {
        return modes.associateWith {
            ArrayList<TravelTime>().apply {
                val request = DistanceMatrixApi.newRequest(geoContext).apply {
                    origins(
                        com.google.maps.model.LatLng(
                            listing.geographicLocation.latitude,
                            listing.geographicLocation.longitude
                        )
                    )
                    destinations(
                        *destinations.map {
                            com.google.maps.model.LatLng(
                                it.latitude,
                                it.longitude
                            )
                        }.toTypedArray()
                    )
                    mode(it)
                }
                try {
                    // await sends the request synchronously and blocks until a response arrives or
                    // an exception is thrown.
                    val result = request.await()
                    // With a single origin there is one row, and element idx lines up with
                    // destination idx because the destinations were sent in that order.
                    addAll(destinations.mapIndexed { idx, dest ->

                        val item = result.rows[0].elements[idx]

                        // An element that lacks a duration or distance is marked ERROR, while the
                        // other destinations can still be LOADED.
                        if (item.duration == null || item.distance == null) {
                            TravelTime(dest, TravelTimeStatus.ERROR)
                        } else {
                            TravelTime(
                                dest,
                                TravelTimeStatus.LOADED,
                                item.duration.inSeconds,
                                item.distance.inMeters
                            )
                        }
                    })
                } catch (e: Exception) {
                    // Any failure marks every destination ERROR for this mode only; the remaining
                    // modes still send their own requests.
                    addAll(destinations.map {
                        TravelTime(it, TravelTimeStatus.ERROR)
                    })
                }
            }.toList()
        }
    }

    suspend fun fetchTravelTimesSync(listing: Listing): Map<TravelMode, List<TravelTime>> =
        coroutineScope {
            // A blank API key ends here with an empty map, before the storage is read.
            val geoContext =
                geoContextProvider.geoApiContext ?: return@coroutineScope emptyMap<TravelMode, List<TravelTime>>()
            val destinations = travelDestinationsStorage.getDestinations()
            mapToResults(geoContext, listing, destinations)
        }
}
