/*
 * Provides the motors-cards onboarding repository, built from remote config and app preferences.
 * Also provides SubConfigFactory objects that wrap the SearchSubConfig and LocalSearchSubConfig
 * constructors.
 */
package nz.co.fenrevel.feature.search.di

import co.nz.fenrevel.remoteconfig.api.getSubConfig
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.toSubConfigFactory
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.local.config.LocalSearchSubConfig
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * Dagger providers for the Search feature.
 */
@Module
class SearchFeatureModule {

    /**
     * MotorsSearchSubConfig is read from RemoteConfig when the repository is built, and that
     * object is passed to it.
     */
    @Provides
    fun provideMotorsCardsOnboardingRepository(
        appConfig: RemoteConfig,
        preferences: AppPreferences,
    ): MotorsCardsOnboardingRepository =
        MotorsCardsOnboardingRepository(appConfig.getSubConfig<MotorsSearchSubConfig>(), preferences)

    /**
     * Passes the constructor reference rather than an instance, so the factory decides when
     * SearchSubConfig gets built.
     */
    @Provides
    fun provideSearchSubConfigFactory(): SubConfigFactory = (::SearchSubConfig).toSubConfigFactory()

    @Provides
    fun provideLocalSearchSubConfigFactory(): SubConfigFactory = (::LocalSearchSubConfig).toSubConfigFactory()
}
