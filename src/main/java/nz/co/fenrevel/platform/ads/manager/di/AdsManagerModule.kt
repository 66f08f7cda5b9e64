/*
 * Supplies the ads module's dependencies: a sub-config factory built from the AdsSubConfig
 * constructor, the AdsSubConfig taken from RemoteConfig, and a DefaultSearchAdsManager returned as
 * SearchAdsManager. Both config lookups go through getSubConfig and wrap the result in
 * requireNotNull. A missing sub-config therefore stops either provider with an exception instead
 * of passing null along.
 */
package nz.co.fenrevel.platform.ads.manager.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.getSubConfig
import com.fasterxml.jackson.databind.ObjectMapper
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger
import nz.co.fenrevel.platform.ads.manager.DefaultSearchAdsManager
import nz.co.fenrevel.platform.ads.manager.api.model.SearchAdsManager
import nz.co.fenrevel.platform.ads.manager.api.model.config.AdsSubConfig
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

class AdsManagerModule {

    /**
     * JvmName gives this internal function a fixed JVM-visible name that carries the module
     * suffix.
     */
    @JvmName("provideAdsSubConfigFactory\$ads_manager_release")
    internal fun provideAdsSubConfigFactory(): SubConfigFactory = SubConfigFactory(::AdsSubConfig)

    fun provideAdsSubConfig(remoteConfig: RemoteConfig): AdsSubConfig {
        return requireNotNull(remoteConfig.getSubConfig<AdsSubConfig>())
    }

    fun provideSearchAdsManager(
            wrapper: FenreVelWrapper,
            targetingRepository: TargetingRepository,
            categoryManager: CategoryManager,
            config: RemoteConfig,
            audienceDebugLogger: AudienceDebugLogger,
            appPreferences: AppPreferences,
            sessionManager: SessionManager,
            objectMapper: ObjectMapper
    ): SearchAdsManager {
        // Reads the sub-config directly rather than calling provideAdsSubConfig. Like that method,
        // it throws IllegalArgumentException when the sub-config is absent.
        val adsSubConfig = requireNotNull(config.getSubConfig<AdsSubConfig>())
        return DefaultSearchAdsManager(
                wrapper,
                targetingRepository,
                categoryManager,
                adsSubConfig,
                audienceDebugLogger,
                appPreferences,
                sessionManager,
                objectMapper
        )
    }
}
