/*
 * Abstract analytics event type that also provides a business line and an optional key.
 */
package nz.co.fenrevel.property.feature.app.di.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

abstract class Event : AnalyticsEvent, BusinessLineProvider {
    abstract override val key: String?
}
