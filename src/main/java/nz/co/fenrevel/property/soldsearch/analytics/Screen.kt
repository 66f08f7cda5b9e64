/*
 * Sealed set of sold-search screen-view events. Each object is a singleton event tagged with the
 * property line of business.
 */
package nz.co.fenrevel.property.soldsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    override val lineOfBusiness: String? = "property"

    object ScreenView {
        object SoldListingDetailsPage : Screen()

        object SoldSearchMap : Screen()
    }
}
