/*
 * Base type for sold-search analytics events, each of which reports the line of business
 * "property" to BusinessLineProvider.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

@Instrumented
sealed class SoldSearchAnalytic : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "property"

    /**
     * The CommonSoldListingAnalytics fields default to null. When this event goes through
     * SoldListingDetailsAnalyticsImpl.track, it is first handed to the common-fields delegate.
     * Only defaultTrackingReason must be given when creating it.
     */
    @Instrumented
    data class OpenTrackHomeDetails(
        val eventOrigin: String? = null,
        val defaultTrackingReason: String?,
        val isUserInitiated: Int = 0,
        override var listingId: String? = null,
        override var homesPropertyId: String? = null,
        override var homesPropertyStatus: String? = null,
        override var isPremiumAgent: Int? = null,
        override var listingOrigin: String? = null,
        override var bathroomNumber: String? = null,
        override var bedroomNumber: String? = null,
        override var city: String? = null,
        override var title: String? = null,
    ) : SoldSearchAnalytic(), CommonSoldListingAnalytics
}
