package nz.co.fenrevel.property.feature.app.di.component;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableSet;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService;
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory;
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.beta.BetaModule_ProvideAlphaTestingSubConfigFactoryFactory;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.api.TypeMapper;
import nz.co.fenrevel.common.analytics.mapper.CategoryMapper;
import nz.co.fenrevel.common.analytics.mapper.ListingMapper;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.deeplink.di.DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory;
import nz.co.fenrevel.engagement.EngagementDataSource;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.about.di.AboutModule_ProvideAboutSubConfigFactoryFactory;
import nz.co.fenrevel.feature.appsflyer.di.AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsApi;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideNotificationsApiFactory;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideNotificationsSubConfigFactoryFactory;
import nz.co.fenrevel.feature.notifications.di.NotificationsModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOISubConfigFactoryFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideSearchSubConfigFactoryFactory;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory;
import nz.co.fenrevel.property.data.database.PropertyDatabase;
import nz.co.fenrevel.property.feature.app.dagger.factory.PropertyWorkerFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideApiEnvironmentFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideAuthServiceAnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideDebugSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideNewRelicSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.AppModule_ProvideUniqueClientIdFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory;
import nz.co.fenrevel.property.feature.app.di.module.LoginFeatureModule_ProvideBasicSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.MapperModule_Companion_ProvideNonDependentTypeMappersFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideReportListingSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvidePropertySearchSubConfigFactoryFactory;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideDataSource$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$property_releaseFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory;
import nz.co.fenrevel.propertyhome.analytics.typemappers.RecentSearchTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SavedSearchItemTypeMapper;
import nz.co.fenrevel.propertyhome.analytics.typemappers.SuggestedForYouUIDataTypeMapper;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModelConfiguration;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingTracker;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import okhttp3.OkHttpClient;

/**
 * Outer holder for the application component implementation. It has no state of its own.
 */
@Instrumented
public final class DaggerApplicationComponent {

    /**
     * Holds every binding for the application graph. Values exposed through a Provider field may
     * be shared. Methods that construct directly return a new object on each call.
     */
    @Instrumented
    private static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * These provider fields are not final and not set in this class body. Every method below
         * that calls get() on one needs it assigned first, or it throws a NullPointerException.
         */
        Provider<FenreVelWrapper> provideFenreVelWrapperProvider;

        Provider<SessionManager> provideSessionManagerProvider;

        Provider<InstrumentationProvider> provideInstrumentationProvider;

        Provider<CoroutineScope> provideCoroutineScopeProvider2;

        Provider<Logger> provideLoggerProvider;

        Provider<PropertyDatabase> provideDatabaseProvider;

        Provider<SubConfigFactory> providePropertySubConfigFactoryProvider;

        Provider<SubConfigFactory> provideWatchlistSubConfigFactoryProvider;

        Provider<InstrumentationService> provideNewRelicInstrumentationServiceProvider;

        Provider<Context> provideApplicationContextProvider;

        Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

        Provider<RemoteConfig> provideRemoteConfigProvider;

        Provider<SubConfigFactory> provideGrowthBookSubConfigFactoryProvider;

        Provider<BeaconService> provideBeaconServiceProvider;

        Provider<OkHttpClient> provideOkHttpClientProvider;

        Provider<ObjectMapper> provideObjectMapperProvider;

        Provider<CategoryManager> provideCategoryManagerProvider;

        /**
         * Module instances are final and fixed for the component's life. Every module method
         * called below receives the same instance.
         */
        private final AppModule appModule;

        private final AboutModule aboutModule;

        private final BetaModule betaModule;

        private final PropertyHomeFeatureModule propertyHomeFeatureModule;

        private final PropertySoldModule propertySoldModule;

        private final PropertyListingDetailsModule propertyListingDetailsModule;

        private final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

        private final SegmentModule segmentModule;

        private final AdsManagerModule adsManagerModule;

        private final SearchFeatureModule searchFeatureModule;

        private final BeaconServiceModule beaconServiceModule;

        private final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule;

        private final EngagementManagerIntegrationModule engagementManagerIntegrationModule;

        private final PropertyHomePageModule propertyHomePageModule;

        private final ListingDetailsModule listingDetailsModule;

        Set<SubConfigFactory> setOfSubConfigFactory() {
            // Built again on every call: the three providers are asked again and every module
            // method runs again. Iteration follows the order written here. A null from any source
            // makes the whole set throw a NullPointerException. An entry equal to an earlier one
            // is silently dropped, so the set can hold fewer than the 25 entries listed.
            return ImmutableSet
                    .<SubConfigFactory>of(providePropertySubConfigFactoryProvider.get(),
                            AppModule_ProvideDebugSubConfigFactoryFactory.provideDebugSubConfigFactory(appModule),
                            AppModule_ProvideNewRelicSubConfigFactoryFactory.provideNewRelicSubConfigFactory(appModule),
                            ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory.provideConversationalSearchSubConfigFactory(),
                            AboutModule_ProvideAboutSubConfigFactoryFactory.provideAboutSubConfigFactory(aboutModule),
                            BetaModule_ProvideAlphaTestingSubConfigFactoryFactory.provideAlphaTestingSubConfigFactory(betaModule),
                            provideWatchlistSubConfigFactoryProvider.get(),
                            PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory.providePropertyHomeSubConfigFactory(propertyHomeFeatureModule),
                            LoginFeatureModule_ProvideBasicSubConfigFactoryFactory.provideBasicSubConfigFactory(),
                            NotificationsModule_ProvideNotificationsSubConfigFactoryFactory.provideNotificationsSubConfigFactory(),
                            PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory.providePropertySoldSearchSubConfigFactory(propertySoldModule),
                            PropertyListingDetailsModule_ProvideReportListingSubConfigFactoryFactory.provideReportListingSubConfigFactory(propertyListingDetailsModule),
                            PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory.providePropertyListingDetailsSubConfigFactory(propertyListingDetailsFeatureModule),
                            DeeplinkModule_ProvideDeeplinkAnalyticsSubConfigFactory$deeplink_releaseFactory.provideDeeplinkAnalyticsSubConfigFactory$deeplink_release(),
                            SearchModule_ProvidePropertySearchSubConfigFactoryFactory.providePropertySearchSubConfigFactory(),
                            BrazeModule_Companion_ProvideBrazeSubConfigFactory$braze_releaseFactory.provideBrazeSubConfigFactory$braze_release(),
                            AppsFlyerModule_Companion_ProvideAppsflyerSubConfigFactory$appsflyer_releaseFactory.provideAppsflyerSubConfigFactory$appsflyer_release(),
                            SegmentModule_ProvideSegmentSubConfigFactory$segment_releaseFactory.provideSegmentSubConfigFactory$segment_release(segmentModule),
                            FavouritesFeatureModule_ProvideFavouritesSubConfigFactoryFactory.provideFavouritesSubConfigFactory(),
                            AdsManagerModule_ProvideAdsSubConfigFactory$ads_manager_releaseFactory.provideAdsSubConfigFactory$ads_manager_release(adsManagerModule),
                            SearchFeatureModule_ProvideSearchSubConfigFactoryFactory.provideSearchSubConfigFactory(searchFeatureModule),
                            SearchFeatureModule_ProvideLocalSearchSubConfigFactoryFactory.provideLocalSearchSubConfigFactory(searchFeatureModule),
                            BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory.provideBeaconServiceSubConfigFactory$beacon_service_release(beaconServiceModule),
                            POIFeatureModule_ProvidePOISubConfigFactoryFactory.providePOISubConfigFactory(),
                            provideGrowthBookSubConfigFactoryProvider.get());
        }

        /**
         * Only the New Relic service is registered. A second service needs an entry here, or it
         * never receives calls routed through this set.
         */
        Set<InstrumentationService> setOfInstrumentationService() {
            return ImmutableSet
                    .<InstrumentationService>of(provideNewRelicInstrumentationServiceProvider.get());
        }

        /**
         * The unique client id is derived from the application context each time it is requested;
         * nothing here caches it.
         */
        java.lang.String namedString() {
            return AppModule_ProvideUniqueClientIdFactory
                    .provideUniqueClientId(appModule, provideApplicationContextProvider.get());
        }

        AuthServiceAnalytics authServiceAnalytics() {
            return AppModule_ProvideAuthServiceAnalyticsFactory
                    .provideAuthServiceAnalytics(appModule, provideInstrumentationProvider.get());
        }

        /**
         * Built from whatever the wrapper provider returns at call time. Both retrofit services
         * depend on it.
         */
        ApiEnvironment apiEnvironment() {
            return AppModule_ProvideApiEnvironmentFactory
                    .provideApiEnvironment(appModule, provideFenreVelWrapperProvider.get());
        }

        /**
         * Asks for a fresh ApiEnvironment on every call instead of caching one. A change in what
         * the wrapper provider returns is therefore picked up by each new service.
         */
        nz.co.fenrevel.feature.notifications.data.network.client.RetrofitService retrofitService() {
            return NotificationsModule_ProvideRetrofitServiceFactory
                    .provideRetrofitService(apiEnvironment(), provideOkHttpClientProvider.get());
        }

        NotificationsApi notificationsApi() {
            return NotificationsModule_ProvideNotificationsApiFactory
                    .provideNotificationsApi(retrofitService());
        }

        /**
         * The worker factory takes the notifications repository, logger and remote config as they
         * are at construction. A new factory is made on every call.
         */
        PropertyWorkerFactory propertyWorkerFactory() {
            return new PropertyWorkerFactory(provideNotificationsRepositoryProvider.get(), provideLoggerProvider
                            .get(), provideRemoteConfigProvider.get());
        }

        /**
         * Reads through the database provider, so this data source and the engagement one below
         * share whatever database that provider returns.
         */
        ViewedListingDataSource viewedListingDataSource() {
            return ViewedListingManagerIntegrationModule_ProvideDataSource$property_releaseFactory
                    .provideDataSource$property_release(viewedListingManagerIntegrationModule, provideDatabaseProvider
                            .get());
        }

        /**
         * The tracker gets a fresh data source on each call, but the same coroutine scope
         * provider. Its work runs in that scope, not in the caller's.
         */
        ViewedListingTracker viewedListingTracker() {
            return ViewedListingManagerIntegrationModule_ProvideViewedListingsManager$property_releaseFactory
                    .provideViewedListingsManager$property_release(viewedListingManagerIntegrationModule, viewedListingDataSource(), provideLoggerProvider
                            .get(), provideCoroutineScopeProvider2.get());
        }

        /**
         * Reads the beacon settings from remote config on each call.
         */
        BeaconServiceSubConfig beaconServiceSubConfig() {
            return BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory
                    .provideBeaconServiceSubConfig$beacon_service_release(beaconServiceModule, provideRemoteConfigProvider
                            .get());
        }

        /**
         * The sub-config is rebuilt from remote config for each service created here. Settings
         * read at creation stay with that instance.
         */
        BeaconRetrofitService beaconRetrofitService() {
            return new BeaconRetrofitService(beaconServiceSubConfig(), provideObjectMapperProvider
                            .get(), provideOkHttpClientProvider.get());
        }

        /**
         * The client id is looked up again for each logger built here, along with the current
         * session manager and beacon service.
         */
        BeaconEventLogger beaconEventLogger() {
            return BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory
                    .provideBeaconEventLogger$beacon_service_release(beaconServiceModule, provideBeaconServiceProvider
                            .get(), namedString(), provideSessionManagerProvider.get());
        }

        /**
         * Listing and category mappers get a new instance per call, each backed by the category
         * manager provider.
         */
        ListingMapper listingMapper() {
            return new ListingMapper(provideCategoryManagerProvider.get());
        }

        CategoryMapper categoryMapper() {
            return new CategoryMapper(provideCategoryManagerProvider.get());
        }

        /**
         * Each of the three home-page mappers calls the mapping-utils module method on its own.
         * They share the module instance but not necessarily the utils object.
         */
        RecentSearchTypeMapper recentSearchTypeMapper() {
            return new RecentSearchTypeMapper(provideCategoryManagerProvider.get(), PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory
                            .providesPropertyMappingUtils$property_release(propertyHomePageModule));
        }

        SavedSearchItemTypeMapper savedSearchItemTypeMapper() {
            return new SavedSearchItemTypeMapper(provideCategoryManagerProvider.get(), PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory
                            .providesPropertyMappingUtils$property_release(propertyHomePageModule));
        }

        SuggestedForYouUIDataTypeMapper suggestedForYouUIDataTypeMapper() {
            return new SuggestedForYouUIDataTypeMapper(provideCategoryManagerProvider.get(), PropertyHomePageModule_ProvidesPropertyMappingUtils$property_releaseFactory
                            .providesPropertyMappingUtils$property_release(propertyHomePageModule));
        }

        /**
         * The expected size of 7 is only a sizing hint, not a cap. The set holds every mapper from
         * the non-dependent group plus six more. If that group yields 3, the builder grows to hold
         * up to 9. Elements equal to one already added are dropped, and the first one added is
         * kept.
         */
        ImmutableSet setOfTypeMapperBuilder() {
            ImmutableSet.Builder builder = ImmutableSet.builderWithExpectedSize(7);
            builder.addAll(MapperModule_Companion_ProvideNonDependentTypeMappersFactory
                    .provideNonDependentTypeMappers());
            builder.add(POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory.providePOISavedPlaceTypeMapper());
            builder.add(listingMapper());
            builder.add(categoryMapper());
            builder.add(recentSearchTypeMapper());
            builder.add(savedSearchItemTypeMapper());
            builder.add(suggestedForYouUIDataTypeMapper());
            return builder.build();
        }

        /**
         * Exposes the raw set built above under its element type; no copy is made and no element
         * is checked here.
         */
        Set<TypeMapper> setOfTypeMapper() {
            return setOfTypeMapperBuilder();
        }

        EngagementDataSource engagementDataSource() {
            return EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory
                    .provideDatabase$property_release(engagementManagerIntegrationModule, provideDatabaseProvider
                            .get());
        }

        /**
         * Distinct from the notifications RetrofitService above despite the shared simple name.
         * The two live in different packages and are built by different modules.
         */
        nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService retrofitService2() {
            return PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory
                    .provideRetrofitService(propertyListingDetailsFeatureModule, apiEnvironment(), provideOkHttpClientProvider
                            .get());
        }

        /**
         * The data source sits on the listing-details RetrofitService, which in turn uses the
         * shared OkHttp client.
         */
        HomesDataSource homesDataSource() {
            return PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory
                    .provideNearbySoldListingsDataSource(propertyListingDetailsFeatureModule, retrofitService2());
        }

        /**
         * Pairs the nearby-sold data source with the IO dispatcher, keeping repository work off
         * the caller's thread.
         */
        HomesRepository homesRepository() {
            return new HomesRepository(homesDataSource(), DispatcherModule_ProvidesIoDispatcherFactory
                            .providesIoDispatcher());
        }

        /**
         * Configuration is read from remote config when this is called. Later remote changes do
         * not reach a configuration already handed out.
         */
        SharedListingViewModelConfiguration sharedListingViewModelConfiguration() {
            return ListingDetailsModule_ProvideSharedListingViewModelConfigurationFactory
                    .provideSharedListingViewModelConfiguration(listingDetailsModule, provideRemoteConfigProvider
                            .get());
        }

        Provider<SharedListingViewModel> sharedListingViewModelProvider;

        /**
         * Each call wraps the provider in a new Lazy. The provider is then asked at most once per
         * factory, on first use. Two factories from two calls can therefore hold two different
         * view models.
         */
        ViewModelFactory<SharedListingViewModel> viewModelFactoryOfSharedListingViewModel() {
            return new ViewModelFactory<SharedListingViewModel>(DoubleCheck
                            .lazy(sharedListingViewModelProvider));
        }

    }
}
