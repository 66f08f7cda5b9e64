/*
 * Models button-tap analytics events as a sealed hierarchy implementing PropertyAnalyticsEvent,
 * with each event passing an optional key up through the constructor. All events are nested under
 * the ButtonClick namespace object. Taps with no payload are singleton objects, while taps tied to
 * a listing are data classes, so their equality and hashing follow the listing. Only UserReviewOK
 * supplies a non-null key.
 */
package nz.co.fenrevel.property.feature.base.analytics

import nz.co.fenrevel.wrapper.model.Listing

/**
 * Overrides the interface's key property; the default is null, and every subclass below passes its
 * key explicitly.
 */
sealed class Button(override val key: String? = null) : PropertyAnalyticsEvent {

    /**
     * A plain object used only for grouping; it does not extend Button itself.
     */
    object ButtonClick {

        object UserReviewDismiss : Button(null)
        object UserReviewOK : Button("user_review_ok")

        object SearchResultsToolbarFavourite : Button(null)
        object SearchResultsMapMyLocation : Button(null)
        object ClearHiddenProperties : Button(null)

        data class ListingWatchlistToolbar(val listing: Listing) : Button(null)
        data class ListingWatchlistFab(val listing: Listing) : Button(null)
        data class ListingStickyEmail(val listing: Listing) : Button(null)

        data class ListingShare(val listing: Listing) : Button(null)

        object PropertyAccreditationLearnMore : Button(null)
        object PropertyAccreditationViewMoreFromOffice : Button(null)

        object InsightsMapMyLocation : Button(null)
        object InsightsFindAgent : Button(null)

        object LogOut : Button(null)
        object LoginContinueSharedLogin : Button(null)

        data class EnquireHeader(val listing: Listing) : Button(null)

        data class RequestAViewing(val listing: Listing) : Button(null)

        data class BookViewing(val listing: Listing) : Button(null)

        data class OpenHomeAddToCalendar(val listing: Listing) : Button(null)

        object NavigationDrawerFeedback : Button(null)
        object NavigationDrawerInsightsFindAgent : Button(null)

        data class AddNote(val listing: Listing) : Button(null)

        data class ViewingTimeRowBook(val listing: Listing) : Button(null)
        data class ViewingTimeRowEnquiry(val listing: Listing) : Button(null)
        data class ViewingTimeRowCancel(val listing: Listing) : Button(null)
        data class ViewingTimeRowChange(val listing: Listing) : Button(null)

        /**
         * Unlike its data-class siblings, this class defines equals, hashCode and toString by hand
         * around a listing that starts null and can only be assigned from inside the class.
         */
        class ViewingTimeOverflow protected constructor() : Button(null) {

            var listing: Listing? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ViewingTimeOverflow) {
                    return false
                }
                val overflow = other as ViewingTimeOverflow?
                if (if (listing != null) listing != overflow!!.listing else overflow!!.listing != null) {
                    return false
                }
                return true
            }

            // Hashes by the listing alone, matching equals, which compares only the listing.
            override fun hashCode(): Int {
                return listing!!.hashCode()
            }

            override fun toString(): String {
                return "ViewingTimeOverflow(listing=$listing)"
            }
        }

        /**
         * A payload-free singleton, so equality is identity.
         */
        object WatchlistActionModeDelete : Button(null)
    }

}
