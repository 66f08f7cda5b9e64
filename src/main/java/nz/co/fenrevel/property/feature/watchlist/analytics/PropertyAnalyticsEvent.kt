/*
 * Marks watchlist events as property events, so every implementer reports the PROPERTY business
 * area as its line of business unless it overrides it.
 */
package nz.co.fenrevel.property.feature.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

interface PropertyAnalyticsEvent : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String
        get() = AreaOfBusiness.PROPERTY.toString()
}
