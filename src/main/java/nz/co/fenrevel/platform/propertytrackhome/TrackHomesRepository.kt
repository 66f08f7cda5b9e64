/*
 * Turns the property-tracking endpoints of a Retrofit-built API into the app's tracking models.
 * Suggestions pass through a shared cache. getSuggestions loads them from the network, or from
 * mock data, only when the cached value is null, and removeSuggestion prunes that cached value.
 * Most calls wrap the API through getAPIResult and parse. trackHome instead reads the raw Response
 * so it can tell a tracking-limit error apart from other failures. Tracked homes come back grouped
 * by reason, with their dates reformatted for the injected locale.
 */
package nz.co.fenrevel.platform.propertytrackhome

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.fenrevel.platform.propertytrackhome.network.TrackHomesApi
import nz.co.fenrevel.platform.propertytrackhome.network.model.SoldPropertyTrackingRequest
import nz.co.fenrevel.platform.propertytrackhome.network.model.SuggestedAddressesResponse
import nz.co.fenrevel.platform.propertytrackhome.network.model.TrackHomesLimitReachedException
import nz.co.fenrevel.propertytrackhome.data.PropertySaleType
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeGroup
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Unpadded day, abbreviated month name in the repository's locale, and four-digit year.
 */
private const val DATE_FORMAT = "d MMM yyyy"

@Instrumented
class TrackHomesRepository(
    private val retrofit: Retrofit,
    private val enableTrackSuggestions: Boolean,
    private val mockTrackSuggestions: Boolean,
    private val trackSuggestionsCache: TrackSuggestionsCache,
    private val locale: Locale,
) {
    /**
     * Built on first use, so constructing the repository does not create the service proxy.
     */
    private val trackHomesApi: TrackHomesApi by lazy {
        retrofit.create(TrackHomesApi::class.java)
    }

    /**
     * Removes every cached suggestion with a matching propertyId, duplicates included; when
     * nothing is cached, the cache stays null.
     */
    suspend fun removeSuggestion(propertyId: String): TrackedHomeSuggestions? =
        trackSuggestionsCache.getAndSet { suggestions ->
            suggestions?.let {
                val newSuggestions = it.suggestions.filterNot { it.propertyId == propertyId }
                // Clearing the cache to null once the last suggestion is removed makes the next
                // getSuggestions call fetch from the network again.
                if (newSuggestions.isEmpty()) null else it.copy(suggestions = newSuggestions)
            }
        }

    suspend fun getSuggestions(): TrackedHomeSuggestions? {
        // When disabled, the cache is neither read nor written.
        if (!enableTrackSuggestions) {
            return null
        }
        return trackSuggestionsCache.getAndSet { suggestions ->
            suggestions ?: run {
                getAPIResult {
                    // The mock flag swaps in a canned response wrapped as a success, skipping the
                    // network.
                    if (mockTrackSuggestions) {
                        Response.success(SuggestedAddressesResponse.mockSuggestedAddressesResponse())
                    } else {
                        trackHomesApi.getTrackSuggestions()
                    }
                }.parse { apiResponse ->
                    val trackingReason = apiResponse.trackingReasonKey
                    // requireNotNull throws if the response lacks a title or subtitle.
                    TrackedHomeSuggestions(
                        title = requireNotNull(apiResponse.title),
                        subtitle = requireNotNull(apiResponse.subtitle),
                        suggestions = (apiResponse.suggestedAddresses ?: emptyList()).mapNotNull {
                            // Already-tracked addresses are dropped, as are entries missing an id,
                            // price or address; city, suburb, rooms and photo may stay null.
                            if (!it.isHomeTracked && it.propertyId != null &&
                                it.displayPrice != null &&
                                it.displayAddress != null
                            ) {
                                // The photo prefers the large cover image and falls back to the
                                // list one. Every suggestion gets the response-level reason key,
                                // defaulting to "owner".
                                TrackedHomeSuggestion(
                                    propertyId = it.propertyId,
                                    address = it.displayAddress,
                                    city = it.displayCity,
                                    suburb = it.displaySuburb,
                                    price = it.displayPrice,
                                    bedrooms = it.displayBedrooms,
                                    bathrooms = it.displayBathrooms,
                                    photoUrl = it.coverImage?.large ?: it.coverImage?.list,
                                    trackingStatus = PropertyTrackingStatus.UNTRACKED,
                                    suggestedTrackingReasonKey = trackingReason ?: "owner"
                                )
                            } else null
                        }
                    )
                }
            }
        }
    }

    suspend fun getTrackingOptions(propertyId: String): TrackingReasons {
        return getAPIResult {
            trackHomesApi.getPropertyTrackingOptions(propertyId)
        }.parse {
            val options = it.data

            TrackingReasons(
                propertyId = propertyId,
                reasons = (options?.trackingReasons ?: emptyList()).map {
                    // Missing keys or descriptions become empty strings; missing data gives an
                    // empty reason list and a null selected key.
                    TrackingReason(
                        key = it.reasonKey ?: "",
                        name = it.displayDescription ?: ""
                    )
                },
                selectedReasonKey = options?.defaultSelectedTrackingReason
            )
        }
    }

    suspend fun trackHome(
        propertyId: String,
        trackingReasonKey: String?
    ): Boolean {
        // The API is called directly rather than through getAPIResult so the error body can be
        // inspected.
        val response = trackHomesApi.trackHome(propertyId, SoldPropertyTrackingRequest(trackingReasonKey))
        if (response.isSuccessful) {
            // A successful response without a body counts as not tracked.
            return response.body()?.isHomeTracked ?: false
        }
        // A reached tracking limit is only recognisable from the error body
        val errorBody = response.errorBody()?.string()
        // The limit is detected by a substring match on the raw error body text.
        if (errorBody != null && errorBody.contains("TrackHomesLimitReached")) {
            throw TrackHomesLimitReachedException()
        }
        // Any other failure carries the HTTP code and message.
        throw Exception("Failed to track home: ${response.code()} ${response.message()}")
    }

    suspend fun untrackHome(propertyId: String): Boolean {
        return getAPIResult {
            trackHomesApi.untrackHome(propertyId)
        }.parse {
            // Returns the server's tracked flag, so false means the untrack took effect.
            it.isHomeTracked
        }
    }

    suspend fun getTrackedHomes(getAll: Boolean): List<TrackedHomeGroup> {
        return getAPIResult {
            // getAll chooses between the "All" and "LatestThree" query values.
            trackHomesApi.getTrackedProperties(
                if (getAll) "All" else "LatestThree"
            )
        }.parse {
            (it.data ?: emptyList()).filter {
                // Groups whose list is null or empty are skipped.
                it.list?.isNotEmpty() == true
            }.map {
                TrackedHomeGroup(
                    displayTitle = it.reason?.displayDescription ?: "",
                    shortDisplayReason = it.reason?.displayShortDescription,
                    reasonKey = it.reason?.reasonKey ?: "",
                    trackedHomes = it.list.orEmpty().map {
                        // A home without a propertyId makes requireNotNull throw.
                        TrackedHome(
                            propertyId = requireNotNull(it.propertyId),
                            listingId = it.listingId,
                            listingType = when (it.state) {
                                0 -> PropertySaleType.FOR_SALE
                                1 -> PropertySaleType.SOLD
                                3 -> PropertySaleType.FOR_RENT
                                else -> PropertySaleType.ESTIMATE
                            },
                            photoUrl = it.coverImage?.large,
                            date = it.date?.parseDate(),
                            displayAddressShort = it.displayAddressShort ?: "",
                            displayBathrooms = it.displayBathrooms,
                            displayPrice = it.displayPrice,
                            displayBedrooms = it.displayBedrooms,
                            displayCity = it.displayCity ?: ""
                        )
                    }
                )
            }
        }
    }

    private fun String.parseDate(): String? = try {
        // Parses an ISO date-time with offset and keeps only its calendar date in that offset,
        // dropping the time without converting zones.
        val localDate = LocalDate.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val formatter = DateTimeFormatter.ofPattern(DATE_FORMAT, locale)
        localDate.format(formatter)
    } catch (e: Exception) {
        // An unparsable date yields null for that home instead of failing the whole list.
        null
    }
}
