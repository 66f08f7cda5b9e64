/*
 * Runs sold-property searches and turns address lists into map positions. searchByAddress and
 * searchByPolyline each build a SoldSearchRequest with the remotely configured page limit and hand
 * it to search. search applies every filter, fetches one page from the repository and appends that
 * page to any earlier MapData, so paging builds up results. loadByAddress asks for address
 * suggestions, dropping leading address parts until one matches, then derives coordinates, zoom
 * and a quality verdict from how much was dropped. The sub-config is read lazily on the first
 * search, so remote config must hold it by then.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.api

import android.util.Log
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.gms.maps.model.LatLng
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepository
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.SoldSearchRequest
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapData
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.MapDot
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.ZoomLevel
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.CoordinatesAndZoom
import nz.co.fenrevel.shared.property.sold.search.model.AddressSuggestion

private const val TAG = "SoldSearchUseCase"

@Instrumented
class SoldSearchUseCaseImpl(
    private val repository: SoldSearchRepository,
    private val soldPropertiesRepository: SoldPropertiesRepository,
    private val logger: Logger,
    private val config: RemoteConfig
) : SoldSearchUseCase {

    /**
     * Throws IllegalArgumentException on first access if the sub-config is absent, failing the
     * search that triggered it.
     */
    private val soldSearchSubConfig: PropertySoldSearchSubConfig by lazy {
        requireNotNull(config.getSubConfig(PropertySoldSearchSubConfig::class))
    }

    /**
     * Unlike searchByPolyline, this asks the API to return polylines with the results.
     */
    override suspend fun searchByAddress(
        address: String,
        filters: List<SoldSearchFilter<*>>,
        page: Int,
        mergeWith: MapData?
    ): MapData? = search(
        SoldSearchRequest(
            address = address,
            limit = soldSearchSubConfig.propertySoldRequestLimit,
            page = page,
            requestPolyline = true
        ),
        filters,
        mergeWith
    )

    override suspend fun searchByPolyline(
        polyLines: List<String>,
        filters: List<SoldSearchFilter<*>>,
        page: Int,
        mergeWith: MapData?
    ): MapData? = search(
        SoldSearchRequest(
            polyLines = polyLines,
            limit = soldSearchSubConfig.propertySoldRequestLimit,
            page = page
        ),
        filters,
        mergeWith
    )

    private suspend fun search(
        baseRequest: SoldSearchRequest,
        filters: List<SoldSearchFilter<*>>,
        mergeWith: MapData?
    ): MapData? {
        // Only logs the problem; the request is still sent with the out-of-range page.
        if (baseRequest.page < 1) {
            logger.logException(
                Log.ERROR,
                TAG,
                IndexOutOfBoundsException(
                    "Page starts at 1. The API will return page 1 if asked for 0 or less, this will break paging."
                )
            )
        }

        // Filters apply in list order, each receiving the request returned by the previous one; an
        // empty list leaves baseRequest unchanged.
        val request = filters.fold(baseRequest, { request, filter ->
            filter.applyToRequest(request)
        })

        // A null response yields null and discards mergeWith, so earlier pages are not returned
        // either.
        val sresp = repository.getSearchResults(request) ?: return null
        // Dots and results are the earlier lists followed by this page, while count, polylines and
        // suburb info come only from the latest response; e.g. 50 merged results plus a 50-card
        // page give 100 results.
        return MapData(
            (mergeWith?.mapDots ?: listOf()) + sresp.pageResults.map(::toMapDot),
            (mergeWith?.results ?: listOf()) + sresp.pageResults,
            sresp.resultCount,
            sresp.polylines,
            sresp.suburbInfo
        )
    }

    /**
     * A card with no sale type is shown as off market. Price shows "NA" only for FOR_SALE cards
     * that have a non-blank tmListingId; all others use shortPrice.
     */
    private fun toMapDot(card: SoldPropertyCard) =
        MapDot(
            id = card.propertyId,
            state = card.propertySaleType ?: PropertySaleType.OFF_MARKET,
            url = card.url,
            point = card.point,
            displayPrice = if (!card.tmListingId.isNullOrBlank()
                && card.propertySaleType == PropertySaleType.FOR_SALE
            ) "NA" else card.shortPrice,
            streetNumber = card.streetNumber,
            clusteringKey = card.clusteringKey,
            unitIdentifier = card.unitIdentifier
        )

    /**
     * A null repository result becomes an empty list.
     */
    override suspend fun getSearchResultsByAddress(searchText: String): List<AddressSuggestion> =
        soldPropertiesRepository.getSearchResultsByAddress(searchText).orEmpty()

    override suspend fun loadByAddress(address: Array<String>): LoadByAddressResult {
        val fullAddress = address.toList()
        var stripFromStart = fullAddress
        logger.log(Log.DEBUG, TAG, "Searching map coordinates for ${address.toList()}")
        var mapAddress: AddressSuggestion? = null
        // Drop leading address parts until a suggestion is found
        while (stripFromStart.isNotEmpty()) {
            // Parts are joined with ", " and only the first suggestion is kept; e.g. ["12 Main
            // St", "Suburb", "City"] tries the full text, then "Suburb, City", then "City".
            mapAddress = getSearchResultsByAddress(stripFromStart.joinToString())
                .firstOrNull()
            if (mapAddress != null) break
            logger.log(
                Log.WARN,
                TAG,
                "Error matching ${fullAddress.toList()} deep link, trying ${stripFromStart.drop(1)}"
            )
            stripFromStart = stripFromStart.drop(1)
        }
        // An empty input array never enters the loop, so it lands here with no match.
        if (mapAddress == null) {
            logger.log(Log.WARN, TAG, "No address found for ${fullAddress.toList()}")
        } else if (stripFromStart.size != fullAddress.size) {
            logger.log(
                Log.WARN,
                TAG,
                "No address found for ${fullAddress.toList()}. Found $mapAddress match for $stripFromStart"
            )
        } else {
            logger.log(Log.DEBUG, TAG, "${fullAddress.toList()} mapped to $mapAddress")
        }
        // matchedProperty is set only when the suggestion is a street address; with no match the
        // map falls back to Auckland.
        return LoadByAddressResult(
            matchedProperty = mapAddress?.takeIf { it.isStreetAddress },
            coordinatesAndZoom = CoordinatesAndZoom(
                latlng = if (mapAddress == null) EntryCoordinates.AUCKLAND.latLng
                else LatLng(
                    mapAddress.point.lat,
                    mapAddress.point.long
                ),
                zoom = when {
                    // Zoom follows how many parts were left when the match came: three or more
                    // gives medium, two gives standard, one gives initial zoom; the example above
                    // matching "Suburb, City" gives standard.
                    mapAddress == null -> ZoomLevel.INITIAL_ZOOM.value
                    stripFromStart.size >= 3 -> ZoomLevel.ZOOM_IN_MEDIUM.value
                    stripFromStart.size >= 2 -> ZoomLevel.ZOOM_IN_STANDARD.value
                    else -> ZoomLevel.INITIAL_ZOOM.value
                }
            ),
            resultQuality = when {
                // EXACT needs nothing dropped; APPROXIMATE carries the parts that actually
                // matched.
                mapAddress != null && stripFromStart == fullAddress.toList() ->
                    LoadByAddressResultQuality.EXACT
                mapAddress == null -> LoadByAddressResultQuality.FAILED
                else -> LoadByAddressResultQuality.APPROXIMATE(stripFromStart)
            }
        )
    }
}
