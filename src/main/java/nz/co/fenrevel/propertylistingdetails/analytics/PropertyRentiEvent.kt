/*
 * Declares a sealed analytics event with a data subclass that wraps one PropertyRentiAction, and
 * gives it the fixed lineOfBusiness "property".
 */
package nz.co.fenrevel.propertylistingdetails.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Event
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

public sealed class PropertyRentiEvent : AnalyticsEvent, BusinessLineProvider, GA4Event {

    override val lineOfBusiness: String = "property"

    data class PropertyRenti(override val action: PropertyRentiAction) : PropertyRentiEvent()
}
