/*
 * Defines the property-tracking screen analytics events. Each one inherits the business line
 * "property" for code that reads it through BusinessLineProvider.
 */
package nz.co.fenrevel.feature.track.property.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Screen : AnalyticsEvent, BusinessLineProvider {

    override val lineOfBusiness: String = "property"

    object ScreenView {
        object SearchPropertyToTrack : Screen()
    }
}
