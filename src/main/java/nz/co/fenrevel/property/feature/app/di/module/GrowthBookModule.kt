/*
 * Wires GrowthBook feature flags into the singleton graph. A factory lets RemoteConfig build the
 * GrowthBook sub-config, and a second provider reads that sub-config back out. The last provider
 * combines the sub-config with fixed client settings, the logger, an IO dispatcher, analytics, the
 * session manager and the HTTP client into a GrowthBookProvider. None of these bindings is scoped,
 * so Dagger runs each method again on every injection.
 */
package nz.co.fenrevel.property.feature.app.di.module

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig
import nz.co.fenrevel.platform.growthbook.TMGrowthBookProvider
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.session.api.SessionManager

import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
object GrowthBookModule {

    @Provides
    fun provideGrowthBookSubConfigFactory(): SubConfigFactory = SubConfigFactory {
        GrowthBookSubConfig(it)
    }

    @Provides
    fun provideGrowthBookSubConfig(config: RemoteConfig): GrowthBookSubConfig = requireNotNull(
        config.getSubConfig(GrowthBookSubConfig::class),
    )

    @JvmStatic
    @Provides
    @JvmName("provideGrowthBookConfig\$property_release")
    internal fun provideGrowthBookConfig(): GrowthBookConfig = GrowthBookConfig(
        "YOUR_GROWTHBOOK_CLIENT_KEY",
        "https://cdn.growthbook.io",
        "YOUR_GROWTHBOOK_ENCRYPTION_KEY",
    )

    @Provides
    fun provideGrowthBookProvider(
        config: GrowthBookConfig,
        subConfig: GrowthBookSubConfig,
        logger: Logger,
        ioDispatcher: CoroutineDispatcher,
        analytics: Analytics,
        sessionManager: SessionManager,
        okHttpClient: OkHttpClient,
    ): GrowthBookProvider {
        // Each exposure event the provider reports is forwarded unchanged to Analytics.track, and
        // the key, host and encryption key come straight from the GrowthBookConfig binding above.
        return TMGrowthBookProvider(
            config.apiKey,
            config.apiHost,
            config.encryptionKey,
            subConfig,
            logger,
            ioDispatcher,
            { exposureData -> analytics.track(exposureData) },
            sessionManager,
            okHttpClient,
        )
    }
}
