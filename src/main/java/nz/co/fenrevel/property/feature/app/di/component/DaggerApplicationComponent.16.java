package nz.co.fenrevel.property.feature.app.di.component;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;
import java.util.List;
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.listing.notes.api.data.NoteRepository;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideNoteRepositoryFactory;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.torvinex.components.advertisement.AdvertisementUseCase;
import nz.co.fenrevel.torvinex.watchlist.WatchlistUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberfeedback.analytics.MemberFeedbackAnalyticsProvider;
import nz.co.fenrevel.platform.braze.BrazeInAppMessagesManager;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_AdapterFactory$braze_releaseFactory;
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;
import nz.co.fenrevel.platform.property.sold.network.mapper.SoldPropertyListingMapperImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertyDataSource;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule_ProvideValidAdUnitPath$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideWatchlistComponentFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvidesAdvertisementComponentFactory;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailNavigationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule_ProvideAnalyticsFactory;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule_ProvideTrackPropertyConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideAnalytics$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvideNavigation$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SavedSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyEstimatesDataSource;
import nz.co.fenrevel.property.listingdetails.insights.network.data.PropertyInsightsRepositoryImpl;
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedListingsDataSource;
import nz.co.fenrevel.property.listingdetails.relatedlistings.network.data.RelatedPropertiesRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideLocaleFactory;
import nz.co.fenrevel.property.soldsearch.di.InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideSoldSearchDataStoreFactory;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchDataSource;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.model.SoldPropertiesUiDataMapperImpl;
import nz.co.fenrevel.property.soldsearch.storage.SoldSearchDataStore;
import nz.co.fenrevel.propertyhome.analytics.PropertyHomeAnalyticsProvider;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule_ProvideRecentSearchMapperFactory;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule_ProvideSavedSearchMapperFactory;
import nz.co.fenrevel.propertyhome.navigation.PropertyHomeExternalNavigationProvider;
import nz.co.fenrevel.propertyhome.ui.landing.HomeownerOnboardingManager;
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig;
import nz.co.fenrevel.propertytrends.data.TrendsRepository;
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem;
import nz.co.fenrevel.recentsearch.api.usecase.RecentSearchUseCase;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory;
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData;
import nz.co.fenrevel.savedsearch.api.client.SavedSearchApiEnvironment;
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem;
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase;
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase;
import nz.co.fenrevel.savedsearch.data.SavedSearchDataStore;
import nz.co.fenrevel.savedsearch.data.SavedSearchRepository;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory;
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider;
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelApiFactory;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelRepositoryFactory;
import nz.co.fenrevel.trixel.tracking.di.TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory;
import nz.co.fenrevel.trixel.tracking.network.TrixelApi;
import nz.co.fenrevel.trixel.tracking.network.TrixelRetrofitService;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;
import okhttp3.OkHttpClient;

/**
 * Outer holder for the application component implementation. It is final and only nests the
 * implementation type.
 */
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Module instances are final and fixed when the component is built. Each one is passed as the
     * first argument to its own factory calls, so a factory always sees the same module object.
     */
    private final PropertyHomePageModule propertyHomePageModule;

    private final ListingDetailsModule listingDetailsModule;

    private final InternalSavedSearchModule internalSavedSearchModule;

    private final SavedSearchModule savedSearchModule;

    private final InternalRecentSearchesModule internalRecentSearchesModule;

    private final SavedSearchMapperModule savedSearchMapperModule;

    private final RecentSearchMapperModule recentSearchMapperModule;

    private final TrackedHomesModule trackedHomesModule;

    private final MemberFeedbackModule memberFeedbackModule;

    private final AudienceModule audienceModule;

    private final ListingNotesModule listingNotesModule;

    private final PropertyListingDetailsModule propertyListingDetailsModule;

    private final PropertySoldModule propertySoldModule;

    /**
     * The provider fields are not final, and every method below dereferences them with .get().
     * They must all be assigned before any method here runs, or the first .get() throws
     * NullPointerException. Whether repeated .get() calls return one shared instance depends on
     * the provider, not on this class.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<StandardSearchNavigationBundler> provideStandardSearchNavigationBundlerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<SearchNavigationProvider> provideFenrevelSearchNavigationProvider;

    Provider<AppPreferences> provideLocalAppPreferencesProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<Analytics> provideAnalyticsProvider;

    Provider<PropertySearchConfig> providePropertySearchConfigProvider;

    Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;

    Provider<FenreVelWrapper> provideFenreVelWrapperProvider;

    Provider<SearchSupportAPI> provideSearchInformation$property_releaseProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    /**
     * Each call resolves the search information, category manager and logger providers again and
     * pairs them with a new recent search repository.
     */
    RecentSearchUseCase recentSearchUseCase() {
      return InternalRecentSearchesModule_ProvideRecentSearchUseCaseFactory.provideRecentSearchUseCase(internalRecentSearchesModule, recentSearchRepository(), provideSearchInformation$property_releaseProvider.get(), provideCategoryManagerProvider.get(), provideLoggerProvider.get());
    }

    SavedSearchApiEnvironment savedSearchApiEnvironment() {
      return SavedSearchModule_ProvidesApiEnvironmentUrl$property_releaseFactory.providesApiEnvironmentUrl$property_release(savedSearchModule, provideFenreVelWrapperProvider.get());
    }

    /**
     * A new saved search RetrofitService is made per call. It is built from a fresh environment
     * object and the OkHttpClient the provider returns.
     */
    nz.co.fenrevel.savedsearch.network.client.RetrofitService retrofitService8() {
      return new nz.co.fenrevel.savedsearch.network.client.RetrofitService(savedSearchApiEnvironment(), provideOkHttpClientProvider.get());
    }

    SavedSearchDataStore savedSearchDataStore() {
      return new SavedSearchDataStore(retrofitService8());
    }

    /**
     * Build order is environment, then RetrofitService, then data store, then repository. Each
     * step needs the one before it. The IO dispatcher is looked up again on every call.
     */
    SavedSearchRepository savedSearchRepository() {
      return InternalSavedSearchModule_ProvidesSavedSearchRepositoryFactory.providesSavedSearchRepository(internalSavedSearchModule, savedSearchDataStore(), provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Every use case gets its own repository chain. For example, two calls create two
     * repositories, two data stores and two RetrofitService objects.
     */
    SavedSearchUseCase savedSearchUseCase() {
      return InternalSavedSearchModule_ProvideRecentSearchUseCaseFactory.provideRecentSearchUseCase(internalSavedSearchModule, savedSearchRepository(), provideSearchInformation$property_releaseProvider.get(), provideCategoryManagerProvider.get(), provideLoggerProvider.get());
    }

    /**
     * This use case depends only on the search information provider and does not touch the
     * repository chain.
     */
    GetNewListingsCountForSavedSearchUseCase getNewListingsCountForSavedSearchUseCase() {
      return InternalSavedSearchModule_ProvideGetNewListingsCountForSavedSearchUseCaseFactory.provideGetNewListingsCountForSavedSearchUseCase(internalSavedSearchModule, provideSearchInformation$property_releaseProvider.get());
    }

    PropertyHomeAnalyticsProvider propertyHomeAnalyticsProvider() {
      return PropertyHomePageModule_ProvideAnalytics$property_releaseFactory.provideAnalytics$property_release(propertyHomePageModule, provideAnalyticsProvider.get());
    }

    /**
     * The argument order must match the factory's parameters: remote config, login navigator,
     * search navigation, then the search bundler.
     */
    PropertyHomeExternalNavigationProvider propertyHomeExternalNavigationProvider() {
      return PropertyHomePageModule_ProvideNavigation$property_releaseFactory.provideNavigation$property_release(propertyHomePageModule, provideRemoteConfigProvider.get(), provideLoginNavigatorProvider.get(), provideFenrevelSearchNavigationProvider.get(), provideStandardSearchNavigationBundlerProvider.get());
    }

    /**
     * The recent search mapper reads the session and property search config at build time. A
     * mapper built before a session change keeps the session object it was given.
     */
    nz.co.fenrevel.wrapper.util.Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> mapperOfListOfRecentSearchItemAndListOfRecentSearchHeaderUIData(
        ) {
      return RecentSearchMapperModule_ProvideRecentSearchMapperFactory.provideRecentSearchMapper(recentSearchMapperModule, provideSessionManagerProvider.get(), providePropertySearchConfigProvider.get());
    }

    nz.co.fenrevel.wrapper.util.Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> mapperOfListOfSavedSearchItemAndListOfSavedSearchUIData(
        ) {
      return SavedSearchMapperModule_ProvideSavedSearchMapperFactory.provideSavedSearchMapper(savedSearchMapperModule, appFavouritesConfig(), providePropertySearchConfigProvider.get());
    }

    /**
     * A new manager is made per call around the application context from the provider.
     */
    BrazeInAppMessagesManager brazeInAppMessagesManager() {
      return new BrazeInAppMessagesManager(provideApplicationContextProvider.get());
    }

    HomeownerOnboardingManager homeownerOnboardingManager() {
      return PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory.provideHomeownerOnboardingManager(propertyHomePageModule, provideRemoteConfigProvider.get());
    }

    /**
     * The adapter factory takes only the application context and no module instance.
     */
    BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return BrazeModule_Companion_AdapterFactory$braze_releaseFactory.adapterFactory$braze_release(provideApplicationContextProvider.get());
    }

    WatchlistUseCase watchlistUseCase() {
      return ListingDetailsModule_ProvideWatchlistComponentFactory.provideWatchlistComponent(listingDetailsModule, watchlistRepository(), provideAnalyticsProvider.get(), provideSessionManagerProvider.get(), provideWatchlistCollectionManagerProvider.get());
    }

    PropertyListingDetailsAPIEnvironment propertyListingDetailsAPIEnvironment() {
      return PropertyListingDetailsModule_ProvidesAPIEnvironmentUrl$property_releaseFactory.providesAPIEnvironmentUrl$property_release(propertyListingDetailsModule, provideFenreVelWrapperProvider.get());
    }

    /**
     * Both the estimates data source and the related listings data source use this builder. They
     * never share an instance. For example, two calls to propertyInsightsRepositoryImpl() and one
     * to relatedPropertiesRepositoryImpl() construct three separate listing details
     * RetrofitService objects.
     */
    nz.co.fenrevel.property.listingdetails.network.client.RetrofitService retrofitService9() {
      return new nz.co.fenrevel.property.listingdetails.network.client.RetrofitService(propertyListingDetailsAPIEnvironment(), provideOkHttpClientProvider.get());
    }

    PropertyEstimatesDataSource propertyEstimatesDataSource() {
      return new PropertyEstimatesDataSource(retrofitService9());
    }

    /**
     * Chain order is environment, RetrofitService, estimates data source, then repository. A new
     * chain is built for each repository.
     */
    PropertyInsightsRepositoryImpl propertyInsightsRepositoryImpl() {
      return new PropertyInsightsRepositoryImpl(propertyEstimatesDataSource());
    }

    nz.co.fenrevel.listing.notes.network.RetrofitService retrofitService10() {
      return ListingNotesModule_ProvideRetrofitServiceFactory.provideRetrofitService(listingNotesModule, listingNotesApiEnvironment(), provideOkHttpClientProvider.get());
    }

    /**
     * The note repository gets a new notes RetrofitService and looks up the IO dispatcher again on
     * each call.
     */
    NoteRepository noteRepository() {
      return ListingNotesModule_ProvideNoteRepositoryFactory.provideNoteRepository(listingNotesModule, retrofitService10(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    RelatedListingsDataSource relatedListingsDataSource() {
      return new RelatedListingsDataSource(retrofitService9());
    }

    /**
     * Unlike the insights repository, this repository also takes the IO dispatcher, which is
     * fetched on every call.
     */
    RelatedPropertiesRepositoryImpl relatedPropertiesRepositoryImpl() {
      return new RelatedPropertiesRepositoryImpl(relatedListingsDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * trendsRepository, soldSearchDataSource and agentReviewsRepository all build on
     * retrofitService6(). A change to that builder reaches all three.
     */
    TrendsRepository trendsRepository() {
      return InternalSoldSearchModule_Companion_ProvideTrendsRepositoryFactory.provideTrendsRepository(retrofitService6());
    }

    AdvertisementUseCase advertisementUseCase() {
      // The ad unit path comes from audienceModule, not listingDetailsModule. The audience module
      // must stay wired even though the use case belongs to listing details.
      return ListingDetailsModule_ProvidesAdvertisementComponentFactory.providesAdvertisementComponent(listingDetailsModule, targetingRepository(), adRequestFactory(), AudienceModule_ProvideValidAdUnitPath$property_releaseFactory.provideValidAdUnitPath$property_release(audienceModule));
    }

    PropertyListingDetailsConfiguration propertyListingDetailsConfiguration() {
      // The configuration reads context, remote config and session when it is built. Later session
      // changes are not seen by an instance already handed out.
      return PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$property_releaseFactory.providePropertyListingDetailsConfiguration$property_release(propertyListingDetailsModule, provideApplicationContextProvider.get(), provideRemoteConfigProvider.get(), provideSessionManagerProvider.get());
    }

    PropertyListingDetailsNavigationProvider propertyListingDetailsNavigationProvider() {
      return PropertyListingDetailsModule_ProvidePropertyListingDetailNavigationProviderFactory.providePropertyListingDetailNavigationProvider(propertyListingDetailsModule, provideRemoteConfigProvider.get());
    }

    SoldSearchDataSource soldSearchDataSource() {
      return new SoldSearchDataSource(retrofitService6());
    }

    SoldPropertiesUiDataMapperImpl soldPropertiesUiDataMapperImpl() {
      // This mapper and soldPropertyListingMapperImpl take their locale from the same
      // provideLocale() call. Changing that provider changes formatting in both.
      return new SoldPropertiesUiDataMapperImpl(provideRemoteConfigProvider.get(), InternalSoldSearchModule_Companion_ProvideLocaleFactory.provideLocale());
    }

    nz.co.fenrevel.platform.property.sold.network.api.RetrofitService retrofitService11() {
      // The sold property RetrofitService is built from apiEnvironment() and the shared
      // OkHttpClient provider, separate from the listing details and saved search services.
      return new nz.co.fenrevel.platform.property.sold.network.api.RetrofitService(apiEnvironment(), provideOkHttpClientProvider.get());
    }

    SoldPropertyDataSource soldPropertyDataSource() {
      return new SoldPropertyDataSource(retrofitService11());
    }

    PropertySoldSearchSubConfig propertySoldSearchSubConfig() {
      return PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory.providePropertySoldSearchSubConfig(propertySoldModule, provideRemoteConfigProvider.get());
    }

    SoldPropertyListingMapperImpl soldPropertyListingMapperImpl() {
      // The mapper gets a fresh sub config, read from remote config, on each call. Two mappers
      // built at different times can hold different remote values.
      return new SoldPropertyListingMapperImpl(InternalSoldSearchModule_Companion_ProvideLocaleFactory.provideLocale(), propertySoldSearchSubConfig());
    }

    SoldSearchDataStore soldSearchDataStore() {
      // The data store is backed by the local app preferences provider, so it needs that provider
      // assigned before first use.
      return PropertySoldModule_ProvideSoldSearchDataStoreFactory.provideSoldSearchDataStore(propertySoldModule, provideLocalAppPreferencesProvider.get());
    }

    TrackPropertyConfig trackPropertyConfig() {
      return TrackedHomesModule_ProvideTrackPropertyConfigFactory.provideTrackPropertyConfig(trackedHomesModule, provideRemoteConfigProvider.get());
    }

    AgentReviewsRepository agentReviewsRepository() {
      return InternalSoldSearchModule_Companion_ProvideAgentReviewsRepositoryFactory.provideAgentReviewsRepository(retrofitService6());
    }

    TrixelRetrofitService trixelRetrofitService() {
      // The Trixel chain starts from the client configuration rather than the shared OkHttpClient
      // provider. Its order is RetrofitService, then API, then repository.
      return TrixelNetworkModule_ProvideTrixelRetrofitServiceFactory.provideTrixelRetrofitService(provideClientConfigurationProvider.get());
    }

    TrixelApi trixelApi() {
      return TrixelNetworkModule_ProvideTrixelApiFactory.provideTrixelApi(trixelRetrofitService());
    }

    TrixelRepository trixelRepository() {
      // Each repository gets a new API and RetrofitService, plus the logger the provider returns
      // at call time.
      return TrixelNetworkModule_ProvideTrixelRepositoryFactory.provideTrixelRepository(trixelApi(), provideLoggerProvider.get());
    }

    MemberFeedbackAnalyticsProvider memberFeedbackAnalyticsProvider() {
      // Member feedback and tracked homes analytics both wrap the same Analytics provider. Each
      // call creates a new wrapper around whatever instance the provider supplies.
      return MemberFeedbackModule_ProvideAnalytics$property_releaseFactory.provideAnalytics$property_release(memberFeedbackModule, provideAnalyticsProvider.get());
    }

    TrackedHomesAnalyticsProvider trackedHomesAnalyticsProvider() {
      return TrackedHomesModule_ProvideAnalyticsFactory.provideAnalytics(trackedHomesModule, provideAnalyticsProvider.get());
    }
  }
}
