package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

@Instrumented
class Event_GeneratedAnalyticsEvent : LoggableEventProvider {
    /**
     * Convert an [AnalyticsEvent] to a [LoggableEvent].
     */
    override fun toLoggableEvent(
        event: AnalyticsEvent,
    ): LoggableEvent = when (event) {
        is Event.CategoryJump.Backout ->
            LoggableEvent(
                event = event.key ?: "category_jump_backout",
                params = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                    event.searchQueryId?.let { "search_query_id" to it },
                ).toMap(),
                sourceEvent = event,
            )
        is Event.CategoryJump.Jump ->
            LoggableEvent(
                event = event.key ?: "category_jump_jump",
                params = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.Collections.ContainerVisible ->
            LoggableEvent(
                event = event.key ?: "collections_container_visible",
                params = listOfNotNull(
                    "collection_position" to event.collectionPosition,
                    "collection_item_count" to event.collectionItemCount,
                    "collection_type" to event.collectionType,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.Collections.ItemTapped ->
            LoggableEvent(
                event = event.key ?: "collections_item_tapped",
                params = listOfNotNull(
                    "collection_item_index" to event.collectionItemIndex,
                    "collection_item_destination" to event.collectionItemDestination,
                    "collection_item_title" to event.collectionItemTitle,
                    "collection_type" to event.collectionType,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.Collections.ItemVisible ->
            LoggableEvent(
                event = event.key ?: "collections_item_visible",
                params = listOfNotNull(
                    "collection_item_index" to event.collectionItemIndex,
                    "collection_item_destination" to event.collectionItemDestination,
                    "collection_item_title" to event.collectionItemTitle,
                    "collection_type" to event.collectionType,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.DidYouMean.Impression ->
            LoggableEvent(
                event = event.key ?: "did_you_mean_impression",
                params = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.DidYouMean.Tapped ->
            LoggableEvent(
                event = event.key ?: "did_you_mean_tapped",
                params = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                    event.searchQueryId?.let { "search_query_id" to it },
                ).toMap(),
                sourceEvent = event,
            )
        is Event.ImageScrollEvent.DidScroll ->
            LoggableEvent(
                event = event.key ?: "image_scroll_event_did_scroll",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.ImageScrollEvent.FirstScroll ->
            LoggableEvent(
                event = event.key ?: "image_scroll_event_first_scroll",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.ImageScrollEvent.SeeMore ->
            LoggableEvent(
                event = event.key ?: "image_scroll_event_see_more",
                params = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.ImageSearchStarted ->
            LoggableEvent(
                event = event.key ?: "image_search_started",
                params = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.JobsSrp.Impression ->
            LoggableEvent(
                event = event.key ?: "jobs_srp_impression",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    event.matchScore?.let { "match_score" to it.toDouble() },
                    event.strongCandidate?.let { "strong_candidate" to it },
                    "search_position" to event.searchPosition,
                    event.searchRequestId?.let { "search_request_id" to it },
                ).toMap(),
                sourceEvent = event,
            )
        is Event.JobsSrp.RecommendedJobClicked ->
            LoggableEvent(
                event = event.key ?: "jobs_srp_recommended_job_clicked",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    "screen_name" to event.screenName,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.JobsSrp.RecommendedJobWatchlist ->
            LoggableEvent(
                event = event.key ?: "jobs_srp_recommended_job_watchlist",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    "is_watchlisted" to event.isWatchlisted,
                    "screen_name" to event.screenName,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.JobsSrp.RecommendedSeeAllClicked ->
            LoggableEvent(
                event = event.key ?: "jobs_srp_recommended_see_all_clicked",
                params = listOfNotNull(
                    "screen_name" to event.screenName,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.JobsSrp.ViewSearchResult ->
            LoggableEvent(
                event = event.key ?: "jobs_srp_view_search_result",
                params = listOfNotNull(
                    "listing_id" to event.listingId,
                    event.matchScore?.let { "match_score" to it.toDouble() },
                    event.strongCandidate?.let { "strong_candidate" to it },
                    "search_position" to event.searchPosition,
                    event.searchRequestId?.let { "search_request_id" to it },
                ).toMap(),
                sourceEvent = event,
            )
        is Event.MakeOfferFilter.BuyNowTap ->
            LoggableEvent(
                event = event.key ?: "make_offer_filter_buy_now_tap",
                params = listOfNotNull<Pair<String, Any>>().toMap(),
                sourceEvent = event,
            )
        is Event.MakeOfferFilter.Tap ->
            LoggableEvent(
                event = event.key ?: "make_offer_filter_tap",
                params = listOfNotNull<Pair<String, Any>>().toMap(),
                sourceEvent = event,
            )
        is Event.MotorsModelInfo.Tapped ->
            LoggableEvent(
                event = event.key ?: "motors_model_info_tapped",
                params = listOfNotNull(
                    "model_info" to event.modelInfo,
                    "index" to event.index,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.MotorsNewCarShowroom.Tapped ->
            LoggableEvent(
                event = event.key ?: "motors_new_car_showroom_tapped",
                params = listOfNotNull<Pair<String, Any>>().toMap(),
                sourceEvent = event,
            )
        is Event.MotorsSearchCardInteraction ->
            LoggableEvent(
                event = event.key ?: "motors_search_card_interaction",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action.actionName,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.NewOnlySearchResults ->
            LoggableEvent(
                event = event.key ?: "new_only_search_results",
                params = listOfNotNull(
                    "action" to event.action.actionName,
                    "search_info" to event.searchInfo,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.PreferredShippingCustomized ->
            LoggableEvent(
                event = event.key ?: "preferred_shipping_customized",
                params = listOfNotNull<Pair<String, Any>>().toMap(),
                sourceEvent = event,
            )
        is Event.PreferredShippingSelectorOpened ->
            LoggableEvent(
                event = event.key ?: "preferred_shipping_selector_opened",
                params = listOfNotNull<Pair<String, Any>>().toMap(),
                sourceEvent = event,
            )
        is Event.PropertyPlatinum.ListingTapped ->
            LoggableEvent(
                event = event.key ?: "property_platinum_listing_tapped",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "carousel_position" to event.carouselPosition,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.RemoveFromWatchlist ->
            LoggableEvent(
                event = event.key ?: "remove_from_watchlist",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action,
                    "origin" to event.origin,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SaveCategory ->
            LoggableEvent(
                event = event.key ?: "save_category",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SaveSearch ->
            LoggableEvent(
                event = event.key ?: "save_search",
                params = listOfNotNull(
                    "category" to event.category,
                    "save_search" to event.saveSearch,
                    event.searchTerm?.let { "search_term" to it },
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SaveSearchCtaClicked ->
            LoggableEvent(
                event = event.key ?: "save_search_cta_clicked",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SaveSearchFabClicked ->
            LoggableEvent(
                event = event.key ?: "save_search_fab_clicked",
                params = listOfNotNull(
                    event.category?.let { "category" to it },
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SearchRefinement ->
            LoggableEvent(
                event = event.key ?: "search_refinement",
                params = listOfNotNull(
                    event.action?.let { "action" to it },
                    event.eventOrigin?.let { "event_origin" to it },
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    "screen_name" to event.screenName,
                    "line_of_business" to event.lineOfBusiness,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SearchResults.LayoutSelectedGallery ->
            LoggableEvent(
                event = event.key ?: "search_results_layout_selected_gallery",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SearchResults.LayoutSelectedList ->
            LoggableEvent(
                event = event.key ?: "search_results_layout_selected_list",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.SearchResults.LayoutSelectedMap ->
            LoggableEvent(
                event = event.key ?: "search_results_layout_selected_map",
                params = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                sourceEvent = event,
            )
        is Event.Watchlist ->
            LoggableEvent(
                event = event.key ?: "watchlist",
                params = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action,
                    "origin" to event.origin,
                ).toMap(),
                sourceEvent = event,
            )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
