package nz.co.fenrevel.feature.search.ui.platinumrecommendation

import android.app.Activity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.analytics.Event
import nz.co.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations
import nz.co.fenrevel.search.api.util.SearchItemNavHandler
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.SearchResponse

/**
 * Callbacks for the Platinum recommendation stripe, forwarding listing taps to
 * [SearchItemNavHandler.onItemTapped].
 *
 * @property activity The activity passed to [SearchItemNavHandler.onItemTapped].
 * @property searchInfo The search info passed to [SearchItemNavHandler.onItemTapped].
 * @property model The latest stripe model, holding the current carousel position.
 */
@Instrumented
class PlatinumRecommendationStripeCallbacks(
    private val activity: Activity?,
    private val searchInfo: SearchInfo<SearchResponse>?,
    private val onRemovalRequestedListener: OnPlatinumRecommendationStripeRemovalRequestListener,
    private val analytics: Analytics,
    private val searchItemNavHandler: SearchItemNavHandler,
) {
    /**
     * Set only by onListingsUpdated; reading carouselPosition before the first update throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: SearchResultModelPlatinumRecommendations
    private val carouselPosition: Int get() = model.state.carouselPosition

    /**
     * A listing from the Platinum recommendation stripe has been tapped on.
     */
    fun onListingSelected(listing: Listing) {
        // Tracking happens before navigation and runs even when activity or searchInfo is null, so
        // the tap is recorded even if nothing opens.
        analytics.track(
            Event.PropertyPlatinum.ListingTapped(
                listing = listing,
                carouselPosition = carouselPosition
            )
        )
        // Navigation needs both activity and searchInfo; if either is null the tap is silently
        // dropped after tracking.
        activity?.let { activity ->
            searchInfo?.let { searchInfo ->
                searchItemNavHandler.onItemTapped(
                    searchInfo = searchInfo,
                    activity = activity,
                    listing = listing,
                    searchQueryId = null
                )
            }
        }
    }

    /**
     * This method is used to track any listing updates surrounding the data that is displayed by
     * the Platinum recommendation stripe.
     *
     * @param listings The new list of listings.
     * @param model The new state data for the Platinum recommendation stripe.
     */
    fun onListingsUpdated(
        listings: List<Listing>,
        model: SearchResultModelPlatinumRecommendations
    ) {
        // The model is stored before the emptiness check so later taps report the latest carousel
        // position, and the removal listener receives this same model.
        this.model = model
        // If the list is empty, then we request that the stripe is removed.
        if (listings.isEmpty()) onRemovalRequestedListener.onPlatinumRecommendationRemovalRequested(
            model
        )
    }
}
