/*
 * Builds the search-support collaborators. It joins the search info manager, coroutine dispatcher
 * and parameter list config into one SearchSupportAPI, and it wraps Analytics and the wrapper in
 * search-specific classes. The class has no fields, and each method returns a new object built
 * only from its arguments.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.common.analytics.Analytics

import nz.co.fenrevel.property.feature.app.feature.home.searchsupport.SearchSupportAPIIntegration
import nz.co.fenrevel.property.feature.app.feature.search.analytics.AnalyticsLogger
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics
import nz.co.fenrevel.property.feature.search.managers.SearchSupportManager
import nz.co.fenrevel.search.info.api.SearchInfoManager
import nz.co.fenrevel.search.info.api.config.ParameterListConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.SearchSupportAPI

@Instrumented
class SearchSupportModule {

    /**
     * Hands the three arguments, in the same order, to SearchSupportAPIIntegration and exposes
     * only the SearchSupportAPI interface.
     */
    @JvmName("provideSearchInformation\$property_release")
    internal fun provideSearchInformation(
        searchInfoManager: SearchInfoManager,
        dispatcher: CoroutineDispatcher,
        parameterListConfig: ParameterListConfig
    ): SearchSupportAPI = SearchSupportAPIIntegration(searchInfoManager, dispatcher, parameterListConfig)

    /**
     * Uses the search AnalyticsLogger, which differs from the home-page AnalyticsLogger in
     * PropertyHomePageModule despite the shared name.
     */
    fun providePropertySearchAnalytics(analytics: Analytics): PropertySearchAnalytics = AnalyticsLogger(analytics)

    /**
     * Returns a new SearchSupportManager built over the wrapper on each call.
     */
    fun provideSearchInfoManager(wrapper: FenreVelWrapper): SearchSupportManager = SearchSupportManager(wrapper)
}
