/*
 * Groups the search feature's screen-view analytics events under one sealed type. Each event
 * carries the search info and the layout type the screen was shown with, and all of them share one
 * line of business.
 */
package nz.co.fenrevel.feature.search.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider
import nz.co.fenrevel.feature.search.ui.layout.SearchLayoutType
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

@Instrumented
sealed class Screen : AnalyticsEvent, BusinessLineProvider {

    /**
     * The when lists every subclass with no else branch, so adding a screen will not compile until
     * its line of business is chosen here. All three screens now report AreaOfBusiness.ALL as a
     * string.
     */
    override val lineOfBusiness: String
        get() = when (this) {
            is ScreenView.BrowseCategories,
            is ScreenView.NewOnlySearchResults,
            is ScreenView.Search -> AreaOfBusiness.ALL.toString()
        }

    object ScreenView {

        @Instrumented
        data class BrowseCategories(
            val searchInfo: SearchInfo<*>,
            val layoutType: SearchLayoutType
        ) : Screen()

        @Instrumented
        data class NewOnlySearchResults(
            val searchInfo: SearchInfo<*>,
            val layoutType: SearchLayoutType
        ) : Screen()

        @Instrumented
        data class Search(
            val searchInfo: SearchInfo<*>,
            val layoutType: SearchLayoutType
        ) : Screen()
    }
}
