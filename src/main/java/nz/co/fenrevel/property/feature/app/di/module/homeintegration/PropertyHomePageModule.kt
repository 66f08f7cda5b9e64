/*
 * Builds the collaborators the property home page needs from app-wide services: analytics,
 * navigation, action buttons, sold search, articles, onboarding, favourites, API environment,
 * search parameters, leak listening and category mapping. Three methods read PropertySubConfig
 * from RemoteConfig and fall back to built-in JSON text, or to false, when that sub-config or its
 * field is null. The class has no fields, and each method builds a new object from its own
 * arguments, so calls need no set order. The exception to the fallback pattern is the onboarding
 * manager, which needs PropertyHomeSubConfig to be present and reads and writes that one object.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration

import android.content.Context

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.jakewharton.disklrucache.DiskLruCache

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.favourites.config.AppFavouritesConfig
import nz.co.fenrevel.favourites.config.FavouritesSubConfig
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.property.config.subconfig.PropertySubConfig
import nz.co.fenrevel.property.feature.app.config.favourites.DefaultAppFavouritesConfig
import nz.co.fenrevel.property.feature.app.feature.PropertyLeakListener
import nz.co.fenrevel.property.feature.app.feature.home.analytics.AnalyticsLogger
import nz.co.fenrevel.property.feature.app.feature.home.navigation.NavigationProvider
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch
import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles
import nz.co.fenrevel.propertyhome.api.network.utils.client.PropertyHomeApiEnvironment
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider
import nz.co.fenrevel.propertyhome.ui.landing.HomeownerOnboardingManager
import nz.co.fenrevel.propertysearch.api.SearchParameterReadManager
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class PropertyHomePageModule {

    /**
     * Wraps the app's Analytics in the home-page AnalyticsLogger. This is a different class from
     * the search AnalyticsLogger used in SearchSupportModule.
     */
    @JvmName("provideAnalytics\$property_release")
    internal fun provideAnalytics(analytics: Analytics): PropertyHomeAnalyticsProvider = AnalyticsLogger(analytics)

    /**
     * Passes the four collaborators to NavigationProvider in the same order they arrive and
     * exposes the result only through the external navigation interface.
     */
    @JvmName("provideNavigation\$property_release")
    internal fun provideNavigation(
        appConfig: RemoteConfig,
        loginNavigator: LoginNavigator,
        searchNavigationProvider: SearchNavigationProvider,
        navigationBundler: StandardSearchNavigationBundler
    ): PropertyHomeExternalNavigationProvider =
        NavigationProvider(
            appConfig,
            loginNavigator,
            searchNavigationProvider,
            navigationBundler
        )

    /**
     * Uses actionButtonData only when both the sub-config and that field are non-null. Any
     * non-null value is passed through unchecked, and only null selects the built-in text below.
     */
    @Suppress("MaxLineLength")
    @JvmName("provideActionButtons\$property_release")
    internal fun provideActionButtons(remoteConfig: RemoteConfig): PropertyHomeActionButtons =
        (
            remoteConfig.getSubConfig(PropertySubConfig::class)
            )?.actionButtonData?.let {
                // The built-in fallback is a JSON array of two entries, each with type, title,
                // subtitle and url keys, given to the same constructor.
                PropertyHomeActionButtons(it)
            } ?: PropertyHomeActionButtons(
                """
        [
            {
                "type": "trackOnHomes",
                "title": "Track your home",
                "subtitle": "Get fortnightly updates when your HomesEstimate is updated",
                "url" : "https://valuations.example/claim-your-home"
            },
            {
                "type": "appraisal",
                "title": "What's it worth?",
                "subtitle": "Get an appraisal from a local agent",
                "url" : "https://www.marketplace.example/a/property/request-an-appraisal/"
            }
        ]
        """
            )

    /**
     * Sold search stays off unless the sub-config exists and its flag is true. A missing
     * sub-config gives false rather than an error.
     */
    @Suppress("MaxLineLength")
    @JvmName("provideEnableSoldSearchCategory\$property_release")
    internal fun provideEnableSoldSearchCategory(remoteConfig: RemoteConfig) =
        PropertyHomeEnableSoldSearch(
            (
                remoteConfig.getSubConfig(PropertySubConfig::class)
                )?.propertyShowSoldSearch ?: false
        )

    /**
     * Follows the same null-fallback pattern as the action buttons. Unlike those, the built-in
     * text is a JSON object with a Title and an Articles array, and its keys are capitalised.
     */
    @Suppress("MaxLineLength")
    @JvmName("provideGuidesAndArticles\$property_release")
    internal fun provideGuidesAndArticles(remoteConfig: RemoteConfig): PropertyHomeGuidesAndArticles =
        (
            remoteConfig.getSubConfig(PropertySubConfig::class)
            )?.propertyGuidesAndArticles?.let {
                // The built-in articles list has six entries, each with Title, Description, Url
                // and ImageUrl. Any edit must keep that shape and remain valid JSON.
                PropertyHomeGuidesAndArticles(it)
            } ?: PropertyHomeGuidesAndArticles(
                """
        {
            "Title":"Articles & Guides",
            "Articles":[
                {
                    "Title":"Track your home's value",
                    "Description":"Get fortnightly updates when your HomesEstimate is refreshed.",
                    "Url":"https://valuations.example/claim-your-home",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/track-home-value-app.jpg"
                },
                {
                    "Title":"Understand your local area",
                    "Description":"Find property estimates, local sold prices, and rateable values.",
                    "Url":"https://valuations.example/insights",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/homes-suburb-app.jpg"
                },
                {
                    "Title":"Guide to buying a house",
                    "Description":"Easily navigate through the home buying process with tips for every part of the journey.",
                    "Url":"https://www.marketplace.example/c/property/property-buying-advice",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/learn-about-selling-2019.jpg"
                },
                {
                    "Title":"Selling tips and advice",
                    "Description":"Make sure you know how to get the most out of selling your biggest asset.",
                    "Url":"https://www.marketplace.example/c/property/property-selling-advice",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/market/property_market_house_sale_sm.jpg"
                },
                {
                    "Title":"Property market insights",
                    "Description":"Learn about the most recent property market trends and insights.",
                    "Url":"https://www.marketplace.example/c/property/property-news#property-price-index",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/market-insights.jpg"
                },
                {
                    "Title":"All guides and articles",
                    "Description":"Buying or selling can be daunting but it doesn't have to be complicated.",
                    "Url":"https://www.marketplace.example/c/property/property-news",
                    "ImageUrl":"https://www.marketplace.example/images/frend/property/selling/marketing.jpg"
                }
            ]
        }
        """
            )

    /**
     * Unlike the other config readers, this has no fallback. requireNotNull throws
     * IllegalArgumentException when PropertyHomeSubConfig is missing, so the failure happens at
     * build time rather than on first use.
     */
    fun provideHomeownerOnboardingManager(appConfig: RemoteConfig): HomeownerOnboardingManager {
        val config = requireNotNull(appConfig.getSubConfig(PropertyHomeSubConfig::class))
        return object : HomeownerOnboardingManager {
            // Reads the flag on every call instead of copying it once, so a change made through
            // turnConfigOff is seen by the next call.
            override fun showOnboarding(): Boolean = config.propertyShowHomeownerOnboarding
            override fun turnConfigOff() {
                // Writes into the captured sub-config object itself, so every later showOnboarding
                // call on this manager returns false.
                config.propertyShowHomeownerOnboarding = false
            }
        }
    }

    /**
     * Combines the favourites sub-config with the session manager and returns only the
     * AppFavouritesConfig view.
     */
    @JvmName("provideAppFavouritesConfig\$property_release")
    internal fun provideAppFavouritesConfig(favouritesSubConfig: FavouritesSubConfig, sessionManager: SessionManager): AppFavouritesConfig =
        DefaultAppFavouritesConfig(favouritesSubConfig, sessionManager)

    @JvmName("providesApiEnvironmentUrl\$property_release")
    internal fun providesApiEnvironmentUrl(wrapper: FenreVelWrapper): PropertyHomeApiEnvironment {
        // The URL is read from the wrapper's current environment once, when this method runs, and
        // passed in as a value.
        return PropertyHomeApiEnvironment(wrapper.getEnvironment().url)
    }

    /**
     * The parameter order differs from the constructor's: the wrapper moves ahead of the cache.
     * The nullable cache is passed through as it is.
     */
    fun provideSearchParameterReadManager(context: Context, cache: DiskLruCache?, fenreVelWrapper: FenreVelWrapper): SearchParameterReadManager =
        PropertySearchParameterReadManager(context, fenreVelWrapper, cache)

    /**
     * Returns a new PropertyLeakListener on each call, typed as the landing page's listener
     * interface.
     */
    fun providePropertyAboutLeakListener(): PropertyLandingLeakListener {
        return PropertyLeakListener()
    }

    /**
     * Returns the adapter defined in PropertyMappingUtilsProvider, which forwards to the shared
     * MappingUtils.
     */
    @JvmName("providesPropertyMappingUtils\$property_release")
    internal fun providesPropertyMappingUtils(): PropertyMappingUtils = PropertyMappingUtilsProvider()
}
