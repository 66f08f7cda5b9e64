/*
 * Defines two homeowner content-card analytics events, each tagged with the property line of
 * business. BrazeHomeownerEvents_GeneratedAnalyticsEvent turns each subclass into a named
 * LoggableEvent with its parameters.
 */
package nz.co.fenrevel.platform.property.sold.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class BrazeHomeownerEvents : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String = "property"

    /**
     * The flags are Int values, not Booleans. isUserInitiated defaults to 1 here but to 0 in
     * Impression.
     */
    data class Explore(
        override val action: GA4Action,
        val eventOrigin: String = "content_card",
        val itemTopic: String? = null,
        val stripePosition: Int? = null,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
    ) : BrazeHomeownerEvents(), GA4Event

    data class Impression(
        val eventOrigin: String = "content_card",
        val isUserInitiated: Int = 0,
        val isFenreVelCreated: Int = 1,
    ) : BrazeHomeownerEvents()
}
