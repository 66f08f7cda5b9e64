/*
 * Turns each app analytics event into a LoggableEvent, the form the analytics layer logs. The
 * event's own key is used as the logged name when it is non-null; otherwise each event type falls
 * back to a fixed snake_case name. Parameters are built as a list of name-value pairs and then
 * turned into a map. Optional fields add a pair only when they are non-null. The source event
 * travels along as originatingEvent. The provider keeps no state, so calls can come in any order,
 * and any event type without a branch is rejected with an exception.
 */
package nz.co.fenrevel.common.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.AddNote
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.BookViewing
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ClearHiddenProperties
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.EnquireHeader
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.InsightsFindAgent
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.InsightsMapMyLocation
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ListingShare
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ListingStickyEmail
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ListingWatchlistFab
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ListingWatchlistToolbar
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.LogOut
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.NavigationDrawerFeedback
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.NavigationDrawerInsightsFindAgent
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.OpenHomeAddToCalendar
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.PropertyAccreditationLearnMore
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.PropertyAccreditationViewMoreFromOffice
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.RequestAViewing
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.SearchResultsMapMyLocation
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.SearchResultsToolbarFavourite
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.UserReviewDismiss
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.UserReviewOK
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ViewingTimeOverflow
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ViewingTimeRowBook
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ViewingTimeRowCancel
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ViewingTimeRowChange
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.ViewingTimeRowEnquiry
import nz.co.fenrevel.property.feature.base.analytics.Button.ButtonClick.WatchlistActionModeDelete
import nz.co.fenrevel.property.feature.base.analytics.Event.Account
import nz.co.fenrevel.property.feature.base.analytics.Event.AddFavouriteClicked
import nz.co.fenrevel.property.feature.base.analytics.Event.AuthService
import nz.co.fenrevel.property.feature.base.analytics.Event.Enquiry
import nz.co.fenrevel.property.feature.base.analytics.Event.HighEngagementStatusEnabled
import nz.co.fenrevel.property.feature.base.analytics.Event.Home
import nz.co.fenrevel.property.feature.base.analytics.Event.InsideView
import nz.co.fenrevel.property.feature.base.analytics.Event.InsightsDetails
import nz.co.fenrevel.property.feature.base.analytics.Event.InsightsDialogDismissed
import nz.co.fenrevel.property.feature.base.analytics.Event.InsightsMapViewed
import nz.co.fenrevel.property.feature.base.analytics.Event.LdpYapPromptInstallTapped
import nz.co.fenrevel.property.feature.base.analytics.Event.LdpYapPromptOpenTapped
import nz.co.fenrevel.property.feature.base.analytics.Event.ListingDetails
import nz.co.fenrevel.property.feature.base.analytics.Event.MapLayerTypeChanged
import nz.co.fenrevel.property.feature.base.analytics.Event.MultiWindowMode
import nz.co.fenrevel.property.feature.base.analytics.Event.OpenAgencyUrl
import nz.co.fenrevel.property.feature.base.analytics.Event.OpenHomes
import nz.co.fenrevel.property.feature.base.analytics.Event.PushNotification
import nz.co.fenrevel.property.feature.base.analytics.Event.RefineFormSearchClick
import nz.co.fenrevel.property.feature.base.analytics.Event.SchoolZones
import nz.co.fenrevel.property.feature.base.analytics.Event.SearchFormSearchClick
import nz.co.fenrevel.property.feature.base.analytics.Event.SearchResults
import nz.co.fenrevel.property.feature.base.analytics.Event.SelectWatchlistAction
import nz.co.fenrevel.property.feature.base.analytics.Event.SelectedPlatinumListing
import nz.co.fenrevel.property.feature.base.analytics.Event.ShareWatchlistSend
import nz.co.fenrevel.property.feature.base.analytics.Event.Timing
import nz.co.fenrevel.property.feature.base.analytics.Event.TravelTime
import nz.co.fenrevel.property.feature.base.analytics.Event.UiCategorySelection
import nz.co.fenrevel.property.feature.base.analytics.Event.UiSortWatchlistShortcut
import nz.co.fenrevel.property.feature.base.analytics.Event.UnhandledDeeplink
import nz.co.fenrevel.property.feature.base.analytics.Event.UrlReferral
import nz.co.fenrevel.property.feature.base.analytics.Event.VideoPlay
import nz.co.fenrevel.property.feature.base.analytics.Event.Vt
import nz.co.fenrevel.property.feature.base.analytics.Screen.ScreenView

/**
 * Stateless LoggableEventProvider with one branch per supported event type. To support a new
 * AnalyticsEvent subtype, add an `is` branch above the final `else`; without one, the event
 * compiles fine but throws IllegalArgumentException when it is logged. Kotlin's `when` runs the
 * first `is` branch that matches. If an event type ever matched two branches, it would get the
 * earlier branch's name and parameters, so where a new branch goes in the list can matter.
 */
class GeneratedLoggableEventsProvider : LoggableEventProvider {
    /**
     * Each branch builds the result the same way. The name is `event.key` if set, or else the
     * literal fallback. Required fields are paired directly. Optional fields go through `?.let`,
     * which yields null, and `listOfNotNull` drops those nulls. The explicit `Pair<String, Any>`
     * type makes the list accept both kinds of entry. For example, a PushNotification.Tap with key
     * null, a type, listingId null and an action gives the name "push_notification_tap" and a map
     * with only "type" and "action". A branch with no pairs gives an empty map.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = @Suppress("LongMethod") when (event) {
        is NavigationDrawerFeedback -> LoggableEvent(
            name = event.key
                ?: "button_click_navigation_drawer_feedback",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is NavigationDrawerInsightsFindAgent -> LoggableEvent(
            name = event.key
                ?: "button_click_navigation_drawer_insights_find_agent",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is LogOut -> LoggableEvent(
            name = event.key
                ?: "button_click_log_out",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is UserReviewOK -> LoggableEvent(
            name = event.key
                ?: "button_click_user_review_o_k",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is UserReviewDismiss -> LoggableEvent(
            name = event.key
                ?: "button_click_user_review_dismiss",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is SearchResultsToolbarFavourite -> LoggableEvent(
            name = event.key
                ?: "button_click_search_results_toolbar_favourite",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is SearchResultsMapMyLocation -> LoggableEvent(
            name = event.key
                ?: "button_click_search_results_map_my_location",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is InsightsFindAgent -> LoggableEvent(
            name = event.key
                ?: "button_click_insights_find_agent",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is InsightsMapMyLocation -> LoggableEvent(
            name = event.key
                ?: "button_click_insights_map_my_location",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is WatchlistActionModeDelete -> LoggableEvent(
            name = event.key
                ?: "button_click_watchlist_action_mode_delete",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is PropertyAccreditationLearnMore -> LoggableEvent(
            name = event.key
                ?: "button_click_property_accreditation_learn_more",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is PropertyAccreditationViewMoreFromOffice -> LoggableEvent(
            name = event.key
                ?: "button_click_property_accreditation_view_more_from_office",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is OpenHomeAddToCalendar -> LoggableEvent(
            name = event.key
                ?: "button_click_open_home_add_to_calendar",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is RequestAViewing -> LoggableEvent(
            name = event.key
                ?: "button_click_request_a_viewing",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ViewingTimeOverflow -> LoggableEvent(
            name = event.key
                ?: "button_click_viewing_time_overflow",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listing?.let { "listing" to it }
            ).toMap(),
            originatingEvent = event
        )

        is ClearHiddenProperties -> LoggableEvent(
            name = event.key
                ?: "button_click_clear_hidden_properties",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ListingShare -> LoggableEvent(
            name = event.key
                ?: "button_click_listing_share",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ListingWatchlistToolbar -> LoggableEvent(
            name = event.key
                ?: "button_click_listing_watchlist_toolbar",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ListingStickyEmail -> LoggableEvent(
            name = event.key
                ?: "button_click_listing_sticky_email",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is BookViewing -> LoggableEvent(
            name = event.key
                ?: "button_click_book_viewing",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is EnquireHeader -> LoggableEvent(
            name = event.key
                ?: "button_click_enquire_header",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ViewingTimeRowCancel -> LoggableEvent(
            name = event.key
                ?: "button_click_viewing_time_row_cancel",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ViewingTimeRowChange -> LoggableEvent(
            name = event.key
                ?: "button_click_viewing_time_row_change",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ViewingTimeRowBook -> LoggableEvent(
            name = event.key
                ?: "button_click_viewing_time_row_book",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ViewingTimeRowEnquiry -> LoggableEvent(
            name = event.key
                ?: "button_click_viewing_time_row_enquiry",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is AddNote -> LoggableEvent(
            name = event.key
                ?: "button_click_add_note",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is ListingWatchlistFab -> LoggableEvent(
            name = event.key
                ?: "button_click_listing_watchlist_fab",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is Timing -> LoggableEvent(
            name = event.key
                ?: "timing",
            parameters = listOfNotNull<Pair<String, Any>>(
                "timing_category" to event.timingCategory,
                "timing_name" to event.timingName,
                "timing_value" to event.timingValue
            ).toMap(),
            originatingEvent = event
        )

        is MultiWindowMode -> LoggableEvent(
            name = event.key
                ?: "multi_window_mode",
            parameters = listOfNotNull<Pair<String, Any>>(
                "screen_name" to event.screenName
            ).toMap(),
            originatingEvent = event
        )

        is PushNotification.View -> LoggableEvent(
            name = event.key
                ?: "push_notification_view",
            parameters = listOfNotNull<Pair<String, Any>>(
                "type" to event.type,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is PushNotification.Dismiss -> LoggableEvent(
            name = event.key
                ?: "push_notification_dismiss",
            parameters = listOfNotNull<Pair<String, Any>>(
                "type" to event.type,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is PushNotification.Tap -> LoggableEvent(
            name = event.key
                ?: "push_notification_tap",
            parameters = listOfNotNull<Pair<String, Any>>(
                "type" to event.type,
                event.listingId?.let {
                    "listing_id" to it
                },
                "action" to event.action
            ).toMap(),
            originatingEvent = event
        )

        is HighEngagementStatusEnabled -> LoggableEvent(
            name = event.key
                ?: "high_engagement_status_enabled",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is OpenAgencyUrl.ViewAgencyOfficeTapped -> LoggableEvent(
            name = event.key
                ?: "open_agency_url_view_agency_office_tapped",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is OpenAgencyUrl.ViewAgentTapped -> LoggableEvent(
            name = event.key
                ?: "open_agency_url_view_agent_tapped",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is UrlReferral.Resolved -> LoggableEvent(
            name = event.key
                ?: "url_referral_resolved",
            parameters = listOfNotNull<Pair<String, Any>>(
                "referral_url" to event.referralUrl
            ).toMap(),
            originatingEvent = event
        )

        is UrlReferral.Unresolved -> LoggableEvent(
            name = event.key
                ?: "url_referral_unresolved",
            parameters = listOfNotNull<Pair<String, Any>>(
                "referral_url" to event.referralUrl
            ).toMap(),
            originatingEvent = event
        )

        is UnhandledDeeplink -> LoggableEvent(
            name = event.key
                ?: "unhandled_deeplink",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.AlertBannerClicked -> LoggableEvent(
            name = event.key
                ?: "home_alert_banner_clicked",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.SearchFabClicked -> LoggableEvent(
            name = event.key
                ?: "home_search_fab_clicked",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.SearchToolbarSelected -> LoggableEvent(
            name = event.key
                ?: "home_search_toolbar_selected",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.SavedSearchItemClicked -> LoggableEvent(
            name = event.key
                ?: "home_saved_search_item_clicked",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.RecentSearchItemClicked -> LoggableEvent(
            name = event.key
                ?: "home_recent_search_item_clicked",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.ModifySavedSearchEmailOptions -> LoggableEvent(
            name = event.key
                ?: "home_modify_saved_search_email_options",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.RemoveSavedSearch -> LoggableEvent(
            name = event.key
                ?: "home_remove_saved_search",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.RemoveRecentSearch -> LoggableEvent(
            name = event.key
                ?: "home_remove_recent_search",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.EditRecentSearch -> LoggableEvent(
            name = event.key
                ?: "home_edit_recent_search",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Home.SaveSearch -> LoggableEvent(
            name = event.key
                ?: "home_save_search",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is Account.NotificationsBackgroundRefresh -> LoggableEvent(
            name = event.key
                ?: "account_notifications_background_refresh",
            parameters = listOfNotNull<Pair<String, Any>>(
                "is_enabled" to event.isEnabled
            ).toMap(),
            originatingEvent = event
        )

        is InsightsMapViewed -> LoggableEvent(
            name = event.key
                ?: "insights_map_viewed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "guid" to event.guid
            ).toMap(),
            originatingEvent = event
        )

        is InsightsDetails.Viewed -> LoggableEvent(
            name = event.key
                ?: "insights_details_viewed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "launch_source" to event.launchSource
            ).toMap(),
            originatingEvent = event
        )

        is InsightsDetails.SaleViewed -> LoggableEvent(
            name = event.key
                ?: "insights_details_sale_viewed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "guid" to event.guid
            ).toMap(),
            originatingEvent = event
        )

        is InsightsDetails.Shared -> LoggableEvent(
            name = event.key
                ?: "insights_details_shared",
            parameters = listOfNotNull<Pair<String, Any>>(
                "guid" to event.guid
            ).toMap(),
            originatingEvent = event
        )

        is UiSortWatchlistShortcut -> LoggableEvent(
            name = event.key
                ?: "ui_sort_watchlist_shortcut",
            parameters = listOfNotNull<Pair<String, Any>>(
                "old_sort" to event.oldSort,
                "new_sort" to event.newSort
            ).toMap(),
            originatingEvent = event
        )

        is SearchResults.SaveSearch -> LoggableEvent(
            name = event.key
                ?: "search_results_save_search",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is SearchResults.ListingPhotoTapped -> LoggableEvent(
            name = event.key
                ?: "search_results_listing_photo_tapped",
            parameters = listOfNotNull<Pair<String, Any>>(
                "index" to event.index,
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is SearchResults.MenuItemTapped -> LoggableEvent(
            name = event.key
                ?: "search_results_menu_item_tapped",
            parameters = listOfNotNull<Pair<String, Any>>(
                "menu_item_label" to event.menuItemLabel,
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is SearchResults.RecommendationTapped -> LoggableEvent(
            name = event.key
                ?: "search_results_recommendation_tapped",
            parameters = listOfNotNull<Pair<String, Any>>(
                "carousel_position" to event.carouselPosition,
                "listing" to event.listing
            ).toMap(),
            originatingEvent = event
        )

        is SearchFormSearchClick -> LoggableEvent(
            name = event.key
                ?: "search_form_search_click",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is RefineFormSearchClick -> LoggableEvent(
            name = event.key
                ?: "refine_form_search_click",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is MapLayerTypeChanged -> LoggableEvent(
            name = event.key
                ?: "map_layer_type_changed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "map_layer_type" to event.mapLayerType,
                "search_screen" to event.searchScreen
            ).toMap(),
            originatingEvent = event
        )

        is ListingDetails.AddWatchlist -> LoggableEvent(
            name = event.key
                ?: "listing_details_add_watchlist",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId,
                "category" to event.category,
                event.suburb?.let {
                    "suburb" to it
                },
                event.district?.let {
                    "district" to it
                },
                event.region?.let {
                    "region" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ListingDetails.RemoveWatchlist -> LoggableEvent(
            name = event.key
                ?: "listing_details_remove_watchlist",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId,
                "category" to event.category,
                event.suburb?.let {
                    "suburb" to it
                },
                event.district?.let {
                    "district" to it
                },
                event.region?.let {
                    "region" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is Enquiry -> LoggableEvent(
            name = event.key
                ?: "enquiry",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is VideoPlay -> LoggableEvent(
            name = event.key
                ?: "video_play",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId,
                "display_style" to event.displayStyle,
                event.videoSdkStatus?.let {
                    "video_sdk_status" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is InsideView.ButtonDisplayed -> LoggableEvent(
            name = event.key
                ?: "inside_view_button_displayed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is InsideView.Opened -> LoggableEvent(
            name = event.key
                ?: "inside_view_opened",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is SchoolZones.Expanded -> LoggableEvent(
            name = event.key
                ?: "school_zones_expanded",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is SchoolZones.TabChanged -> LoggableEvent(
            name = event.key
                ?: "school_zones_tab_changed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "age_group" to event.ageGroup,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is TravelTime.Added -> LoggableEvent(
            name = event.key
                ?: "travel_time_added",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is TravelTime.Displayed -> LoggableEvent(
            name = event.key
                ?: "travel_time_displayed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "size" to event.size,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is TravelTime.ModeTabChanged -> LoggableEvent(
            name = event.key
                ?: "travel_time_mode_tab_changed",
            parameters = listOfNotNull<Pair<String, Any>>(
                "mode" to event.mode,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is TravelTime.ShowRoute -> LoggableEvent(
            name = event.key
                ?: "travel_time_show_route",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is Vt.Enquiry -> LoggableEvent(
            name = event.key
                ?: "vt_enquiry",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is Vt.EnquirySuccess -> LoggableEvent(
            name = event.key
                ?: "vt_enquiry_success",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is Vt.EnquiryError -> LoggableEvent(
            name = event.key
                ?: "vt_enquiry_error",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId,
                event.errorMessage?.let {
                    "error_message" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is Vt.Booking -> LoggableEvent(
            name = event.key
                ?: "vt_booking",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is Vt.BookingSuccess -> LoggableEvent(
            name = event.key
                ?: "vt_booking_success",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is Vt.BookingError -> LoggableEvent(
            name = event.key
                ?: "vt_booking_error",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId,
                event.errorMessage?.let {
                    "error_message" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is Vt.CancelBookingSuccess -> LoggableEvent(
            name = event.key
                ?: "vt_cancel_booking_success",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId
            ).toMap(),
            originatingEvent = event
        )

        is Vt.CancelBookingError -> LoggableEvent(
            name = event.key
                ?: "vt_cancel_booking_error",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing_id" to event.listingId,
                event.errorMessage?.let {
                    "error_message" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is AddFavouriteClicked -> LoggableEvent(
            name = event.key
                ?: "add_favourite_clicked",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is SelectWatchlistAction -> LoggableEvent(
            name = event.key
                ?: "select_watchlist_action",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ShareWatchlistSend -> LoggableEvent(
            name = event.key
                ?: "share_watchlist_send",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is UiCategorySelection -> LoggableEvent(
            name = event.key
                ?: "ui_category_selection",
            parameters = listOfNotNull<Pair<String, Any>>(
                "category_level1" to event.categoryLevel1,
                event.categoryLevel2?.let {
                    "category_level2" to it
                },
                event.categoryLevel3?.let {
                    "category_level3" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is AuthService.TokenSwapSuccess -> LoggableEvent(
            name = event.key
                ?: "auth_service_token_swap_success",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is AuthService.TokenSwapFailure -> LoggableEvent(
            name = event.key
                ?: "auth_service_token_swap_failure",
            parameters = listOfNotNull<Pair<String, Any>>(
                "reason" to event.reason
            ).toMap(),
            originatingEvent = event
        )

        is AuthService.TokenExchangeFailure -> LoggableEvent(
            name = event.key
                ?: "auth_service_token_exchange_failure",
            parameters = listOfNotNull<Pair<String, Any>>(
                "reason" to event.reason
            ).toMap(),
            originatingEvent = event
        )

        is AuthService.LoginSuccess -> LoggableEvent(
            name = event.key
                ?: "auth_service_login_success",
            parameters = listOfNotNull<Pair<String, Any>>(
                "is_silent" to event.isSilent
            ).toMap(),
            originatingEvent = event
        )

        is AuthService.LoginFailure -> LoggableEvent(
            name = event.key
                ?: "auth_service_login_failure",
            parameters = listOfNotNull<Pair<String, Any>>(
                "is_silent" to event.isSilent,
                "reason" to event.reason
            ).toMap(),
            originatingEvent = event
        )

        is AuthService.ForceLogout -> LoggableEvent(
            name = event.key
                ?: "auth_service_force_logout",
            parameters = listOfNotNull<Pair<String, Any>>(
                "error" to event.error
            ).toMap(),
            originatingEvent = event
        )

        is AuthService.AuthEvent -> LoggableEvent(
            name = event.key
                ?: "auth_service_auth_event",
            parameters = listOfNotNull<Pair<String, Any>>(
                "reason" to event.reason
            ).toMap(),
            originatingEvent = event
        )

        is SelectedPlatinumListing -> LoggableEvent(
            name = event.key
                ?: "selected_platinum_listing",
            parameters = listOfNotNull<Pair<String, Any>>(
                "listing" to event.listing,
                "screen_name" to event.screenName
            ).toMap(),
            originatingEvent = event
        )

        is OpenHomes -> LoggableEvent(
            name = event.key
                ?: "open_homes",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is InsightsDialogDismissed -> LoggableEvent(
            name = event.key
                ?: "insights_dialog_dismissed",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is LdpYapPromptInstallTapped -> LoggableEvent(
            name = event.key
                ?: "ldp_yap_prompt_install_tapped",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is LdpYapPromptOpenTapped -> LoggableEvent(
            name = event.key
                ?: "ldp_yap_prompt_open_tapped",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.About -> LoggableEvent(
            name = event.key
                ?: "screen_view_about",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.WatchlistAll -> LoggableEvent(
            name = event.key
                ?: "screen_view_watchlist_all",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.WatchlistViewingTimes -> LoggableEvent(
            name = event.key
                ?: "screen_view_watchlist_viewing_times",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.InsightsSoldAbout -> LoggableEvent(
            name = event.key
                ?: "screen_view_insights_sold_about",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.InsightsSoldDisclaimer -> LoggableEvent(
            name = event.key
                ?: "screen_view_insights_sold_disclaimer",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.InsightsSoldLocation -> LoggableEvent(
            name = event.key
                ?: "screen_view_insights_sold_location",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.InsightsSoldRefine -> LoggableEvent(
            name = event.key
                ?: "screen_view_insights_sold_refine",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchForm -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_form",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.RefineForm -> LoggableEvent(
            name = event.key
                ?: "screen_view_refine_form",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsLocation -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_location",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsLocationDistrict -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_location_district",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsLocationSuburb -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_location_suburb",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsCommercialForSale -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_commercial_for_sale",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsCommercialForLease -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_commercial_for_lease",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsFlatmatesWanted -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_flatmates_wanted",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.MortgageCalculator -> LoggableEvent(
            name = event.key
                ?: "screen_view_mortgage_calculator",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.Home -> LoggableEvent(
            name = event.key
                ?: "screen_view_home",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.InsightsMap -> LoggableEvent(
            name = event.key
                ?: "screen_view_insights_map",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                },
                event.paramHash?.let {
                    "param_hash" to it.toInt()
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.Insights -> LoggableEvent(
            name = event.key
                ?: "screen_view_insights",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SavedSearch -> LoggableEvent(
            name = event.key
                ?: "screen_view_saved_search",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.InsightsDetails -> LoggableEvent(
            name = event.key
                ?: "screen_view_insights_details",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchForSale -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_for_sale",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsListView -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_list_view",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.SearchResultsMapView -> LoggableEvent(
            name = event.key
                ?: "screen_view_search_results_map_view",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.Registration -> LoggableEvent(
            name = event.key
                ?: "screen_view_registration",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.page?.let {
                    "page" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.GeneralEnquiry -> LoggableEvent(
            name = event.key
                ?: "screen_view_general_enquiry",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.VTEnquiry -> LoggableEvent(
            name = event.key
                ?: "screen_view_v_t_enquiry",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.VTBooking -> LoggableEvent(
            name = event.key
                ?: "screen_view_v_t_booking",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.UserReview -> LoggableEvent(
            name = event.key
                ?: "screen_view_user_review",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.AgentWebsite -> LoggableEvent(
            name = event.key
                ?: "screen_view_agent_website",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.Email -> LoggableEvent(
            name = event.key
                ?: "screen_view_email",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.PhoneMessage -> LoggableEvent(
            name = event.key
                ?: "screen_view_phone_message",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.PhoneCall -> LoggableEvent(
            name = event.key
                ?: "screen_view_phone_call",
            parameters = listOfNotNull<Pair<String, Any>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.ListingDetails -> LoggableEvent(
            name = event.key
                ?: "screen_view_listing_details",
            parameters = listOfNotNull<Pair<String, Any>>(
                "is_launched_from_insights" to event.isLaunchedFromInsights,
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.AddNote -> LoggableEvent(
            name = event.key
                ?: "screen_view_add_note",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.Account -> LoggableEvent(
            name = event.key
                ?: "screen_view_account",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.Notifications -> LoggableEvent(
            name = event.key
                ?: "screen_view_notifications",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        is ScreenView.PartnerAccreditation -> LoggableEvent(
            name = event.key
                ?: "screen_view_partner_accreditation",
            parameters = listOfNotNull<Pair<String, Any>>(
            ).toMap(),
            originatingEvent = event
        )

        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
