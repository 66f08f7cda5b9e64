/*
 * Binds the watchlist and collections feature to property-specific choices for Dagger: fixed
 * vertical filters, no navigation animations, a watchlist cache backed by PropertyDatabase and an
 * API URL taken from the wrapper's environment. Several providers read WatchlistSubConfig from
 * remote config. Settings and the sub config binding fail fast when it is missing, while the promo
 * toast manager takes it as returned. No provider here carries a scope annotation.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.os.Build
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import nz.co.fenrevel.listing.notes.api.navigation.ListingNotesNavigator
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.property.data.database.PropertyDatabase
import nz.co.fenrevel.property.feature.app.config.PropertyWatchlistConfig
import nz.co.fenrevel.property.feature.app.config.PropertyWatchlistSubConfig
import nz.co.fenrevel.property.feature.app.ui.watchlist.PropertyExternalNavigationProvider
import nz.co.fenrevel.property.feature.app.ui.watchlist.data.WatchlistCache
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.MotorsPromoToastManagerImpl
import nz.co.fenrevel.watchlist.WatchlistCollectionManagerImpl
import nz.co.fenrevel.watchlist.WatchlistCollectionManagerUiImpl
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig
import nz.co.fenrevel.watchlist.configuration.CollectionsVerticalConfiguration
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsConfig
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig
import nz.co.fenrevel.watchlist.data.cache.CollectionCache
import nz.co.fenrevel.watchlist.data.network.model.WatchlistAPIEnvironment
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider
import nz.co.fenrevel.watchlist.navigation.NavigationAnimationProvider
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistCacheable
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
class WatchlistFeatureModule {
    /**
     * Wraps the WatchlistSubConfig constructor reference so remote config can build this sub
     * config type on demand.
     */
    @Provides
    fun provideWatchlistSubConfigFactory(): SubConfigFactory =
        SubConfigFactory(::WatchlistSubConfig)

    /**
     * Throws IllegalArgumentException if remote config has no WatchlistSubConfig. Anything
     * injecting this type, such as the property config below, fails at graph resolution time, not
     * later.
     */
    @Provides
    fun provideWatchlistSubConfig(config: RemoteConfig): WatchlistSubConfig =
        requireNotNull(config.getSubConfig(WatchlistSubConfig::class))

    @Provides
    fun provideWatchlistCollectionManagerUI(
        analyticsProvider: AnalyticsProvider
    ): WatchlistCollectionManagerUI = WatchlistCollectionManagerUiImpl(analyticsProvider)

    @Provides
    fun provideWatchlistCacheable(database: PropertyDatabase): WatchlistCacheable =
        WatchlistCache(database)

    @Provides
    fun provideCollectionCache(): CollectionCache = CollectionCache()

    /**
     * Reads the sub config directly instead of injecting the binding above, so a missing config
     * surfaces here as IllegalStateException with its own message.
     */
    @Provides
    fun provideWatchlistCollectionsSettings(
        appConfig: RemoteConfig,
        sessionManager: SessionManager
    ): WatchlistCollectionsFeatureSettings = run {
        WatchlistCollectionsConfig(
            appConfig.getSubConfig(WatchlistSubConfig::class)
                ?: error("WatchlistSubConfig not found"),
            sessionManager
        )
    }

    /**
     * Pins every collection query to the property vertical.
     */
    @Provides
    fun provideCollectionsVerticalConfiguration(): CollectionsVerticalConfiguration =
        object : CollectionsVerticalConfiguration {
            override fun getCollectionSummariesVerticalFilter(): Vertical {
                return Vertical.PROPERTY
            }

            override fun getCollectionDetailsVerticalFilter(): Vertical {
                return Vertical.PROPERTY
            }

            // The filter chip stays hidden because both filters are fixed to one vertical, so
            // there is nothing for a user to switch.
            override fun shouldShowVerticalFilterChip(): Boolean {
                return false
            }
        }

    /**
     * The watchlist network layer shares the same base URL as whatever environment the wrapper is
     * currently set to.
     */
    @Provides
    fun providesAPIEnvironmentUrl(wrapper: FenreVelWrapper) =
        WatchlistAPIEnvironment(wrapper.environment.url)

    @Provides
    fun provideExternalNavigationProvider(): ExternalNavigationProvider = PropertyExternalNavigationProvider()

    /**
     * Both dispatchers share the CoroutineDispatcher type with no qualifier, so which instance
     * fills each depends on the binding the graph resolves for that type.
     */
    @Provides
    fun provideWatchlistCollectionManager(
        watchlistRepository: WatchlistRepository,
        watchlistCollectionManagerUI: WatchlistCollectionManagerUI,
        analytics: AnalyticsProvider,
        featureSettings: WatchlistCollectionsFeatureSettings,
        collectionsRepository: CollectionSummaryRepository,
        dispatcherMain: CoroutineDispatcher,
        dispatcherIo: CoroutineDispatcher
    ): WatchlistCollectionManager = WatchlistCollectionManagerImpl(
        watchlistRepository,
        watchlistCollectionManagerUI,
        analytics,
        featureSettings,
        collectionsRepository,
        dispatcherIo,
        dispatcherMain
    )

    /**
     * Always returns null for any fragment, direction or elevation flag, so watchlist navigation
     * supplies no custom transition animation.
     */
    @Provides
    fun provideNavigationAnimationProvider() = object : NavigationAnimationProvider {
        override fun createAnimation(
            fragment: Fragment,
            enter: Boolean,
            useElevation: Boolean
        ): Animation? {
            return null
        }
    }

    /**
     * The fixed version string fills the first and last arguments, and the device model from
     * Build.MODEL fills the two middle ones.
     */
    @Provides
    fun provideApplicationConfig(): ApplicationConfig =
        ApplicationConfig(
            "265.0",
            Build.MODEL,
            Build.MODEL,
            "265.0"
        )

    @Provides
    fun providePropertyNotesNavigator(): ListingNotesNavigator = NotesNavigationProvider

    /**
     * The sub config is passed exactly as getSubConfig returns it, so it may be null here.
     */
    @Provides
    fun provideMotorsPromoToastManager(
        preferences: AppPreferences?,
        appConfig: RemoteConfig
    ): MotorsPromoToastManager =
        MotorsPromoToastManagerImpl(
            preferences,
            appConfig.getSubConfig(WatchlistSubConfig::class)
        )

    /**
     * Takes the non-null sub config from provideWatchlistSubConfig, so this binding cannot be
     * built when remote config lacks it.
     */
    @Provides
    fun providePropertyWatchlistConfig(watchlistSubConfig: WatchlistSubConfig): PropertyWatchlistSubConfig =
        PropertyWatchlistConfig(watchlistSubConfig)

}
