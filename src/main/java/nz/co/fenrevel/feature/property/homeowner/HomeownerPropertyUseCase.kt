/*
 * Gathers the homeowner property screen's data from three repositories: sold-listing data,
 * estimate trends, and home tracking. getListingData fetches the full listing and makes sure the
 * result always carries a non-null MarketInsights with a title and an insights list, putting in
 * placeholder insights where the response has none. The trends and tracking methods pass straight
 * through to their repositories. getListingData and getPropertyTrends throw
 * IllegalArgumentException when the repository returns null.
 */
package nz.co.fenrevel.feature.property.homeowner

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.model.MarketInsight
import nz.co.fenrevel.platform.property.sold.model.MarketInsights
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrends.data.TrendsRepository
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends

@Instrumented
class HomeownerPropertyUseCase(
    private val repository: SoldPropertiesRepository,
    private val trendsRepository: TrendsRepository,
    private val trackHomesRepository: TrackHomesRepository,
) {

    /**
     * Always requests every optional section (nearby sold and for-sale homes, market insights,
     * estimate trends, buyer demand), so callers can't ask for a lighter response.
     */
    suspend fun getListingData(propertyIds: String): SoldPropertyListing {
        // requireNotNull turns a null repository response into an IllegalArgumentException, so the
        // code below can use originalResponse without null checks.
        val originalResponse = requireNotNull(
            repository.getListingData(
                propertyIds = propertyIds,
                returnNearbySold = true,
                returnNearbySale = true,
                returnMarketInsights = true,
                returnEstimateTrends = true,
                returnBuyerDemand = true,
            ),
        )

        // When the section is missing, a new MarketInsights gets a suburb-based title, so a
        // displaySuburb of "Riverside" gives "Houses in Riverside" and a null suburb gives the
        // generic title.
        return if (originalResponse.marketInsights == null) {
            val marketInsightsTitle: String =
                if (originalResponse.propertyDetails.displaySuburb == null) {
                    "Houses in same suburb"
                } else {
                    "Houses in ${originalResponse.propertyDetails.displaySuburb}"
                }
            originalResponse.copy(
                marketInsights =
                    MarketInsights(
                        title = marketInsightsTitle,
                        insights = originalResponse.marketInsights?.insights ?: EMPTY_MARKET_INSIGHTS,
                    ),
            )
        } else {
            // The existing title is kept, and placeholders replace the insights only when that
            // list is null; an empty list is kept as it is.
            originalResponse.copy(
                marketInsights =
                    originalResponse.marketInsights?.copy(
                        insights = originalResponse.marketInsights?.insights ?: EMPTY_MARKET_INSIGHTS,
                    ),
            )
        }
    }

    /**
     * Unlike the tracking calls, a null trends result is not passed on but throws
     * IllegalArgumentException.
     */
    suspend fun getPropertyTrends(propertyId: String): PropertyTrends = requireNotNull(trendsRepository.getPropertyTrends(propertyId))

    suspend fun getTrackingOptions(propertyId: String): TrackingReasons =
        trackHomesRepository.getTrackingOptions(propertyId)

    /**
     * The nullable trackingReason and the Boolean result pass through unchanged.
     */
    suspend fun trackHome(
        propertyId: String,
        trackingReason: String?,
    ): Boolean = trackHomesRepository.trackHome(propertyId, trackingReason)

    suspend fun untrackHome(propertyId: String): Boolean = trackHomesRepository.untrackHome(propertyId)

    companion object {
        // Four placeholder insights with underscore values, each labelled over the last 180 days,
        // used by getListingData whenever the response has no insights list.
        private val EMPTY_MARKET_INSIGHTS =
            listOf(
                MarketInsight(
                    title = "Median days to sell",
                    value = "__ DAYS",
                    subtitle = "Last 180 days",
                ),
                MarketInsight(
                    title = "Median sale price",
                    value = "\$___,___",
                    subtitle = "Last 180 days",
                ),
                MarketInsight(
                    title = "Total for sale",
                    value = "_",
                    subtitle = "Last 180 days",
                ),
                MarketInsight(
                    title = "Median listed price",
                    value = "\$___,___",
                    subtitle = "Last 180 days",
                ),
            )
    }
}
