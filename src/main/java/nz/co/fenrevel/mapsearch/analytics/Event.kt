/*
 * Defines the map search analytics events; every subtype reports "property" as its line of
 * business and carries a GA4 action.
 */
package nz.co.fenrevel.mapsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Event : AnalyticsEvent, GA4Event, BusinessLineProvider {

    override val lineOfBusiness: String
        get() = "property"

    data class MapBasedSearch(override val action: EventAction) : Event()
}
