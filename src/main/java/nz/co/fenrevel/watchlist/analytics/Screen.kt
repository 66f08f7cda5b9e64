/*
 * Screen-view analytics events: each concrete screen is a Screen subtype nested under ScreenView.
 */
package nz.co.fenrevel.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

sealed class Screen : AnalyticsEvent, BusinessLineProvider {
    /**
     * Every subtype reports this same business line value.
     */
    override val lineOfBusiness: String = "root"

    object ScreenView {
        data class CollectionDetails(val collectionId: String) : Screen()

        object CollectionList : Screen()
    }
}
