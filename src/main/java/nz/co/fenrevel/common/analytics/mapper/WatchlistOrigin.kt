/*
 * Names where a watchlist action started; each case carries the string that the mapper reports,
 * and most cases are fixed singletons.
 */
package nz.co.fenrevel.common.analytics.mapper

sealed class WatchlistOrigin(val value: String) {
    object AgentUpdates : WatchlistOrigin("agent_updates")
    object RelatedListings : WatchlistOrigin("related_listings")
    object SearchResults : WatchlistOrigin("search_results")
    object ViewingTracker : WatchlistOrigin("viewing_tracker_enquiry")
    object ListingDetails : WatchlistOrigin("listing_details")
    object ListingDetailsAppBar : WatchlistOrigin("ldp_action_bar")
    object ListingDetailsFab : WatchlistOrigin("ldp_fab")

    /**
     * Each position gives its own string, so position 3 gives platinum_carousel_3. This is a plain
     * class, so two instances with the same position are not equal.
     */
    class PlatinumCarousel(carouselPosition: Int) : WatchlistOrigin("platinum_carousel_$carouselPosition")
}
