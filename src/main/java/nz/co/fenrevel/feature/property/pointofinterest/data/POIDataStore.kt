/*
 * Builds the option lists and wraps the network and database calls for the point-of-interest
 * feature. Travel time and travel mode options come from the current search parameters when any
 * usable items exist, otherwise from fixed enum defaults, while label options are always fixed.
 * Address suggestions, saved places and listing travel times each go through one of three Retrofit
 * APIs, inside withContext on the injected dispatcher, through getAPIResult and then parse. Recent
 * addresses live in a local database reached through dbConnector and are exposed as a Flow. The
 * three API instances are created from the shared Retrofit on first use.
 */
package nz.co.fenrevel.feature.property.pointofinterest.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.common.R
import nz.co.fenrevel.feature.property.pointofinterest.api.AddressSearchApi
import nz.co.fenrevel.feature.property.pointofinterest.api.PropertyListingApi
import nz.co.fenrevel.feature.property.pointofinterest.api.SavedAddressesApi
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIOption
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POILabelType
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelModeOption
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.TravelTimeOption
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector
import nz.co.fenrevel.feature.property.pointofinterest.data.model.LDPCommuteInfo
import nz.co.fenrevel.feature.property.pointofinterest.domain.mappers.POISavedPlaceMapper
import nz.co.fenrevel.feature.property.pointofinterest.domain.mappers.TravelTimeMapper
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toPOIAddressList
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toRecentAddress
import nz.co.fenrevel.feature.property.pointofinterest.extensions.toSavedAddressRequestItem
import nz.co.fenrevel.feature.property.pointofinterest.network.RetrofitService
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.wrapper.network.util.ApiResponse
import nz.co.fenrevel.wrapper.network.util.getAPIResult
import nz.co.fenrevel.wrapper.network.util.parse

/**
 * The injected dispatcher is applied only to the four network methods; the recent-address database
 * methods run on the caller's context.
 */
@Instrumented
class POIDataStore(
    private val retrofitService: RetrofitService,
    private val resourceProvider: POIResourceProvider,
    private val dbConnector: POIDbConnector,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The Retrofit create call is deferred until the first .value access, and lazy keeps that one
     * instance for the life of this store.
     */
    private val addressSearchApi: Lazy<AddressSearchApi> =
        lazy { retrofitService.retrofit.create(AddressSearchApi::class.java) }

    private val savedAddressesApi: Lazy<SavedAddressesApi> =
        lazy { retrofitService.retrofit.create(SavedAddressesApi::class.java) }

    private val propertyListingApi: Lazy<PropertyListingApi> =
        lazy { retrofitService.retrofit.create(PropertyListingApi::class.java) }

    /**
     * Returns server-defined travel times from the "commute_travel_time" parameter, skipping items
     * whose group is "system" in any letter case. It falls back to the six fixed options when the
     * provider is null, any step of the chain is null, the parameter is missing, or filtering
     * leaves no items.
     */
    fun availableTimeOptions(searchInfoProvider: SearchInfoProvider?): List<POIOption> {
        val searchInfoOptions = searchInfoProvider
            ?.currentSearchInfo
            ?.parameters
            ?.firstOrNull { it.name == "commute_travel_time" }
            ?.items
            ?.filterNot { item -> item.groupName.lowercase() == "system" }
            ?.associate { item -> item.name to item.displayName }
            ?.takeIf { it.isNotEmpty() }

        // Example: items ("10", "10 min", group "main") and ("x", "X", group "SYSTEM") give one
        // option, POIOption("10", "10 min"). With associate, a repeated name keeps its first
        // position but the last display name.
        if (searchInfoOptions != null) {
            return searchInfoOptions.map { (name, displayName) ->
                POIOption(name, displayName)
            }
        }

        return listOf(
            TravelTimeOption.TEN_MINUTES.toPOIOption(resourceProvider),
            TravelTimeOption.TWENTY_MINUTES.toPOIOption(resourceProvider),
            TravelTimeOption.THIRTY_MINUTES.toPOIOption(resourceProvider),
            TravelTimeOption.FORTY_MINUTES.toPOIOption(resourceProvider),
            TravelTimeOption.FIFTY_MINUTES.toPOIOption(resourceProvider),
            TravelTimeOption.SIXTY_MINUTES.toPOIOption(resourceProvider),
        )
    }

    /**
     * Follows the same path as availableTimeOptions but reads "commute_transport". Each server
     * mode borrows its icon from the fixed mode with the same value.
     */
    fun availableTravelModes(searchInfoProvider: SearchInfoProvider?): List<POIOption> {
        val baseModes = listOf(
            TravelModeOption.DRIVING.toPOIOption(resourceProvider),
            TravelModeOption.WALKING.toPOIOption(resourceProvider),
            TravelModeOption.PUBLIC_TRANSPORT.toPOIOption(resourceProvider),
            TravelModeOption.CYCLING.toPOIOption(resourceProvider),
        )
        // Any server mode whose name matches none of the four fixed values gets R.drawable.circle
        // instead.
        val baseIconByValue = baseModes.associate { it.value to it.icon }

        val searchInfoOptions = searchInfoProvider
            ?.currentSearchInfo
            ?.parameters
            ?.firstOrNull { it.name == "commute_transport" }
            ?.items
            ?.filterNot { item -> item.groupName.lowercase() == "system" }
            ?.associate { item -> item.name to item.displayName }
            ?.takeIf { it.isNotEmpty() }

        if (searchInfoOptions != null) {
            return searchInfoOptions.map { (name, displayName) ->
                POIOption(
                    value = name,
                    displayValueForTravelTime = displayName,
                    icon = baseIconByValue[name] ?: R.drawable.circle,
                )
            }
        }

        return baseModes
    }

    /**
     * A fixed list of six labels, in this order, with no server override.
     */
    fun labelOptions(): List<POIOption> =
        listOf(
            POILabelType.Home.toPOIOption(resourceProvider),
            POILabelType.Work.toPOIOption(resourceProvider),
            POILabelType.School.toPOIOption(resourceProvider),
            POILabelType.Gym.toPOIOption(resourceProvider),
            POILabelType.FamilyAndFriends.toPOIOption(resourceProvider),
            POILabelType.Custom.toPOIOption(resourceProvider),
        )

    /**
     * Each list the database emits is converted to POIAddress models, so collectors see every
     * later change to the table.
     */
    suspend fun getRecentAddresses(): Flow<List<POIAddress>> =
        dbConnector.getRecentAddresses().map { entities -> entities.toPOIAddressList() }

    /**
     * Results with a null or empty address are dropped before mapping, so every returned
     * POIAddress has a non-empty address.
     */
    suspend fun getAddressSuggestions(query: String): List<POIAddress> =
        withContext(dispatcher) {
            getAPIResult {
                addressSearchApi.value.getAddressSuggestions(searchText = query)
            }
                .parse { response ->
                    response.results
                        .filter { !it.address.isNullOrEmpty() }
                        .map { result ->
                            val (mainAddress, secondaryAddress) =
                                result.address
                                    ?.split(",", limit = 2)
                                    ?.map(String::trim)
                                    .orEmpty()
                                    .let { addressParts ->
                                        val main = addressParts.getOrElse(0) { "" }
                                        // The address is split only at its first comma. "12 Queen
                                        // St, Auckland Central, Auckland" gives "12 Queen St" and
                                        // "Auckland Central, Auckland". With no comma, as in
                                        // "Auckland", both lines become "Auckland".
                                        val secondary = addressParts.getOrElse(1) { main }
                                        main to secondary
                                    }

                            POIAddress(
                                address = result.address,
                                addressLineOne = mainAddress,
                                addressLineTwo = secondaryAddress,
                                latitude = result.latitude,
                                longitude = result.longitude,
                            )
                        }
                }
        }

    /**
     * Returns the saved addresses mapped to POISavedPlace.
     */
    suspend fun getSavedPlaces(): List<POISavedPlace> =
        withContext(dispatcher) {
            getAPIResult {
                savedAddressesApi.value.getSavedAddresses()
            }
                .parse { response ->
                    if (response.addresses.isEmpty()) {
                        // An empty address list returns emptyList without calling the mapper.
                        emptyList()
                    } else {
                        POISavedPlaceMapper.mapSavedPlaces(response)
                    }
                }
        }

    /**
     * The place is turned into a request item using resourceProvider. The result is built from the
     * item the server returns, not from the argument.
     */
    suspend fun addOrEditSavedPlace(savedPlace: POISavedPlace): POISavedPlace =
        withContext(dispatcher) {
            getAPIResult {
                savedAddressesApi.value.addOrEditSavedAddress(
                    address = savedPlace.toSavedAddressRequestItem(resourceProvider),
                )
            }
                .parse { item ->
                    POISavedPlaceMapper.mapSavedPlace(item)
                }
        }

    /**
     * Returns nothing on success and rethrows the API error on failure, so callers must catch it.
     */
    suspend fun deleteSavedPlace(savedPlace: POISavedPlace) {
        withContext(dispatcher) {
            // A place with no id fails with IllegalArgumentException here, before any network
            // request is made.
            val id = requireNotNull(savedPlace.id) { "Cannot delete a saved place without an id" }
            when (val result = getAPIResult {
                savedAddressesApi.value.deleteSavedAddress(id)
            }) {
                is ApiResponse.Error -> throw result.error
                is ApiResponse.Success -> {
                    // No content on success
                }
            }
        }
    }

    /**
     * Converts the address to its database form and hands it to dbConnector on the caller's
     * context.
     */
    suspend fun insertRecentAddress(address: POIAddress) {
        dbConnector.insertRecentAddressAndTrim(address.toRecentAddress())
    }

    /**
     * Deletes by the converted database form of the address, not by an id taken directly from the
     * POIAddress.
     */
    suspend fun deleteRecentAddress(address: POIAddress) {
        dbConnector.deleteRecentAddress(address.toRecentAddress())
    }

    /**
     * Fetches travel times for the listing. The request carries commute details only when
     * buildCommuteInfo finds a usable recentAddress, and the response is split into a Triple by
     * TravelTimeMapper.
     */
    suspend fun fetchTravelTimesForListing(
        listingId: String,
        listingLatitude: Double,
        listingLongitude: Double,
        recentAddress: POISavedPlace?,
    ): Triple<POISavedPlace?, List<POISavedPlace>, List<POISavedPlace>> =
        withContext(dispatcher) {
            val queryParams = buildCommuteInfo(
                listingLatitude = listingLatitude,
                listingLongitude = listingLongitude,
                recentAddress = recentAddress,
            )

            getAPIResult {
                propertyListingApi.value.getTravelTime(
                    listingId = listingId,
                    commuteInfo = queryParams,
                )
            }.parse { response ->
                TravelTimeMapper.mapTravelTimeResponse(response)
            }
        }

    /**
     * Builds the query with the listing coordinates alone, adding the commute fields only when
     * recentAddress has a latitude, a longitude and a non-blank address.
     */
    private fun buildCommuteInfo(
        listingLatitude: Double,
        listingLongitude: Double,
        recentAddress: POISavedPlace?,
    ): LDPCommuteInfo {
        // A null recentAddress gives the same coordinates-only result as an incomplete one.
        if (recentAddress == null) {
            return LDPCommuteInfo(
                listingLatitude = listingLatitude,
                listingLongitude = listingLongitude,
            )
        }
        val latitude = recentAddress.latitude
        val longitude = recentAddress.longitude
        val address = recentAddress.address
        // Example: latitude -36.85, longitude 174.76 and address "1 Main St", with no transport,
        // id or label, send transport DRIVING's value, an empty id and the label "1 Main St". A
        // null latitude sends only the listing coordinates.
        return when {
            latitude != null &&
                longitude != null &&
                !address.isNullOrBlank() ->
                LDPCommuteInfo(
                    listingLatitude = listingLatitude,
                    listingLongitude = listingLongitude,
                    commuteAddress = address,
                    commuteLatitude = latitude,
                    commuteLongitude = longitude,
                    commuteTransport = recentAddress.preferredTransport ?: TravelModeOption.DRIVING.value,
                    commuteAddressId = recentAddress.id.orEmpty(),
                    commuteAddressLabel = recentAddress.displayLabel ?: address,
                )

            else ->
                LDPCommuteInfo(
                    listingLatitude = listingLatitude,
                    listingLongitude = listingLongitude,
                )
        }
    }
}
