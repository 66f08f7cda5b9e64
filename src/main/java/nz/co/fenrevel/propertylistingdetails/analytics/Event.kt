/*
 * Defines a closed set of property-listing analytics events, each holding only the listing,
 * listing id or other value that its event reports. None of the shown subtypes override
 * lineOfBusiness, so every event reports the PROPERTY area of business. The nested OpenHome,
 * PartnerAccreditation, Store and ViewingTracker objects only group related events and are not
 * events themselves.
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel
import nz.co.fenrevel.common.analytics.mapper.SocialActionOrigin
import nz.co.fenrevel.common.analytics.mapper.WatchlistAction
import nz.co.fenrevel.common.analytics.mapper.WatchlistOrigin
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Sealed, so exhaustive when expressions over Event must gain a branch whenever a subtype is added
 * here.
 */
@Instrumented
sealed class Event : AnalyticsEvent, BusinessLineProvider {

    /**
     * A plain class, unlike RemoveFromWatchlist, so two Watchlist events with the same values are
     * not equal and print without their fields.
     */
    @Instrumented
    class Watchlist internal constructor(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin
    ) : Event()

    @Instrumented
    data class SocialAction internal constructor(
        val listing: Listing,
        val origin: SocialActionOrigin
    ) : Event()

    @Instrumented
    data class RemoveFromWatchlist internal constructor(
        val listing: Listing,
        val action: WatchlistAction,
        val origin: WatchlistOrigin
    ) : Event()

    @Instrumented
    data class Video internal constructor(val listing: Listing, val videoId: String) : Event()

    @Instrumented
    data class Enquiry internal constructor(
        val listing: Listing?,
        val enquiryChannel: ListingEnquiryChannel,
        val screenName: String
    ) : Event()
    /**
     * A single shared instance that carries no data.
     */
    @Instrumented
    object ViewMortgageCalculator : Event()
    @Instrumented
    data class ViewAgentProfileTapped internal constructor(val listing: Listing) : Event()
    @Instrumented
    data class ViewAgencyOfficeTapped internal constructor(val listing: Listing) : Event()
    /**
     * Its constructor is public, unlike most events here.
     */
    @Instrumented
    data class RentiApplyTapped(val listingId: String) : Event()
    @Instrumented
    data class AppraisalRequestChecked(val location: String) : Event()
    @Instrumented
    data class AppraisalRequestLdpCtaTapped(val variant: String) : Event()
    @Instrumented
    class HomesCtaTapped internal constructor(val listingId: String) : Event()

    object OpenHome {
        /**
         * Triggered when a viewing request is started from a Open Home Cell
         */
        @Instrumented
        data class RequestAViewing(val listing: Listing) : Event()
    }

    object PartnerAccreditation {
        @Instrumented
        class TextTapped internal constructor(val listingId: String) : Event()
        @Instrumented
        object ViewMoreTapped : Event()
    }

    object Store {
        @Instrumented
        data class SummaryClicked(val store: nz.co.fenrevel.wrapper.model.Store) : Event()
    }

    object ViewingTracker {
        @Instrumented
        class Enquiry internal constructor(val listing: Listing) : Event()
        @Instrumented
        class EnquirySuccess internal constructor(val listing: Listing) : Event()
        @Instrumented
        data class BookingError(val listing: Listing) : Event()
    }

    /**
     * Recomputed from the enum's toString on every read.
     */
    override val lineOfBusiness: String
        get() = AreaOfBusiness.PROPERTY.toString()
}
