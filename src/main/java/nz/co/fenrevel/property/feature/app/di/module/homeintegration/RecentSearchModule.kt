/*
 * Builds the recent-search API environment from the URL of the wrapper's current environment, read
 * once at build time, in the same way as the saved-search module.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.recentsearch.api.client.RecentSearchApiEnvironment
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class RecentSearchModule {

    @JvmName("providesApiEnvironmentUrl\$property_release")
    internal fun providesApiEnvironmentUrl(wrapper: FenreVelWrapper): RecentSearchApiEnvironment {
        return RecentSearchApiEnvironment(wrapper.getEnvironment().url)
    }
}
