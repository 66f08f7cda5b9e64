/*
 * Supplies the search results graph. A SearchInfoRepository wraps the incoming SearchInfo, and a
 * SearchManager combines it with results, hidden-property and favourites data. Both the list
 * presenter and the map presenter are built on a SearchManager. The ads side is a chain: an
 * AudiencePermissionHandler feeds DefaultAdRequestFactory, which feeds SearchAdLoaderFactory. The
 * SearchAdsViewModel, built from a TargetingRepository and a debug logger, is itself handed to
 * SearchManager.
 */
package nz.co.fenrevel.property.feature.searchresults.di

import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.session.Session
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.managers.SearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.searchresults.advertising.AudiencePermissionHandler
import nz.co.fenrevel.property.feature.searchresults.advertising.DefaultAudiencePermissionHandler
import nz.co.fenrevel.property.feature.searchresults.advertising.audience.AudienceDebugLogger
import nz.co.fenrevel.property.feature.searchresults.advertising.request.AdRequestFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.request.DefaultAdRequestFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.search.DefaultSearchAdsViewModel
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader.SearchAdLoaderFactory
import nz.co.fenrevel.property.feature.searchresults.advertising.targeting.DefaultTargetingRepository
import nz.co.fenrevel.property.feature.searchresults.advertising.targeting.TargetingRepository
import nz.co.fenrevel.property.feature.searchresults.data.AppSearchInfoRepository
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository
import nz.co.fenrevel.property.feature.searchresults.data.SearchResultsService
import nz.co.fenrevel.property.feature.searchresults.managers.HiddenPropertyManager
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsPresenter
import nz.co.fenrevel.property.feature.searchresults.ui.map.SearchResultsMapPresenter
import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * No provider here has a scope annotation, so Dagger calls the method again for every request of
 * its type. As a result, the list and map presenters each get their own SearchManager and
 * SearchAdsViewModel.
 */
@Module
object SearchResultsModule {
    /**
     * This repository wraps the same SearchInfo that provideSearchManager also receives directly,
     * so the manager sees the criteria both raw and through the repository.
     */
    @Provides
    @JvmStatic
    fun provideSearchInfoRepository(
        searchInfo: SearchInfo,
        searchParameterReadManager: SearchParameterReadManager
    ): SearchInfoRepository = AppSearchInfoRepository(searchInfo, searchParameterReadManager)

    /**
     * The SearchManager constructor takes searchResultsService last and favouritesRepository
     * before searchInfo, unlike this signature, so match arguments against the constructor when
     * editing. memberId is nullable and passed through unchanged.
     */
    @Provides
    @JvmStatic
    fun provideSearchManager(
        wrapper: FenreVelWrapper,
        searchResultsService: SearchResultsService,
        sharedPreferences: SharedPreferences,
        hiddenManager: HiddenPropertyManager,
        searchInfo: SearchInfo,
        favouritesRepository: FavouritesRepository,
        searchInfoRepository: SearchInfoRepository,
        memberId: String?,
        appConfig: ApplicationConfig,
        searchAdsModel: SearchAdsViewModel
    ): SearchManager = SearchManager(
        wrapper,
        sharedPreferences,
        hiddenManager,
        favouritesRepository,
        searchInfo,
        searchInfoRepository,
        memberId,
        appConfig,
        searchAdsModel,
        searchResultsService
    )

    /**
     * Unlike the list presenter, the map presenter also receives Analytics.
     */
    @Provides
    @JvmStatic
    fun provideSearchMapPresenter(
        manager: SearchManager,
        analytics: Analytics,
        searchPreferences: SearchPreferences,
        applicationConfig: ApplicationConfig
    ): SearchResultsMapPresenter =
        SearchResultsMapPresenter(manager, analytics, searchPreferences, applicationConfig)

    @Provides
    @JvmStatic
    fun provideSearchPresenter(
        manager: SearchManager,
        searchPreferences: SearchPreferences,
        applicationConfig: ApplicationConfig
    ): SearchResultsPresenter = SearchResultsPresenter(manager, searchPreferences, applicationConfig)

    /**
     * The loader factory is given only the ads section of ApplicationConfig, the same slice
     * DefaultSearchAdsViewModel receives.
     */
    @Provides
    fun provideSearchAdLoaderFactory(
        adRequestFactory: AdRequestFactory,
        applicationConfig: ApplicationConfig
    ): SearchAdLoaderFactory = SearchAdLoaderFactory(adRequestFactory, applicationConfig.ads)

    @Provides
    fun provideSearchAdsViewModel(
        wrapper: FenreVelWrapper,
        targetingRepository: TargetingRepository,
        applicationConfig: ApplicationConfig,
        audienceDebugLogger: AudienceDebugLogger,
        objectMapper: ObjectMapper
    ): SearchAdsViewModel = DefaultSearchAdsViewModel(
        wrapper,
        targetingRepository,
        applicationConfig.ads,
        audienceDebugLogger,
        objectMapper
    )

    /**
     * The return type is inferred as AudienceDebugLogger, which is the exact type Dagger binds
     * here.
     */
    @Provides
    fun provideAudienceLogger() = AudienceDebugLogger()

    @Provides
    fun provideTargetingRepository(
        wrapper: FenreVelWrapper
    ): TargetingRepository = DefaultTargetingRepository(wrapper)

    @Provides
    fun provideAdRequestFactory(
        wrapper: FenreVelWrapper,
        session: Session,
        prefsManager: AdsPreferences,
        permissionHandler: AudiencePermissionHandler
    ): AdRequestFactory {
        // Only the wrapper's environment is passed on, not the wrapper itself.
        return DefaultAdRequestFactory(
            wrapper.environment,
            session,
            prefsManager,
            permissionHandler
        )
    }

    /**
     * AdsPreferences reaches DefaultAdRequestFactory both directly and through this handler, so a
     * change to this binding changes how ad requests are built.
     */
    @Provides
    fun providerAudiencePermissionHandler(
        appConfig: ApplicationConfig,
        preferencesManager: AdsPreferences
    ): AudiencePermissionHandler = DefaultAudiencePermissionHandler(appConfig, preferencesManager)
}
