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
 * Maps each known AnalyticsEvent type to a LoggableEvent with a string key and a flat parameter
 * map, and keeps the original event on the result so a consumer can still reach its full fields.
 */
class GeneratedLoggableEventsProvider : LoggableEventProvider {
    /**
     * Branches are tested top to bottom, and the first `is` match wins. A type nested in or
     * extending another listed type must stay above the broader check, or it will be logged under
     * the broader key.
     */
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent = @Suppress("LongMethod") when (event) {
        is NavigationDrawerFeedback -> LoggableEvent(
            key = event.key
                ?: "button_click_navigation_drawer_feedback",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is NavigationDrawerInsightsFindAgent -> LoggableEvent(
            key = event.key
                ?: "button_click_navigation_drawer_insights_find_agent",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is LogOut -> LoggableEvent(
            key = event.key
                ?: "button_click_log_out",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is UserReviewOK -> LoggableEvent(
            key = event.key
                ?: "button_click_user_review_o_k",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is UserReviewDismiss -> LoggableEvent(
            key = event.key
                ?: "button_click_user_review_dismiss",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is SearchResultsToolbarFavourite -> LoggableEvent(
            key = event.key
                ?: "button_click_search_results_toolbar_favourite",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is SearchResultsMapMyLocation -> LoggableEvent(
            key = event.key
                ?: "button_click_search_results_map_my_location",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is InsightsFindAgent -> LoggableEvent(
            key = event.key
                ?: "button_click_insights_find_agent",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is InsightsMapMyLocation -> LoggableEvent(
            key = event.key
                ?: "button_click_insights_map_my_location",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is WatchlistActionModeDelete -> LoggableEvent(
            key = event.key
                ?: "button_click_watchlist_action_mode_delete",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is PropertyAccreditationLearnMore -> LoggableEvent(
            key = event.key
                ?: "button_click_property_accreditation_learn_more",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is PropertyAccreditationViewMoreFromOffice -> LoggableEvent(
            key = event.key
                ?: "button_click_property_accreditation_view_more_from_office",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is OpenHomeAddToCalendar -> LoggableEvent(
            key = event.key
                ?: "button_click_open_home_add_to_calendar",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is RequestAViewing -> LoggableEvent(
            key = event.key
                ?: "button_click_request_a_viewing",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ViewingTimeOverflow -> LoggableEvent(
            key = event.key
                ?: "button_click_viewing_time_overflow",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ClearHiddenProperties -> LoggableEvent(
            key = event.key
                ?: "button_click_clear_hidden_properties",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ListingShare -> LoggableEvent(
            key = event.key
                ?: "button_click_listing_share",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ListingWatchlistToolbar -> LoggableEvent(
            key = event.key
                ?: "button_click_listing_watchlist_toolbar",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ListingStickyEmail -> LoggableEvent(
            key = event.key
                ?: "button_click_listing_sticky_email",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is BookViewing -> LoggableEvent(
            key = event.key
                ?: "button_click_book_viewing",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is EnquireHeader -> LoggableEvent(
            key = event.key
                ?: "button_click_enquire_header",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ViewingTimeRowCancel -> LoggableEvent(
            key = event.key
                ?: "button_click_viewing_time_row_cancel",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ViewingTimeRowChange -> LoggableEvent(
            key = event.key
                ?: "button_click_viewing_time_row_change",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ViewingTimeRowBook -> LoggableEvent(
            key = event.key
                ?: "button_click_viewing_time_row_book",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ViewingTimeRowEnquiry -> LoggableEvent(
            key = event.key
                ?: "button_click_viewing_time_row_enquiry",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is AddNote -> LoggableEvent(
            key = event.key
                ?: "button_click_add_note",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is ListingWatchlistFab -> LoggableEvent(
            key = event.key
                ?: "button_click_listing_watchlist_fab",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is Timing -> LoggableEvent(
            key = event.key
                ?: "timing",
            params = listOfNotNull<Pair<String, Any?>>(
                "timing_category" to event.timingCategory,
                "timing_name" to event.timingName,
                "timing_value" to event.timingValue
            ).toMap(),
            event = event
        )

        is MultiWindowMode -> LoggableEvent(
            key = event.key
                ?: "multi_window_mode",
            params = listOfNotNull<Pair<String, Any?>>(
                "screen_name" to event.screenName
            ).toMap(),
            event = event
        )

        is PushNotification.View -> LoggableEvent(
            key = event.key
                ?: "push_notification_view",
            params = listOfNotNull<Pair<String, Any?>>(
                "type" to event.type,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is PushNotification.Dismiss -> LoggableEvent(
            key = event.key
                ?: "push_notification_dismiss",
            params = listOfNotNull<Pair<String, Any?>>(
                "type" to event.type,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is PushNotification.Tap -> LoggableEvent(
            key = event.key
                ?: "push_notification_tap",
            params = listOfNotNull<Pair<String, Any?>>(
                "type" to event.type,
                event.listingId?.let {
                    "listing_id" to it
                },
                "action" to event.action
            ).toMap(),
            event = event
        )

        is HighEngagementStatusEnabled -> LoggableEvent(
            key = event.key
                ?: "high_engagement_status_enabled",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is OpenAgencyUrl.ViewAgencyOfficeTapped -> LoggableEvent(
            key = event.key
                ?: "open_agency_url_view_agency_office_tapped",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is OpenAgencyUrl.ViewAgentTapped -> LoggableEvent(
            key = event.key
                ?: "open_agency_url_view_agent_tapped",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is UrlReferral.Resolved -> LoggableEvent(
            key = event.key
                ?: "url_referral_resolved",
            params = listOfNotNull<Pair<String, Any?>>(
                "referral_url" to event.referralUrl
            ).toMap(),
            event = event
        )

        is UrlReferral.Unresolved -> LoggableEvent(
            key = event.key
                ?: "url_referral_unresolved",
            params = listOfNotNull<Pair<String, Any?>>(
                "referral_url" to event.referralUrl
            ).toMap(),
            event = event
        )

        is UnhandledDeeplink -> LoggableEvent(
            key = event.key
                ?: "unhandled_deeplink",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.AlertBannerClicked -> LoggableEvent(
            key = event.key
                ?: "home_alert_banner_clicked",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.SearchFabClicked -> LoggableEvent(
            key = event.key
                ?: "home_search_fab_clicked",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.SearchToolbarSelected -> LoggableEvent(
            key = event.key
                ?: "home_search_toolbar_selected",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.SavedSearchItemClicked -> LoggableEvent(
            key = event.key
                ?: "home_saved_search_item_clicked",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.RecentSearchItemClicked -> LoggableEvent(
            key = event.key
                ?: "home_recent_search_item_clicked",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.ModifySavedSearchEmailOptions -> LoggableEvent(
            key = event.key
                ?: "home_modify_saved_search_email_options",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.RemoveSavedSearch -> LoggableEvent(
            key = event.key
                ?: "home_remove_saved_search",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.RemoveRecentSearch -> LoggableEvent(
            key = event.key
                ?: "home_remove_recent_search",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.EditRecentSearch -> LoggableEvent(
            key = event.key
                ?: "home_edit_recent_search",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Home.SaveSearch -> LoggableEvent(
            key = event.key
                ?: "home_save_search",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is Account.NotificationsBackgroundRefresh -> LoggableEvent(
            key = event.key
                ?: "account_notifications_background_refresh",
            params = listOfNotNull<Pair<String, Any?>>(
                "is_enabled" to event.isEnabled
            ).toMap(),
            event = event
        )

        is InsightsMapViewed -> LoggableEvent(
            key = event.key
                ?: "insights_map_viewed",
            params = listOfNotNull<Pair<String, Any?>>(
                "guid" to event.guid
            ).toMap(),
            event = event
        )

        is InsightsDetails.Viewed -> LoggableEvent(
            key = event.key
                ?: "insights_details_viewed",
            params = listOfNotNull<Pair<String, Any?>>(
                "launch_source" to event.launchSource
            ).toMap(),
            event = event
        )

        is InsightsDetails.SaleViewed -> LoggableEvent(
            key = event.key
                ?: "insights_details_sale_viewed",
            params = listOfNotNull<Pair<String, Any?>>(
                "guid" to event.guid
            ).toMap(),
            event = event
        )

        is InsightsDetails.Shared -> LoggableEvent(
            key = event.key
                ?: "insights_details_shared",
            params = listOfNotNull<Pair<String, Any?>>(
                "guid" to event.guid
            ).toMap(),
            event = event
        )

        is UiSortWatchlistShortcut -> LoggableEvent(
            key = event.key
                ?: "ui_sort_watchlist_shortcut",
            params = listOfNotNull<Pair<String, Any?>>(
                "old_sort" to event.oldSort,
                "new_sort" to event.newSort
            ).toMap(),
            event = event
        )

        is SearchResults.SaveSearch -> LoggableEvent(
            key = event.key
                ?: "search_results_save_search",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is SearchResults.ListingPhotoTapped -> LoggableEvent(
            key = event.key
                ?: "search_results_listing_photo_tapped",
            params = listOfNotNull<Pair<String, Any?>>(
                "index" to event.index,
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is SearchResults.MenuItemTapped -> LoggableEvent(
            key = event.key
                ?: "search_results_menu_item_tapped",
            params = listOfNotNull<Pair<String, Any?>>(
                "menu_item_label" to event.menuItemLabel,
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is SearchResults.RecommendationTapped -> LoggableEvent(
            key = event.key
                ?: "search_results_recommendation_tapped",
            params = listOfNotNull<Pair<String, Any?>>(
                "carousel_position" to event.carouselPosition,
                "listing" to event.listing
            ).toMap(),
            event = event
        )

        is SearchFormSearchClick -> LoggableEvent(
            key = event.key
                ?: "search_form_search_click",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is RefineFormSearchClick -> LoggableEvent(
            key = event.key
                ?: "refine_form_search_click",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is MapLayerTypeChanged -> LoggableEvent(
            key = event.key
                ?: "map_layer_type_changed",
            params = listOfNotNull<Pair<String, Any?>>(
                "map_layer_type" to event.mapLayerType,
                "search_screen" to event.searchScreen
            ).toMap(),
            event = event
        )

        is ListingDetails.AddWatchlist -> LoggableEvent(
            key = event.key
                ?: "listing_details_add_watchlist",
            params = listOfNotNull<Pair<String, Any?>>(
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
            event = event
        )

        is ListingDetails.RemoveWatchlist -> LoggableEvent(
            key = event.key
                ?: "listing_details_remove_watchlist",
            params = listOfNotNull<Pair<String, Any?>>(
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
            event = event
        )

        is Enquiry -> LoggableEvent(
            key = event.key
                ?: "enquiry",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is VideoPlay -> LoggableEvent(
            key = event.key
                ?: "video_play",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId,
                "display_style" to event.displayStyle,
                event.videoSdkStatus?.let {
                    "video_sdk_status" to it
                }
            ).toMap(),
            event = event
        )

        is InsideView.ButtonDisplayed -> LoggableEvent(
            key = event.key
                ?: "inside_view_button_displayed",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is InsideView.Opened -> LoggableEvent(
            key = event.key
                ?: "inside_view_opened",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is SchoolZones.Expanded -> LoggableEvent(
            key = event.key
                ?: "school_zones_expanded",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is SchoolZones.TabChanged -> LoggableEvent(
            key = event.key
                ?: "school_zones_tab_changed",
            params = listOfNotNull<Pair<String, Any?>>(
                "age_group" to event.ageGroup,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is TravelTime.Added -> LoggableEvent(
            key = event.key
                ?: "travel_time_added",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is TravelTime.Displayed -> LoggableEvent(
            key = event.key
                ?: "travel_time_displayed",
            params = listOfNotNull<Pair<String, Any?>>(
                "size" to event.size,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is TravelTime.ModeTabChanged -> LoggableEvent(
            key = event.key
                ?: "travel_time_mode_tab_changed",
            params = listOfNotNull<Pair<String, Any?>>(
                "mode" to event.mode,
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is TravelTime.ShowRoute -> LoggableEvent(
            key = event.key
                ?: "travel_time_show_route",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is Vt.Enquiry -> LoggableEvent(
            key = event.key
                ?: "vt_enquiry",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is Vt.EnquirySuccess -> LoggableEvent(
            key = event.key
                ?: "vt_enquiry_success",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is Vt.EnquiryError -> LoggableEvent(
            key = event.key
                ?: "vt_enquiry_error",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId,
                event.errorMessage?.let {
                    "error_message" to it
                }
            ).toMap(),
            event = event
        )

        is Vt.Booking -> LoggableEvent(
            key = event.key
                ?: "vt_booking",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is Vt.BookingSuccess -> LoggableEvent(
            key = event.key
                ?: "vt_booking_success",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is Vt.BookingError -> LoggableEvent(
            key = event.key
                ?: "vt_booking_error",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId,
                event.errorMessage?.let {
                    "error_message" to it
                }
            ).toMap(),
            event = event
        )

        is Vt.CancelBookingSuccess -> LoggableEvent(
            key = event.key
                ?: "vt_cancel_booking_success",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId
            ).toMap(),
            event = event
        )

        is Vt.CancelBookingError -> LoggableEvent(
            key = event.key
                ?: "vt_cancel_booking_error",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing_id" to event.listingId,
                event.errorMessage?.let {
                    "error_message" to it
                }
            ).toMap(),
            event = event
        )

        is AddFavouriteClicked -> LoggableEvent(
            key = event.key
                ?: "add_favourite_clicked",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is SelectWatchlistAction -> LoggableEvent(
            key = event.key
                ?: "select_watchlist_action",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ShareWatchlistSend -> LoggableEvent(
            key = event.key
                ?: "share_watchlist_send",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is UiCategorySelection -> LoggableEvent(
            key = event.key
                ?: "ui_category_selection",
            params = listOfNotNull<Pair<String, Any?>>(
                "category_level1" to event.categoryLevel1,
                event.categoryLevel2?.let {
                    "category_level2" to it
                },
                event.categoryLevel3?.let {
                    "category_level3" to it
                }
            ).toMap(),
            event = event
        )

        is AuthService.TokenSwapSuccess -> LoggableEvent(
            key = event.key
                ?: "auth_service_token_swap_success",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is AuthService.TokenSwapFailure -> LoggableEvent(
            key = event.key
                ?: "auth_service_token_swap_failure",
            params = listOfNotNull<Pair<String, Any?>>(
                "reason" to event.reason
            ).toMap(),
            event = event
        )

        is AuthService.TokenExchangeFailure -> LoggableEvent(
            key = event.key
                ?: "auth_service_token_exchange_failure",
            params = listOfNotNull<Pair<String, Any?>>(
                "reason" to event.reason
            ).toMap(),
            event = event
        )

        is AuthService.LoginSuccess -> LoggableEvent(
            key = event.key
                ?: "auth_service_login_success",
            params = listOfNotNull<Pair<String, Any?>>(
                "is_silent" to event.isSilent
            ).toMap(),
            event = event
        )

        is AuthService.LoginFailure -> LoggableEvent(
            key = event.key
                ?: "auth_service_login_failure",
            params = listOfNotNull<Pair<String, Any?>>(
                "is_silent" to event.isSilent,
                "reason" to event.reason
            ).toMap(),
            event = event
        )

        is AuthService.ForceLogout -> LoggableEvent(
            key = event.key
                ?: "auth_service_force_logout",
            params = listOfNotNull<Pair<String, Any?>>(
                "error" to event.error
            ).toMap(),
            event = event
        )

        is AuthService.AuthEvent -> LoggableEvent(
            key = event.key
                ?: "auth_service_auth_event",
            params = listOfNotNull<Pair<String, Any?>>(
                "reason" to event.reason
            ).toMap(),
            event = event
        )

        is SelectedPlatinumListing -> LoggableEvent(
            key = event.key
                ?: "selected_platinum_listing",
            params = listOfNotNull<Pair<String, Any?>>(
                "listing" to event.listing,
                "screen_name" to event.screenName
            ).toMap(),
            event = event
        )

        is OpenHomes -> LoggableEvent(
            key = event.key
                ?: "open_homes",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is InsightsDialogDismissed -> LoggableEvent(
            key = event.key
                ?: "insights_dialog_dismissed",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is LdpYapPromptInstallTapped -> LoggableEvent(
            key = event.key
                ?: "ldp_yap_prompt_install_tapped",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is LdpYapPromptOpenTapped -> LoggableEvent(
            key = event.key
                ?: "ldp_yap_prompt_open_tapped",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.About -> LoggableEvent(
            key = event.key
                ?: "screen_view_about",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.WatchlistAll -> LoggableEvent(
            key = event.key
                ?: "screen_view_watchlist_all",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.WatchlistViewingTimes -> LoggableEvent(
            key = event.key
                ?: "screen_view_watchlist_viewing_times",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.InsightsSoldAbout -> LoggableEvent(
            key = event.key
                ?: "screen_view_insights_sold_about",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.InsightsSoldDisclaimer -> LoggableEvent(
            key = event.key
                ?: "screen_view_insights_sold_disclaimer",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.InsightsSoldLocation -> LoggableEvent(
            key = event.key
                ?: "screen_view_insights_sold_location",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.InsightsSoldRefine -> LoggableEvent(
            key = event.key
                ?: "screen_view_insights_sold_refine",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SearchForm -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_form",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.RefineForm -> LoggableEvent(
            key = event.key
                ?: "screen_view_refine_form",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsLocation -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_location",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsLocationDistrict -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_location_district",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsLocationSuburb -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_location_suburb",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsCommercialForSale -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_commercial_for_sale",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsCommercialForLease -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_commercial_for_lease",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsFlatmatesWanted -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_flatmates_wanted",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.MortgageCalculator -> LoggableEvent(
            key = event.key
                ?: "screen_view_mortgage_calculator",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.Home -> LoggableEvent(
            key = event.key
                ?: "screen_view_home",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.InsightsMap -> LoggableEvent(
            key = event.key
                ?: "screen_view_insights_map",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                },
                event.paramHash?.let {
                    "param_hash" to it.toInt()
                }
            ).toMap(),
            event = event
        )

        is ScreenView.Insights -> LoggableEvent(
            key = event.key
                ?: "screen_view_insights",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.SavedSearch -> LoggableEvent(
            key = event.key
                ?: "screen_view_saved_search",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.InsightsDetails -> LoggableEvent(
            key = event.key
                ?: "screen_view_insights_details",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.SearchForSale -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_for_sale",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsListView -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_list_view",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.SearchResultsMapView -> LoggableEvent(
            key = event.key
                ?: "screen_view_search_results_map_view",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.Registration -> LoggableEvent(
            key = event.key
                ?: "screen_view_registration",
            params = listOfNotNull<Pair<String, Any?>>(
                event.page?.let {
                    "page" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.GeneralEnquiry -> LoggableEvent(
            key = event.key
                ?: "screen_view_general_enquiry",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.VTEnquiry -> LoggableEvent(
            key = event.key
                ?: "screen_view_v_t_enquiry",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.VTBooking -> LoggableEvent(
            key = event.key
                ?: "screen_view_v_t_booking",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listingId?.let {
                    "listing_id" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.UserReview -> LoggableEvent(
            key = event.key
                ?: "screen_view_user_review",
            params = listOfNotNull<Pair<String, Any?>>(
                event.origin?.let {
                    "origin" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.AgentWebsite -> LoggableEvent(
            key = event.key
                ?: "screen_view_agent_website",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.Email -> LoggableEvent(
            key = event.key
                ?: "screen_view_email",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.PhoneMessage -> LoggableEvent(
            key = event.key
                ?: "screen_view_phone_message",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.PhoneCall -> LoggableEvent(
            key = event.key
                ?: "screen_view_phone_call",
            params = listOfNotNull<Pair<String, Any?>>(
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.ListingDetails -> LoggableEvent(
            key = event.key
                ?: "screen_view_listing_details",
            params = listOfNotNull<Pair<String, Any?>>(
                "is_launched_from_insights" to event.isLaunchedFromInsights,
                event.listing?.let {
                    "listing" to it
                }
            ).toMap(),
            event = event
        )

        is ScreenView.AddNote -> LoggableEvent(
            key = event.key
                ?: "screen_view_add_note",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.Account -> LoggableEvent(
            key = event.key
                ?: "screen_view_account",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.Notifications -> LoggableEvent(
            key = event.key
                ?: "screen_view_notifications",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        is ScreenView.PartnerAccreditation -> LoggableEvent(
            key = event.key
                ?: "screen_view_partner_accreditation",
            params = listOfNotNull<Pair<String, Any?>>(
            ).toMap(),
            event = event
        )

        else -> throw IllegalArgumentException("Unrecognized event: $event")
    }
}
