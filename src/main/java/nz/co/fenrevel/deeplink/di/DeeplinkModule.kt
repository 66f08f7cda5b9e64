/*
 * Supplies a SubConfigFactory whose lambda builds a DeeplinkAnalyticsSubConfig from the debug
 * state it is given.
 */
package nz.co.fenrevel.deeplink.di

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.deeplink.config.DeeplinkAnalyticsSubConfig

@Instrumented
object DeeplinkModule {

    @JvmName("provideDeeplinkAnalyticsSubConfigFactory\$deeplink_release")
    internal fun provideDeeplinkAnalyticsSubConfigFactory(): SubConfigFactory {
        // Each call of the factory makes a new config instance.
        return SubConfigFactory { debugState ->
            DeeplinkAnalyticsSubConfig(debugState)
        }
    }
}
