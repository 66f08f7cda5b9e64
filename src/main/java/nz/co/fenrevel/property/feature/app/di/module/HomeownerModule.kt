/*
 * Binds the homeowner navigator to a HomeownerNavigationProvider that delegates to a
 * SoldNavigationProvider built from RemoteConfig.
 */
package nz.co.fenrevel.property.feature.app.di.module

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator
import nz.co.fenrevel.property.feature.app.feature.home.navigation.HomeownerNavigationProvider
import nz.co.fenrevel.property.feature.app.feature.home.navigation.SoldNavigationProvider

@Module
@InstallIn(SingletonComponent::class)
class HomeownerModule {

    @Provides
    fun provideHomeownerNavigator(remoteConfig: RemoteConfig): PropertyHomeownerNavigator {
        // This binding is unscoped, so each injection builds a fresh pair of providers around the
        // injected RemoteConfig.
        return HomeownerNavigationProvider(SoldNavigationProvider(remoteConfig))
    }
}
