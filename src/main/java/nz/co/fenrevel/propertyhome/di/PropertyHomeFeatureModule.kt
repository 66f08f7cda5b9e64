/*
 * Supplies remote-config wiring for the property home feature: a factory that builds
 * PropertyHomeSubConfig, and the sub-config read back from RemoteConfig.
 */
package nz.co.fenrevel.propertyhome.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig

@Module
class PropertyHomeFeatureModule {

    @Provides
    fun providePropertyHomeSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::PropertyHomeSubConfig)

    /**
     * requireNotNull throws IllegalArgumentException when RemoteConfig has no
     * PropertyHomeSubConfig.
     */
    @Provides
    fun providePropertyHomeSubConfig(config: RemoteConfig): PropertyHomeSubConfig =
        requireNotNull(config.getSubConfig(PropertyHomeSubConfig::class))
}
