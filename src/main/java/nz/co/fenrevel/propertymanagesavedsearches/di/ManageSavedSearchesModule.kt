/*
 * Dagger module that binds the saved-searches analytics interface to its logger implementation,
 * reusing the Analytics binding from the parent graph.
 */
package nz.co.fenrevel.propertymanagesavedsearches.di

import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.propertymanagesavedsearches.analytics.ManageSavedSearchesAnalyticsProvider

@Instrumented
@Module
internal class ManageSavedSearchesModule {

    /**
     * Unscoped, so each request builds a new logger; JvmName sets this internal function's JVM
     * method name explicitly.
     */
    @Provides
    @JvmName("provideAnalytics\$property_manage_saved_searches_release")
    internal fun provideAnalytics(analytics: Analytics): ManageSavedSearchesAnalyticsProvider {
        return ManageSavedSearchesAnalyticsLogger(analytics)
    }
}
