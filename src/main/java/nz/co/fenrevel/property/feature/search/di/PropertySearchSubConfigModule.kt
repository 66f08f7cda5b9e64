package nz.co.fenrevel.property.feature.search.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import nz.co.fenrevel.property.feature.search.config.PropertyMiscSubConfig
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig
import nz.co.fenrevel.property.feature.search.config.PropertySearchResultsSubConfig

/**
 * Each provider wraps the same appConfig in a different sub config type. The return type is the
 * base FenreVelSubConfig, so RemoteConfig can later find each one by class, as the ads lookups in
 * PropertySearchModule do.
 */
@Module
class PropertySearchSubConfigModule {

    @JvmName("providePropertyMiscSubConfig\$property_search_release")
    @Provides
    @IntoSet
    internal fun providePropertyMiscSubConfig(config: RemoteConfig): FenreVelSubConfig {
        return PropertyMiscSubConfig(config.appConfig)
    }

    @JvmName("providePropertySearchAdsSubConfig\$property_search_release")
    @Provides
    @IntoSet
    internal fun providePropertySearchAdsSubConfig(config: RemoteConfig): FenreVelSubConfig {
        return PropertySearchAdsSubConfig(config.appConfig)
    }

    @JvmName("providePropertySearchResultsSubConfig\$property_search_release")
    @Provides
    @IntoSet
    internal fun providePropertySearchResultsSubConfig(config: RemoteConfig): FenreVelSubConfig {
        return PropertySearchResultsSubConfig(config.appConfig)
    }
}
