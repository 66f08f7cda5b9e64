package nz.co.fenrevel.property.feature.app.di.component;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.LinkedHashSet;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.addresspicker.data.AddressPickerDataSource;
import nz.co.fenrevel.addresspicker.data.AddressPickerRepository;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig;
import nz.co.fenrevel.platform.braze.di.BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory;
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.config.CachingRemoteConfigSource;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.config.RemoteConfigUpdateSubject;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule;
import nz.co.fenrevel.property.feature.app.di.module.BuyerFeeModule;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule;
import nz.co.fenrevel.property.feature.app.di.module.HomeownerModule;
import nz.co.fenrevel.property.feature.app.di.module.HomeownerModule_ProvideHomeownerNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.InstrumentationModule;
import nz.co.fenrevel.property.feature.app.di.module.KoruModule;
import nz.co.fenrevel.property.feature.app.di.module.LeaksModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.ListingNotesFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.MemberFeedbackModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsNavigationModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertySoldSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule;
import nz.co.fenrevel.property.feature.app.di.module.TrackedHomesModule_ProvideNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration.FavouriteBottomSheetIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.RecentSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SavedSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SearchSupportModule;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.feature.home.navigation.NavigationProvider;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Holds the implementation of ApplicationComponent as a nested class.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Module instances are kept as fields because the static factory methods below take the module
   * as their first argument. Provider fields are filled once by initialize and then only read.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This is the same object as this. It is handed to every SwitchingProvider so a provider can
     * reach the component's other providers and methods when get() is called.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Passed to TrackedHomesModule_ProvideNavigatorFactory each time a TrackedHomesNavigator is
     * built.
     */
    private final TrackedHomesModule trackedHomesModule;

    /**
     * Shared by all three address picker factory calls, so each stage of that chain comes from the
     * same module instance.
     */
    private final InternalAddressPickerModule internalAddressPickerModule;

    /**
     * Passed to the homeowner navigator factory on every call.
     */
    private final HomeownerModule homeownerModule;

    /**
     * This provider is not wrapped in DoubleCheck (see initialize), so each get() may return a new
     * SearchExperimentsAppPreferences.
     */
    Provider<SearchExperimentsAppPreferences> searchExperimentsAppPreferencesProvider;

    Provider<SearchExperimentsConfigSource> provideSearchExperimentsConfigSourceProvider;

    Provider<CachingRemoteConfigSource> provideFirebaseConfigSourceProvider;

    Provider<RemoteConfigUpdateSubject> provideRemoteConfigUpdateSubjectProvider;

    Provider<ConfigPreconfiguration> provideConfigPreconfiguration$property_releaseProvider;

    Provider<SubConfigFactory> providePropertySubConfigFactoryProvider;

    Provider<SubConfigFactory> provideWatchlistSubConfigFactoryProvider;

    Provider<SubConfigFactory> provideGrowthBookSubConfigFactoryProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    Provider<Context> provideApplicationContextProvider;

    Provider<AppPreferences> provideLocalAppPreferencesProvider;

    Provider<PropertyPreferences> provideAppPreferencesProvider;

    Provider<Logger> provideLoggerProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<InstrumentationService> provideNewRelicInstrumentationServiceProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider;

    Provider<ApplicationMode> provideApplicationMode$property_releaseProvider;

    Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

    Provider<EnvironmentPreferences> provideEnvironmentPreferencesProvider;

    /**
     * A LinkedHashSet yields interceptors in the order they were added and drops one that is
     * already present. Adding the same interceptor twice leaves only its first position.
     */
    Provider<LinkedHashSet<Interceptor>> provideInterceptors$property_releaseProvider;

    /**
     * Because this provider is wrapped in DoubleCheck, every caller gets the same
     * OkHttpClient.Builder. A change made to it by one caller is seen by every later caller.
     */
    Provider<OkHttpClient.Builder> provideOkHttpClientBuilder$property_releaseProvider;

    Provider<FenreVelWrapper> provideFenreVelWrapperProvider;

    Provider<CategoryManagerPreferences> provideCategoryManagerPreferencesProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Like searchExperimentsAppPreferencesProvider, this provider is not wrapped in DoubleCheck.
     */
    Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    Provider<StandardSearchNavigationBundler> provideStandardSearchNavigationBundlerProvider;

    Provider<SearchNavigationProvider> provideFenrevelSearchNavigationProvider;

    /**
     * No caching happens here. Every call builds a new NavigationProvider, while its four
     * dependencies come from providers that return one shared instance each.
     */
    NavigationProvider navigationProvider() {
      return new NavigationProvider(provideRemoteConfigProvider.get(), provideLoginNavigatorProvider.get(), provideFenrevelSearchNavigationProvider.get(), provideStandardSearchNavigationBundlerProvider.get());
    }

    TrackedHomesNavigator trackedHomesNavigator() {
      // Each call builds a fresh NavigationProvider, so two navigators obtained here never share
      // one.
      return TrackedHomesModule_ProvideNavigatorFactory.provideNavigator(trackedHomesModule, navigationProvider());
    }

    /**
     * Each call builds a new service from apiEnvironment() and the single shared OkHttpClient.
     */
    nz.co.fenrevel.addresspicker.network.client.RetrofitService retrofitService12() {
      return InternalAddressPickerModule_ProvideRetrofitServiceFactory.provideRetrofitService(internalAddressPickerModule, apiEnvironment(), provideOkHttpClientProvider.get());
    }

    /**
     * A new data source, and a new RetrofitService under it, is created on every call.
     */
    AddressPickerDataSource addressPickerDataSource() {
      return InternalAddressPickerModule_ProvideAddressPickerDataSourceFactory.provideAddressPickerDataSource(internalAddressPickerModule, retrofitService12());
    }

    /**
     * The whole chain of repository, data source and RetrofitService is rebuilt on each call.
     * Callers that need one shared repository must hold on to the result themselves.
     */
    AddressPickerRepository addressPickerRepository() {
      return InternalAddressPickerModule_ProvideAddressPickerRepositoryFactory.provideAddressPickerRepository(internalAddressPickerModule, addressPickerDataSource());
    }

    /**
     * Built with the context from provideApplicationContextProvider, and a new manager is created
     * on every call.
     */
    BrazeContentCardManager brazeContentCardManager() {
      return new BrazeContentCardManager(provideApplicationContextProvider.get());
    }

    /**
     * Reads its values from the one shared RemoteConfig instance.
     */
    BrazeSubConfig brazeSubConfig() {
      return BrazeModule_Companion_ProvideBrazeSubConfig$braze_releaseFactory.provideBrazeSubConfig$braze_release(provideRemoteConfigProvider.get());
    }

    /**
     * Needs the shared RemoteConfig, so provideRemoteConfigProvider must already be assigned by
     * initialize before this is called.
     */
    PropertyHomeownerNavigator propertyHomeownerNavigator() {
      return HomeownerModule_ProvideHomeownerNavigatorFactory.provideHomeownerNavigator(homeownerModule, provideRemoteConfigProvider.get());
    }

    SoldPropertiesRepositoryImpl soldPropertiesRepositoryImpl() {
      // Each repository gets its own AddressSearchMapperImpl. It also gets the dispatcher returned
      // by DispatcherModule_ProvidesIoDispatcherFactory.
      return new SoldPropertiesRepositoryImpl(soldPropertyDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), soldPropertyListingMapperImpl(), new AddressSearchMapperImpl());
    }

    /**
     * Assigns every provider field without calling get(), so nothing is built here. Every field
     * must be assigned before any component method or provider get() runs, or that call reads
     * null.
     */
    private void initialize(final AppModule appModuleParam,
        final DomainModelMapperModule domainModelMapperModuleParam,
        final AccountFeatureModule accountFeatureModuleParam,
        final AboutModule aboutModuleParam,
        final AboutFeatureModule aboutFeatureModuleParam,
        final AudienceModule audienceModuleParam,
        final BetaModule betaModuleParam,
        final WatchlistFeatureModule watchlistFeatureModuleParam,
        final CategoryManagerModule categoryManagerModuleParam,
        final SavedSearchModule savedSearchModuleParam,
        final InternalSavedSearchModule internalSavedSearchModuleParam,
        final SavedSearchMapperModule savedSearchMapperModuleParam,
        final RecentSearchModule recentSearchModuleParam,
        final InternalRecentSearchesModule internalRecentSearchesModuleParam,
        final RecentSearchMapperModule recentSearchMapperModuleParam,
        final SearchSupportModule searchSupportModuleParam,
        final PropertyHomePageModule propertyHomePageModuleParam,
        final PropertyHomeFeatureModule propertyHomeFeatureModuleParam,
        final LeaksModule leaksModuleParam,
        final PropertySoldModule propertySoldModuleParam,
        final PropertySoldSearchModule propertySoldSearchModuleParam,
        final HomeownerModule homeownerModuleParam,
        final PropertyListingDetailsModule propertyListingDetailsModuleParam,
        final ListingDetailsModule listingDetailsModuleParam,
        final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModuleParam,
        final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModuleParam,
        final ListingNotesFeatureModule listingNotesFeatureModuleParam,
        final ListingNotesModule listingNotesModuleParam,
        final MemberFeedbackModule memberFeedbackModuleParam,
        final MemberProfileModule memberProfileModuleParam,
        final InstrumentationModule instrumentationModuleParam,
        final MapSearchModule mapSearchModuleParam,
        final TrackedHomesModule trackedHomesModuleParam,
        final InternalAddressPickerModule internalAddressPickerModuleParam,
        final InternalEnquiryFormModule internalEnquiryFormModuleParam,
        final FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModuleParam,
        final SegmentModule segmentModuleParam,
        final BuildTypeModule buildTypeModuleParam,
        final BuyerFeeModule buyerFeeModuleParam,
        final EngagementManagerIntegrationModule engagementManagerIntegrationModuleParam,
        final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModuleParam,
        final AdsManagerModule adsManagerModuleParam,
        final SearchFeatureModule searchFeatureModuleParam,
        final BeaconServiceModule beaconServiceModuleParam,
        final KoruModule koruModuleParam,
        final PropertyWatchlistModule propertyWatchlistModuleParam) {
      // DoubleCheck.provider makes get() build the value once and return that same instance
      // afterwards, also across threads.
      this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(applicationComponentImpl, 1));
      this.provideLocalAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(applicationComponentImpl, 4));
      // This line has no DoubleCheck wrapper, unlike its neighbours, so the value is not kept and
      // get() may build it again.
      this.searchExperimentsAppPreferencesProvider = new SwitchingProvider<>(applicationComponentImpl, 3);
      // Each SwitchingProvider gets a distinct id. The ids do not follow the order in which the
      // fields are assigned.
      this.provideSearchExperimentsConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchExperimentsConfigSource>(applicationComponentImpl, 2));
      this.provideRemoteConfigUpdateSubjectProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigUpdateSubject>(applicationComponentImpl, 6));
      this.provideFirebaseConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider<CachingRemoteConfigSource>(applicationComponentImpl, 5));
      this.provideConfigPreconfiguration$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ConfigPreconfiguration>(applicationComponentImpl, 7));
      this.providePropertySubConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SubConfigFactory>(applicationComponentImpl, 8));
      this.provideWatchlistSubConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SubConfigFactory>(applicationComponentImpl, 9));
      this.provideGrowthBookSubConfigFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SubConfigFactory>(applicationComponentImpl, 10));
      // Id 0 is assigned after the sub-config factory providers that precede it.
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfig>(applicationComponentImpl, 0));
      this.provideAppPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<PropertyPreferences>(applicationComponentImpl, 14));
      // Assigned before the instrumentation service provider that follows it.
      this.provideCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(applicationComponentImpl, 15));
      this.provideNewRelicInstrumentationServiceProvider = DoubleCheck.provider(new SwitchingProvider<InstrumentationService>(applicationComponentImpl, 13));
      this.provideInstrumentationProvider = DoubleCheck.provider(new SwitchingProvider<InstrumentationProvider>(applicationComponentImpl, 12));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(applicationComponentImpl, 11));
      this.provideApplicationMode$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationMode>(applicationComponentImpl, 17));
      this.provideEnvironmentPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentPreferences>(applicationComponentImpl, 19));
      // The environment preferences provider is assigned on the line before this one.
      this.provideClientConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<FenreVelWrapper.ClientConfiguration>(applicationComponentImpl, 18));
      this.provideInterceptors$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<LinkedHashSet<Interceptor>>(applicationComponentImpl, 21));
      // Assigned after the interceptor set provider on the line before it.
      this.provideOkHttpClientBuilder$property_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient.Builder>(applicationComponentImpl, 20));
      // Assigned after the client configuration, environment preferences, interceptor and OkHttp
      // builder providers.
      this.provideFenreVelWrapperProvider = DoubleCheck.provider(new SwitchingProvider<FenreVelWrapper>(applicationComponentImpl, 16));
      this.provideCategoryManagerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<CategoryManagerPreferences>(applicationComponentImpl, 22));
      // A single shared OkHttpClient, which retrofitService12 also uses.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationComponentImpl, 25));
      // Not wrapped in DoubleCheck, so each get() on this provider may return a new
      // NotificationsRepository.
      this.provideNotificationsRepositoryProvider = new SwitchingProvider<>(applicationComponentImpl, 24);
    }
  }
}
