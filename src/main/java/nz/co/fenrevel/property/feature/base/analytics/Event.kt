/*
 * Defines the closed set of analytics events the app can report, each an Event and so a
 * PropertyAnalyticsEvent. Events without data are singleton objects, and events with data are data
 * classes whose equality and hashing come from their constructor values. Plain objects such as
 * Home or Vt only group related events under a qualified name; their nested classes still extend
 * Event directly. Every subclass here is built through Event() or AuthService(), so key keeps its
 * null default for every event. Because the class is sealed, a when over Event must name every
 * subclass, including those inside the grouping objects.
 */
package nz.co.fenrevel.property.feature.base.analytics

import nz.co.fenrevel.property.feature.base.data.model.ListingCompact
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Analytics events
 */
sealed class Event(override val key: String? = null) : PropertyAnalyticsEvent {

    /**
     * Each object here is a single shared instance, so two reports of the same event are equal by
     * identity.
     */
    object AddFavouriteClicked : Event()
    object RefineFormSearchClick : Event()
    object SearchFormSearchClick : Event()
    object SelectWatchlistAction : Event()
    object ShareWatchlistSend : Event()
    object OpenHomes : Event()

    data class Enquiry(val listingId: String) : Event()
    /**
     * The timing value is a Long and the two strings carry its grouping and name; the unit is not
     * fixed by this class.
     */
    data class Timing(val timingCategory: String, val timingName: String, val timingValue: Long) : Event()
    /**
     * The SDK status may be null, and a null status still counts in the data-class equality.
     */
    data class VideoPlay(val listingId: String, val displayStyle: String, val videoSdkStatus: String?) : Event()

    /**
     * This is compared by both the layer type and the screen, so a change on two different screens
     * gives two unequal events.
     */
    data class MapLayerTypeChanged(val mapLayerType: String, val searchScreen: String) : Event()

    object UnhandledDeeplink : Event()

    object SmartLockLogin : Event()

    data class MultiWindowMode(val screenName: String) : Event()

    data class InsightsMapViewed(val guid: String) : Event()

    object InsightsDialogDismissed : Event()

    object HighEngagementStatusEnabled : Event()

    object LdpYapPromptInstallTapped : Event()

    object LdpYapPromptOpenTapped : Event()

    data class UiSortWatchlistShortcut(val oldSort: String, val newSort: String) : Event()

    /**
     * AuthService is itself sealed, so a when over AuthService is exhaustive with its seven cases
     * and needs no else branch.
     */
    sealed class AuthService : Event() {
        object TokenSwapSuccess : AuthService()
        data class TokenSwapFailure(val reason: String) : AuthService()
        data class TokenExchangeFailure(val reason: String) : AuthService()
        /**
         * LoginSuccess and LoginFailure both carry isSilent, so a silent attempt and an
         * interactive one stay distinguishable whatever the outcome.
         */
        data class LoginSuccess(val isSilent: Boolean) : AuthService()
        data class LoginFailure(val isSilent: Boolean, val reason: String) : AuthService()
        data class ForceLogout(val error: String) : AuthService()
        data class AuthEvent(val reason: String) : AuthService()
    }

    /**
     * This carries the whole Listing rather than just its id, so the receiver can read any listing
     * field it needs.
     */
    data class SelectedPlatinumListing(val listing: Listing, val screenName: String) :
        Event()

    /**
     * The lower levels default to null, so UiCategorySelection("A") gives categoryLevel2 and
     * categoryLevel3 as null.
     */
    data class UiCategorySelection(
        val categoryLevel1: String,
        val categoryLevel2: String? = null,
        val categoryLevel3: String? = null
    ) : Event()

    /**
     * Account is not an Event; only its nested class is, so a when over Event names
     * Event.Account.NotificationsBackgroundRefresh.
     */
    object Account {
        data class NotificationsBackgroundRefresh(
            val isEnabled: Boolean
        ) : Event()
    }

    /**
     * Home.SaveSearch and SearchResults.SaveSearch are separate objects, so they never compare
     * equal despite the shared simple name.
     */
    object Home {
        object AlertBannerClicked : Event()
        object EditRecentSearch : Event()
        object ModifySavedSearchEmailOptions : Event()
        object RecentSearchItemClicked : Event()
        object RemoveRecentSearch : Event()
        object RemoveSavedSearch : Event()
        object SaveSearch : Event()
        object SavedSearchItemClicked : Event()
        object SearchFabClicked : Event()
        object SearchToolbarSelected : Event()
    }

    object InsideView {
        data class ButtonDisplayed(
            val listingId: String
        ) : Event()

        data class Opened(
            val listingId: String
        ) : Event()
    }

    object InsightsDetails {
        data class SaleViewed(
            val guid: String
        ) : Event()

        data class Shared(
            val guid: String
        ) : Event()

        data class Viewed(
            val launchSource: String
        ) : Event()
    }

    /**
     * AddWatchlist and RemoveWatchlist take identical fields but are distinct classes, so the same
     * values in each still give unequal events.
     */
    object ListingDetails {
        data class AddWatchlist protected constructor(
            val listingId: String,
            val category: String,
            val suburb: String?,
            val district: String?,
            val region: String?
        ) : Event()

        data class RemoveWatchlist protected constructor(
            val listingId: String,
            val category: String,
            val suburb: String?,
            val district: String?,
            val region: String?
        ) : Event()
    }

    object OpenAgencyUrl {
        data class ViewAgencyOfficeTapped(val listing: Listing) : Event()

        data class ViewAgentTapped(val listing: Listing) : Event()
    }

    /**
     * Each push event allows a null listingId; only Tap adds an action string.
     */
    object PushNotification {
        data class Dismiss(
            val type: String,
            val listingId: String?
        ) : Event()

        data class Tap(
            val type: String,
            val listingId: String?,
            val action: String
        ) : Event()

        data class View(
            val type: String,
            val listingId: String?
        ) : Event()
    }

    object SchoolZones {
        data class Expanded(
            val listingId: String?
        ) : Event()

        data class TabChanged(
            val ageGroup: String,
            val listingId: String?
        ) : Event()
    }

    object SearchResults {
        /**
         * Search-result events carry ListingCompact, whereas the OpenAgencyUrl events carry the
         * full Listing.
         */
        data class ListingPhotoTapped(val index: Int, val listing: ListingCompact) :
            Event()

        data class MenuItemTapped(val menuItemLabel: String, val listing: ListingCompact) :
            Event()

        data class RecommendationTapped(val carouselPosition: Int, val listing: ListingCompact) :
            Event()

        object SaveSearch : Event()
    }

    object TravelTime {
        data class Added(
            val listingId: String?
        ) : Event()

        /**
         * Unlike the other travel-time events, this one also reports an Int size.
         */
        data class Displayed(
            val size: Int,
            val listingId: String?
        ) : Event()

        data class ModeTabChanged(
            val mode: String,
            val listingId: String?
        ) : Event()

        data class ShowRoute(
            val listingId: String?
        ) : Event()
    }

    object UrlReferral {
        data class Resolved(val referralUrl: String) : Event()

        data class Unresolved(val referralUrl: String) : Event()
    }

    /**
     * Booking, cancellation and enquiry each pair a success event with an error event whose
     * message may be null; Vt.Enquiry is a different class from the top-level Enquiry.
     */
    object Vt {
        data class Booking(
            val listingId: String
        ) : Event()

        data class BookingError(
            val listingId: String,
            val errorMessage: String?
        ) : Event()

        data class BookingSuccess(
            val listingId: String
        ) : Event()

        data class CancelBookingError(
            val listingId: String,
            val errorMessage: String?
        ) : Event()

        data class CancelBookingSuccess(
            val listingId: String
        ) : Event()

        data class Enquiry(
            val listingId: String
        ) : Event()

        data class EnquiryError(
            val listingId: String,
            val errorMessage: String?
        ) : Event()

        data class EnquirySuccess(
            val listingId: String
        ) : Event()
    }
}
