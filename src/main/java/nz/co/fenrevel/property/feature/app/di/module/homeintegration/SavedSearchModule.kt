/*
 * Builds the saved-search API environment from the URL of the wrapper's current environment, read
 * once at build time, in the same way as the recent-search module.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class SavedSearchModule {

    @JvmName("providesApiEnvironmentUrl\$property_release")
    internal fun providesApiEnvironmentUrl(wrapper: FenreVelWrapper): SavedSearchApiEnvironment {
        return SavedSearchApiEnvironment(wrapper.getEnvironment().url)
    }
}
