/*
 * Wraps a Retrofit tracking API to fetch tracking reasons for a property, track or untrack it, and
 * list tracked homes grouped by reason. Each suspend call runs the API call through getAPIResult
 * and then hands the response to parse, whose lambda maps it into app models. The API instance is
 * built from the injected Retrofit on first use.
 */
package nz.co.fenrevel.propertytrackhome.data

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrackhome.network.TrackHomesApi
import nz.co.fenrevel.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import retrofit2.Retrofit

class TrackHomesRepository(
    private val retrofit: Retrofit
) {
    /**
     * Kotlin's default lazy is synchronized, so every call shares one created instance.
     */
    private val trackHomesApi: TrackHomesApi by lazy {
        retrofit.create(TrackHomesApi::class.java)
    }

    /**
     * Missing data or reasons give an empty list, null keys and descriptions become empty strings,
     * and a null default reason is passed through as null.
     */
    suspend fun getTrackingOptions(propertyId: String): TrackingReasons =
        getAPIResult { trackHomesApi.getPropertyTrackingOptions(propertyId) }.parse { result ->
            TrackingReasons(
                propertyId = propertyId,
                trackingReasonList = result.data?.trackingReasons.orEmpty().map {
                    TrackingReason(
                        reasonKey = it.reasonKey.orEmpty(),
                        displayName = it.displayDescription.orEmpty()
                    )
                },
                defaultSelectedTrackingReason = result.data?.defaultSelectedTrackingReason
            )
        }

    /**
     * The reason key travels in the request body; the parse lambda ignores the response content
     * and yields true.
     */
    suspend fun trackHome(
        propertyId: String,
        trackingReasonKey: String
    ): Boolean =
        getAPIResult { trackHomesApi.trackHome(propertyId, SoldPropertyTrackingRequest(trackingReasonKey)) }.parse { true }

    suspend fun untrackHome(propertyId: String): Boolean =
        getAPIResult { trackHomesApi.untrackHome(propertyId) }.parse { true }

    /**
     * getAll picks the "All" query value; otherwise "LatestThree" is sent.
     */
    suspend fun getTrackedHomes(getAll: Boolean): List<TrackedHomeGroup> =
        getAPIResult { trackHomesApi.getTrackedProperties(if (getAll) "All" else "LatestThree") }.parse { response ->
            response.data
                .orEmpty()
                .filter {
                    // Groups whose list is null or empty are dropped, so no returned group is
                    // empty.
                    !it.list.isNullOrEmpty()
                }.map { group ->
                    TrackedHomeGroup(
                        trackingReason = group.reason?.displayDescription.orEmpty(),
                        trackedHome = group.list.orEmpty().map { home ->
                            TrackedHome(
                                propertySaleType = when (home.state) {
                                    // Any state other than 0, 1 or 3, such as 2, maps to ESTIMATE.
                                    // Below, a null propertyId makes requireNotNull throw
                                    // IllegalArgumentException for the whole mapping.
                                    0 -> PropertySaleType.FOR_SALE
                                    1 -> PropertySaleType.SOLD
                                    3 -> PropertySaleType.FOR_RENT
                                    else -> PropertySaleType.ESTIMATE
                                },
                                listingId = home.listingId,
                                displayAddressShort = home.displayAddressShort.orEmpty(),
                                displayCity = home.displayCity.orEmpty(),
                                propertyId = requireNotNull(home.propertyId),
                                coverImage = home.coverImage?.list,
                                saleDate = home.date?.let {
                                    parseDate(it)
                                },
                                displayPrice = home.displayPrice,
                                displayBathrooms = home.displayBathrooms,
                                displayBedrooms = home.displayBedrooms,
                            )
                        }
                    )
                }
        }

    private fun parseDate(input: String): String? {
        try {
            // Input must be an ISO date-time with an offset; only its local date part is kept,
            // with no zone conversion.
            val d = LocalDate.parse(input, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            // The day has no leading zero, and the month is an abbreviated name in the default
            // locale.
            val formatter = DateTimeFormatter.ofPattern("d MMM yyyy")
            return d.format(formatter)
        } catch (ignore: Exception) {
            // Any parse failure, such as a value without an offset, gives a null sale date instead
            // of failing the list.
            return null
        }
    }
}
