/*
 * Turns search-feature analytics events into LoggableEvent values through one when over Event
 * subtypes, and is reached through the LoggableEventProvider interface. Each branch uses the
 * event's key as the name when it is non-null, and otherwise a fixed snake_case default. It then
 * builds the parameters from name-value pairs and keeps the source event as originatingEvent. The
 * class holds no state, so calls may be made in any order. An event that matches no branch throws
 * an IllegalArgumentException containing the event's string form.
 */
package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

/**
 * Optional fields are wrapped in let, so a null yields no pair, and listOfNotNull drops it before
 * toMap; required fields are always included. For example, a SaveSearch with a null searchTerm
 * yields only category and save_search. A JobsSrp.Impression with a matchScore of 3 sends
 * match_score as 3.0, because the score is converted to Double. Branches with no fields produce an
 * empty map. MotorsSearchCardInteraction and NewOnlySearchResults send their action as its
 * actionName, while Watchlist and RemoveFromWatchlist pass action unchanged. Keys within each
 * branch are distinct, so toMap loses nothing.
 */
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
                name = event.key ?: "category_jump_backout",
                parameters = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                    event.searchQueryId?.let { "search_query_id" to it },
                ).toMap(),
                originatingEvent = event,
            )
        is Event.CategoryJump.Jump ->
            LoggableEvent(
                name = event.key ?: "category_jump_jump",
                parameters = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.Collections.ContainerVisible ->
            LoggableEvent(
                name = event.key ?: "collections_container_visible",
                parameters = listOfNotNull(
                    "collection_position" to event.collectionPosition,
                    "collection_item_count" to event.collectionItemCount,
                    "collection_type" to event.collectionType,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.Collections.ItemTapped ->
            LoggableEvent(
                name = event.key ?: "collections_item_tapped",
                parameters = listOfNotNull(
                    "collection_item_index" to event.collectionItemIndex,
                    "collection_item_destination" to event.collectionItemDestination,
                    "collection_item_title" to event.collectionItemTitle,
                    "collection_type" to event.collectionType,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.Collections.ItemVisible ->
            LoggableEvent(
                name = event.key ?: "collections_item_visible",
                parameters = listOfNotNull(
                    "collection_item_index" to event.collectionItemIndex,
                    "collection_item_destination" to event.collectionItemDestination,
                    "collection_item_title" to event.collectionItemTitle,
                    "collection_type" to event.collectionType,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.DidYouMean.Impression ->
            LoggableEvent(
                name = event.key ?: "did_you_mean_impression",
                parameters = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.DidYouMean.Tapped ->
            LoggableEvent(
                name = event.key ?: "did_you_mean_tapped",
                parameters = listOfNotNull(
                    event.abTestVariant?.let { "ab_test_variant" to it },
                    "category" to event.category,
                    event.searchQueryId?.let { "search_query_id" to it },
                ).toMap(),
                originatingEvent = event,
            )
        is Event.ImageScrollEvent.DidScroll ->
            LoggableEvent(
                name = event.key ?: "image_scroll_event_did_scroll",
                parameters = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.ImageScrollEvent.FirstScroll ->
            LoggableEvent(
                name = event.key ?: "image_scroll_event_first_scroll",
                parameters = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.ImageScrollEvent.SeeMore ->
            LoggableEvent(
                name = event.key ?: "image_scroll_event_see_more",
                parameters = listOfNotNull(
                    "listing" to event.listing,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.ImageSearchStarted ->
            LoggableEvent(
                name = event.key ?: "image_search_started",
                parameters = listOfNotNull(
                    "category_label" to event.categoryLabel,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.JobsSrp.Impression ->
            LoggableEvent(
                name = event.key ?: "jobs_srp_impression",
                parameters = listOfNotNull(
                    "listing_id" to event.listingId,
                    event.matchScore?.let { "match_score" to it.toDouble() },
                    event.strongCandidate?.let { "strong_candidate" to it },
                    "search_position" to event.searchPosition,
                    event.searchRequestId?.let { "search_request_id" to it },
                ).toMap(),
                originatingEvent = event,
            )
        is Event.JobsSrp.RecommendedJobClicked ->
            LoggableEvent(
                name = event.key ?: "jobs_srp_recommended_job_clicked",
                parameters = listOfNotNull(
                    "listing_id" to event.listingId,
                    "screen_name" to event.screenName,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.JobsSrp.RecommendedJobWatchlist ->
            LoggableEvent(
                name = event.key ?: "jobs_srp_recommended_job_watchlist",
                parameters = listOfNotNull(
                    "listing_id" to event.listingId,
                    "is_watchlisted" to event.isWatchlisted,
                    "screen_name" to event.screenName,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.JobsSrp.RecommendedSeeAllClicked ->
            LoggableEvent(
                name = event.key ?: "jobs_srp_recommended_see_all_clicked",
                parameters = listOfNotNull(
                    "screen_name" to event.screenName,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.JobsSrp.ViewSearchResult ->
            LoggableEvent(
                name = event.key ?: "jobs_srp_view_search_result",
                parameters = listOfNotNull(
                    "listing_id" to event.listingId,
                    event.matchScore?.let { "match_score" to it.toDouble() },
                    event.strongCandidate?.let { "strong_candidate" to it },
                    "search_position" to event.searchPosition,
                    event.searchRequestId?.let { "search_request_id" to it },
                ).toMap(),
                originatingEvent = event,
            )
        is Event.MakeOfferFilter.BuyNowTap ->
            LoggableEvent(
                name = event.key ?: "make_offer_filter_buy_now_tap",
                parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                originatingEvent = event,
            )
        is Event.MakeOfferFilter.Tap ->
            LoggableEvent(
                name = event.key ?: "make_offer_filter_tap",
                parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                originatingEvent = event,
            )
        is Event.MotorsModelInfo.Tapped ->
            LoggableEvent(
                name = event.key ?: "motors_model_info_tapped",
                parameters = listOfNotNull(
                    "model_info" to event.modelInfo,
                    "index" to event.index,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.MotorsNewCarShowroom.Tapped ->
            LoggableEvent(
                name = event.key ?: "motors_new_car_showroom_tapped",
                parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                originatingEvent = event,
            )
        is Event.MotorsSearchCardInteraction ->
            LoggableEvent(
                name = event.key ?: "motors_search_card_interaction",
                parameters = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action.actionName,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.NewOnlySearchResults ->
            LoggableEvent(
                name = event.key ?: "new_only_search_results",
                parameters = listOfNotNull(
                    "action" to event.action.actionName,
                    "search_info" to event.searchInfo,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.PreferredShippingCustomized ->
            LoggableEvent(
                name = event.key ?: "preferred_shipping_customized",
                parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                originatingEvent = event,
            )
        is Event.PreferredShippingSelectorOpened ->
            LoggableEvent(
                name = event.key ?: "preferred_shipping_selector_opened",
                parameters = listOfNotNull<Pair<String, Any>>().toMap(),
                originatingEvent = event,
            )
        is Event.PropertyPlatinum.ListingTapped ->
            LoggableEvent(
                name = event.key ?: "property_platinum_listing_tapped",
                parameters = listOfNotNull(
                    "listing" to event.listing,
                    "carousel_position" to event.carouselPosition,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.RemoveFromWatchlist ->
            LoggableEvent(
                name = event.key ?: "remove_from_watchlist",
                parameters = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action,
                    "origin" to event.origin,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SaveCategory ->
            LoggableEvent(
                name = event.key ?: "save_category",
                parameters = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SaveSearch ->
            LoggableEvent(
                name = event.key ?: "save_search",
                parameters = listOfNotNull(
                    "category" to event.category,
                    "save_search" to event.saveSearch,
                    event.searchTerm?.let { "search_term" to it },
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SaveSearchCtaClicked ->
            LoggableEvent(
                name = event.key ?: "save_search_cta_clicked",
                parameters = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SaveSearchFabClicked ->
            LoggableEvent(
                name = event.key ?: "save_search_fab_clicked",
                parameters = listOfNotNull(
                    event.category?.let { "category" to it },
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SearchRefinement ->
            LoggableEvent(
                name = event.key ?: "search_refinement",
                parameters = listOfNotNull(
                    event.action?.let { "action" to it },
                    event.eventOrigin?.let { "event_origin" to it },
                    "is_user_initiated" to event.isUserInitiated,
                    "is_trade_me_created" to event.isFenreVelCreated,
                    "screen_name" to event.screenName,
                    "line_of_business" to event.lineOfBusiness,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SearchResults.LayoutSelectedGallery ->
            LoggableEvent(
                name = event.key ?: "search_results_layout_selected_gallery",
                parameters = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SearchResults.LayoutSelectedList ->
            LoggableEvent(
                name = event.key ?: "search_results_layout_selected_list",
                parameters = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.SearchResults.LayoutSelectedMap ->
            LoggableEvent(
                name = event.key ?: "search_results_layout_selected_map",
                parameters = listOfNotNull(
                    "category" to event.category,
                ).toMap(),
                originatingEvent = event,
            )
        is Event.Watchlist ->
            LoggableEvent(
                name = event.key ?: "watchlist",
                parameters = listOfNotNull(
                    "listing" to event.listing,
                    "action" to event.action,
                    "origin" to event.origin,
                ).toMap(),
                originatingEvent = event,
            )
        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
