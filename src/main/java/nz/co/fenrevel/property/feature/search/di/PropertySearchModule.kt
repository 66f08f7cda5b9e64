/*
 * Builds the property search feature's objects, both from dependencies passed in as parameters and
 * from callbacks supplied by the host at construction. Most providers construct a new instance on
 * each call, but `provideNavigator` returns the held navigator. The results chain runs as follows:
 * `SharedPreferences` becomes `PropertySearchPreferences`, and `Logger` becomes
 * `AudienceDebugLogger`, which feeds `SearchAdsManager`. The `SearchInfo` and
 * `PropertySearchParameterReadManager` feed `SearchInfoRepository`. All of these meet in
 * `SearchManager`, which feeds `SearchResultsPresenter`. Two separate private preference files are
 * opened here.
 */
package nz.co.fenrevel.property.feature.search.di

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.Fragment

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.fasterxml.jackson.databind.ObjectMapper
import com.jakewharton.disklrucache.DiskLruCache

import nz.co.fenrevel.advertising.api.ValidAdUnitPath
import nz.co.fenrevel.advertising.api.request.AdRequestFactory
import nz.co.fenrevel.advertising.api.targeting.TargetingRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.advertising.audience.AudienceDebugLogger
import nz.co.fenrevel.property.feature.search.advertising.search.DefaultSearchAdsManager
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.adloader.SearchAdLoaderFactory
import nz.co.fenrevel.property.feature.search.config.PropertySearchAdsSubConfig
import nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences
import nz.co.fenrevel.property.feature.search.data.AppSearchInfoRepository
import nz.co.fenrevel.property.feature.search.data.SearchInfoRepository
import nz.co.fenrevel.property.feature.search.data.SearchResultsService
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.managers.SearchManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.ui.PropertySearchViewProvider
import nz.co.fenrevel.property.feature.search.ui.SearchResultsPresenter
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchActionHandler
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A semi-abstract way of provided needed dependencies for the property search library in a somewhat DI agnostic way.
 */
@Suppress("TooManyFunctions")
class PropertySearchModule(
    private val navigator: PropertySearchNavigator,
    private val searchActionHandler: PropertySearchActionHandler,
    private val mapSearchFragment: () -> Fragment,
    private val setMapSearchFragment: (Fragment) -> Unit,
    private val onSearchResultsUpdate: (List<Listing>, Int, Boolean, String?) -> Unit
) {
    /**
     * The provider gets the host's getter and setter lambdas, so the map fragment is read and
     * replaced through the host rather than stored here.
     */
    fun providePropertySearchViewProvider(): PropertySearchViewProvider {
        return PropertySearchViewProvider(mapSearchFragment, setMapSearchFragment)
    }

    @JvmName("provideNavigator\$property_search_release")

    internal fun provideNavigator(): PropertySearchNavigator {
        return navigator
    }

    @JvmName("providePropertySearchPreferences\$property_search_release")

    internal fun providePropertySearchPreferences(preferences: SharedPreferences): PropertySearchPreferences {
        return PropertySearchPreferences(preferences)
    }

    @JvmName("provideAudienceLogger\$property_search_release")

    internal fun provideAudienceLogger(logger: Logger): AudienceDebugLogger {
        return AudienceDebugLogger(logger)
    }

    @JvmName("provideSearchPresenter\$property_search_release")

    internal fun provideSearchPresenter(
        manager: SearchManager,
        searchPreferences: SearchPreferences
    ): SearchResultsPresenter {
        return SearchResultsPresenter(manager, searchPreferences)
    }

    @JvmName("provideSearchManager\$property_search_release")
    internal fun provideSearchManager(
        wrapper: FenreVelWrapper,
        searchResultsService: SearchResultsService,
        sharedPreferences: SharedPreferences,
        hiddenManager: HiddenPropertyManager,
        searchInfoRepository: SearchInfoRepository,
        memberId: String?,
        appConfig: RemoteConfig,
        searchAdsModel: SearchAdsManager
    ): SearchManager {
        // The argument order differs from this method's parameter order, with
        // `searchResultsService` moved to after `searchAdsModel`. Keep it matched to the
        // `SearchManager` constructor when editing. The module's own `searchActionHandler` and
        // `onSearchResultsUpdate` callback are appended as the last arguments.
        return SearchManager(
            wrapper,
            sharedPreferences,
            hiddenManager,
            searchInfoRepository,
            memberId,
            appConfig,
            searchAdsModel,
            searchResultsService,
            searchActionHandler,
            onSearchResultsUpdate
        )
    }

    @JvmName("provideSearchAdsManager\$property_search_release")

    internal fun provideSearchAdsManager(
        wrapper: FenreVelWrapper,
        targetingRepository: TargetingRepository,
        remoteConfig: RemoteConfig,
        audienceDebugLogger: AudienceDebugLogger,
        objectMapper: ObjectMapper
    ): SearchAdsManager {
        // The `!!` throws `NullPointerException` if `RemoteConfig` holds no
        // `PropertySearchAdsSubConfig`. `PropertySearchSubConfigModule` adds one to the sub config
        // set, so it must be part of the graph.
        val adsConfig =
            remoteConfig.getSubConfig(PropertySearchAdsSubConfig::class)!!

        return DefaultSearchAdsManager(
            wrapper,
            targetingRepository,
            adsConfig,
            audienceDebugLogger,
            objectMapper
        )
    }

    @JvmName("provideSearchAdLoaderFactory\$property_search_release")

    internal fun provideSearchAdLoaderFactory(
        adRequestFactory: AdRequestFactory,
        remoteConfig: RemoteConfig,
        adUnitPath: @JvmSuppressWildcards ValidAdUnitPath
    ): SearchAdLoaderFactory {
        // This does its own lookup of the same ads sub config, with the same `!!` failure if it is
        // absent, instead of sharing the one read in `provideSearchAdsManager`.
        val config =
            remoteConfig.getSubConfig(PropertySearchAdsSubConfig::class)!!
        return SearchAdLoaderFactory(
            adRequestFactory = adRequestFactory,
            adUnitPath = adUnitPath,
            propertySearchAdsSubConfig = config
        )
    }

    @JvmName("provideSearchInfoRepository\$property_search_release")

    internal fun provideSearchInfoRepository(
        searchInfo: SearchInfo,
        searchParameterReadManager: PropertySearchParameterReadManager
    ): SearchInfoRepository {
        // The returned repository starts from the `SearchInfo` given to the component builder,
        // which is the helper's default when no `search_info` was passed.
        return AppSearchInfoRepository(searchInfo, searchParameterReadManager)
    }

    /**
     * The cache may be null and is passed through unchanged. Note that `wrapper` comes before the
     * cache in the constructor call, the reverse of the parameter order here.
     */
    fun provideSearchParameterReadManager(
        context: Context,
        diskLruCache: DiskLruCache?,
        wrapper: FenreVelWrapper
    ): PropertySearchParameterReadManager {
        return PropertySearchParameterReadManager(context, wrapper, diskLruCache)
    }

    fun provideHiddenPropertyManager(
        context: Context,
        sharedPreferences: SharedPreferences
    ): HiddenPropertyManager {
        return HiddenPropertyManager(context, sharedPreferences)
    }

    /**
     * This returns the same type as `provideSharedPreferences` but reads the `search_preferences`
     * file, so the two must not be confused when wiring consumers.
     */
    fun provideSharedPreferencesSearchPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("search_preferences", Context.MODE_PRIVATE)
    }

    /**
     * Accepts a nullable `SharedPreferences` and passes it on as is, together with the object
     * mapper and the session manager.
     */
    fun provideSearchPreferences(
        searchPreferences: SharedPreferences?,
        objectMapper: ObjectMapper,
        session: SessionManager
    ): SearchPreferences {
        return SearchPreferences(searchPreferences, objectMapper, session)
    }

    /**
     * Opens the app-wide preference file in private mode. This is a different store from the one
     * in `provideSharedPreferencesSearchPreferences`.
     */
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("nz.co.fenrevel.property.app.preferences", Context.MODE_PRIVATE)
    }
}
