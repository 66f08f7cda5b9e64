package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureComponent;
import nz.co.fenrevel.feature.property.pointofinterest.view.POISelectionViewModel;
import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideListingSectionMapperFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.feature.conversationalsearch.ConversationalSearchLauncherImpl;
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory;
import nz.co.fenrevel.propertyhome.di.PropertyHomePageComponent;
import nz.co.fenrevel.propertyhome.manager.PropertyPOIOnboardingManager;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel;
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment;
import nz.co.fenrevel.propertyhome.ui.landing.PropertyLandingFragment_MembersInjector;
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment;
import nz.co.fenrevel.propertyhome.ui.savedsearch.SavedSearchFragment_MembersInjector;
import nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.util.PropertyEnquiryObservableCache;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewViewModel;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomesBottomSheetViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;

/**
 * Holds the subcomponent implementations that hang off ApplicationComponentImpl. Each one reads
 * app-wide bindings through the parent reference it is given. Its own scoped objects live only as
 * long as that subcomponent instance.
 */
@Instrumented
public final class DaggerApplicationComponent {
  /**
   * Takes no inputs of its own. Every build() call returns a separate
   * PropertyListingDetailsComponentImpl, so nothing built inside one instance is shared with
   * another.
   */
  @Instrumented
  private static final class PropertyListingDetailsComponentBuilder implements PropertyListingDetailsComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PropertyListingDetailsComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PropertyListingDetailsComponent build() {
      return new PropertyListingDetailsComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class PropertyListingDetailsComponentImpl implements PropertyListingDetailsComponent {
    Provider<MapViewViewModelFactory.Companion.Factory> factoryProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Passed to SwitchingProvider so that provider cases can reach this component's own repository
     * methods as well as the parent's.
     */
    private final PropertyListingDetailsComponentImpl propertyListingDetailsComponentImpl = this;

    /**
     * Sets each member in turn and returns the same instance. No injected value depends on
     * another, so the order of these calls carries no meaning.
     */
    private OpenHomeBottomSheetComposeView injectOpenHomeBottomSheetComposeView(
        OpenHomeBottomSheetComposeView instance) {
      OpenHomeBottomSheetComposeView_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      OpenHomeBottomSheetComposeView_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      OpenHomeBottomSheetComposeView_MembersInjector.injectPropertyListingDetailsNavigator(instance, this.applicationComponentImpl.propertyListingDetailsNavigator());
      OpenHomeBottomSheetComposeView_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      OpenHomeBottomSheetComposeView_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfOpenHomesBottomSheetViewModel());
      return instance;
    }

    private PropertyEnquiryFragment injectPropertyEnquiryFragment(PropertyEnquiryFragment instance) {
      PropertyEnquiryFragment_MembersInjector.injectLeakListener(instance, PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory.providePropertyListingDetailsLeakListener(applicationComponentImpl.propertyListingDetailsModule));
      // A new cache is made on every injection, so each PropertyEnquiryFragment gets its own and
      // no cache is shared between fragments.
      PropertyEnquiryFragment_MembersInjector.injectObservableCache(instance, new PropertyEnquiryObservableCache());
      PropertyEnquiryFragment_MembersInjector.injectConfiguration(instance, PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$property_releaseFactory.provideEdgeToEdgeConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      PropertyEnquiryFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectAppPreferences(instance, applicationComponentImpl.provideLocalAppPreferencesProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      PropertyEnquiryFragment_MembersInjector.injectDispatcher(instance, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
      PropertyEnquiryFragment_MembersInjector.injectWatchlistUseCase(instance, this.applicationComponentImpl.watchlistUseCase());
      return instance;
    }

    private MapViewFragment injectMapViewFragment(MapViewFragment instance) {
      MapViewFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      MapViewFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Resolves one binding per id. The id given at construction must match a case below, because
     * get() casts the result to T without a check. A mismatch shows up as a ClassCastException at
     * the caller, not here.
     */
    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      SwitchingProvider(ApplicationComponentImpl applicationComponentImplParam,
          PropertyListingDetailsComponentImpl propertyListingDetailsComponentImplParam,
          int id) {
        this.applicationComponentImpl = applicationComponentImplParam;
        this.propertyListingDetailsComponentImpl = propertyListingDetailsComponentImplParam;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          // Builds a new PropertyListingViewModel on every get(). The arguments are positional, so
          // their order must follow the constructor exactly.
          case 0: // nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel 
          {
            return (T) new PropertyListingViewModel(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.watchlistUseCase(), propertyListingDetailsComponentImpl.rentiViewingTimesUseCase(), propertyListingDetailsComponentImpl.sponsorRepository(), applicationComponentImpl.propertyInsightsRepositoryImpl(), propertyListingDetailsComponentImpl.propertySchoolsRepository(), applicationComponentImpl.noteRepository(), propertyListingDetailsComponentImpl.partnerCardsRepository(), ListingDetailsModule_ProvideListingSectionMapperFactory.provideListingSectionMapper(applicationComponentImpl.listingDetailsModule), applicationComponentImpl.relatedPropertiesRepositoryImpl(), propertyListingDetailsComponentImpl.listingEngagementRepository(), propertyListingDetailsComponentImpl.homesRepository(), applicationComponentImpl.trendsRepository(), applicationComponentImpl.advertisementUseCase(), applicationComponentImpl.propertyListingDetailsConfiguration(), propertyListingDetailsComponentImpl.propertyFilesRepository(), propertyListingDetailsComponentImpl.agentUpdatesRepositoryImpl(), applicationComponentImpl.provideViewedListingManagerProvider.get(), applicationComponentImpl.bindPOITravelTimeUseCaseProvider.get(), applicationComponentImpl.bindPoiMapMarkersUseCaseProvider.get(), applicationComponentImpl.defaultWatchlistCreationPromptManager(), applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          case 1: // nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel 
          {
            return (T) new SharedListingViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideListingRepositoryApiProvider.get(), propertyListingDetailsComponentImpl.homesRepository(), applicationComponentImpl.provideCategoryDatabaseRepositoryProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.sharedListingViewModelConfiguration(), applicationComponentImpl.provideLoggerProvider.get());
          }

          case 2: // nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomesBottomSheetViewModel 
          {
            return (T) new OpenHomesBottomSheetViewModel(applicationComponentImpl.provideListingRepositoryApiProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideFenreVelWrapperProvider.get());
          }

          // Returns an assisted factory. listingId is supplied when create() is called, and the
          // other dependencies are fetched again from the parent on each create() call, not
          // captured once.
          case 3: // nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory.Companion.Factory 
          {
            return (T) new MapViewViewModelFactory.Companion.Factory() {
              @Override
              public MapViewViewModel create(String listingId) {
                return new MapViewViewModel(listingId, applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.bindPoiMapMarkersUseCaseProvider.get());
              }
            };
          }

          // Reached only when an id has no case. AssertionError is used because the ids are fixed
          // and set only inside this component.
          default: throw new AssertionError(id);
        }
      }

      private final ApplicationComponentImpl applicationComponentImpl;

      private final PropertyListingDetailsComponentImpl propertyListingDetailsComponentImpl;

      private final int id;
    }
  }

  /**
   * Like the listing-details builder, each build() gives a fresh PropertyHomePageComponentImpl.
   * That means a fresh data store, repository and use case, because those are scoped per instance.
   */
  @Instrumented
  private static final class PropertyHomePageComponentBuilder implements PropertyHomePageComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PropertyHomePageComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PropertyHomePageComponent build() {
      return new PropertyHomePageComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class PropertyHomePageComponentImpl implements PropertyHomePageComponent {
    Provider<PropertyHomePageViewModel> propertyHomePageViewModelProvider;

    Provider<PropertyHomePageDataStore> providePropertyHomePageDataStoreProvider;

    Provider<PropertyHomePageRepository> providePropertyHomePageRepositoryProvider;

    Provider<SuggestedForYouUseCase> provideSuggestedForYouUseCaseProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final PropertyHomePageComponentImpl propertyHomePageComponentImpl = this;

    /**
     * The parent must be assigned before initialize(), since initialize() hands
     * applicationComponentImpl to every SwitchingProvider. Calling it first would give them a null
     * parent.
     */
    PropertyHomePageComponentImpl(ApplicationComponentImpl applicationComponentImplParam) {
      this.applicationComponentImpl = applicationComponentImplParam;
      initialize();
    }

    /**
     * The three DoubleCheck-wrapped bindings each build their object at most once per component
     * instance. The repository (id 1) and the suggested-for-you use case (id 3) therefore share
     * the one data store from id 2. The view model provider is left unwrapped, so every get()
     * builds a new view model. All four fields are assigned before any get() can run, so the order
     * of assignment here does not matter for creation.
     */
    private void initialize() {
      providePropertyHomePageDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 2));
      providePropertyHomePageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 1));
      provideSuggestedForYouUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 3));
      propertyHomePageViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, propertyHomePageComponentImpl, 0);
    }

    @Override
    public void inject(PropertyLandingFragment propertyHomePageFragment) {
      injectPropertyLandingFragment(propertyHomePageFragment);
    }

    @Override
    public void inject(SavedSearchFragment savedSearchFragment) {
      injectSavedSearchFragment(savedSearchFragment);
    }

    @Override
    public BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return applicationComponentImpl.brazeContentCardsAdapterFactory();
    }

    private PropertyLandingFragment injectPropertyLandingFragment(PropertyLandingFragment instance) {
      PropertyLandingFragment_MembersInjector.injectLeakListener(instance, PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory.providePropertyAboutLeakListener(applicationComponentImpl.propertyHomePageModule));
      PropertyLandingFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // A new ViewModelFactory is made per injection. The landing fragment and the saved-search
      // fragment each hold their own factory, but both reach the same scoped repository and use
      // case.
      PropertyLandingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPropertyHomePageViewModel());
      PropertyLandingFragment_MembersInjector.injectHomeownerOnboardingManager(instance, this.applicationComponentImpl.homeownerOnboardingManager());
      PropertyLandingFragment_MembersInjector.injectConversationalSearchLauncher(instance, new ConversationalSearchLauncherImpl());
      PropertyLandingFragment_MembersInjector.injectPoiOnboardingManager(instance, propertyPOIOnboardingManager());
      return instance;
    }

    private SavedSearchFragment injectSavedSearchFragment(SavedSearchFragment instance) {
      SavedSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfPropertyHomePageViewModel());
      return instance;
    }

    /**
     * Builds a new RetrofitService on each call. Its only caller is the data store case, which is
     * scoped, so in practice one service is made per component instance.
     */
    nz.co.fenrevel.propertyhome.network.client.RetrofitService retrofitService() {
      return new nz.co.fenrevel.propertyhome.network.client.RetrofitService(applicationComponentImpl.propertyHomeApiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    /**
     * Builds a new manager on each call. Only the scoped repository case calls it, so one manager
     * exists per component instance.
     */
    BrazeContentCardManager brazeContentCardManager() {
      return new BrazeContentCardManager(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    /**
     * Not scoped. The view model (id 0) and the repository (id 1) each get their own
     * PropertyHomeSubConfig, read from remote config at the time each is built.
     */
    PropertyHomeSubConfig propertyHomeSubConfig() {
      return PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory.providePropertyHomeSubConfig(applicationComponentImpl.propertyHomeFeatureModule, applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    /**
     * DoubleCheck.lazy delays building the view model until the factory first asks for it. After
     * that, the same view model is returned for the rest of this factory's life. Two separate
     * factories still create two view models.
     */
    ViewModelFactory<PropertyHomePageViewModel> viewModelFactoryOfPropertyHomePageViewModel() {
      return new ViewModelFactory<PropertyHomePageViewModel>(DoubleCheck.lazy(propertyHomePageViewModelProvider));
    }

    /**
     * Built fresh for each landing-fragment injection. It holds no state of its own beyond the
     * remote config and preferences passed in.
     */
    PropertyPOIOnboardingManager propertyPOIOnboardingManager() {
      return new PropertyPOIOnboardingManager(applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get());
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      SwitchingProvider(ApplicationComponentImpl applicationComponentImplParam,
          PropertyHomePageComponentImpl propertyHomePageComponentImplParam, int id) {
        this.applicationComponentImpl = applicationComponentImplParam;
        this.propertyHomePageComponentImpl = propertyHomePageComponentImplParam;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          // Reads the repository and suggested-for-you use case through their scoped providers, so
          // every view model from this component sees the same instances. The sub-config is built
          // anew for each view model.
          case 0: // nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel 
          {
            return (T) new PropertyHomePageViewModel(propertyHomePageComponentImpl.providePropertyHomePageRepositoryProvider.get(), applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.recentSearchUseCase(), applicationComponentImpl.savedSearchUseCase(), propertyHomePageComponentImpl.provideSuggestedForYouUseCaseProvider.get(), applicationComponentImpl.getNewListingsCountForSavedSearchUseCase(), applicationComponentImpl.provideCategoryManagerProvider.get(), applicationComponentImpl.propertyHomeAnalyticsProvider(), applicationComponentImpl.propertyHomeExternalNavigationProvider(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.mapperOfListOfRecentSearchItemAndListOfRecentSearchHeaderUIData(), applicationComponentImpl.mapperOfListOfSavedSearchItemAndListOfSavedSearchUIData(), propertyHomePageComponentImpl.propertyHomeSubConfig(), applicationComponentImpl.conversationalSearchSubConfig(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.appFavouritesConfig(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.brazeInAppMessagesManager());
          }

          // Gets the data store through its scoped provider rather than building one. This keeps
          // the repository and the suggested-for-you use case on a single shared data store.
          case 1: // nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository 
          {
            return (T) PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory.providePropertyHomePageRepository(propertyHomePageComponentImpl.providePropertyHomePageDataStoreProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), propertyHomePageComponentImpl.brazeContentCardManager(), propertyHomePageComponentImpl.propertyHomeSubConfig());
          }

          case 2: // nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore 
          {
            // The boolean-like settings (action buttons, guides, sold search) are read once, when
            // the data store is first built. Because the data store is scoped, later changes are
            // not seen by this component instance.
            return (T) PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageDataStoreFactory.providePropertyHomePageDataStore(propertyHomePageComponentImpl.retrofitService(), applicationComponentImpl.provideCategoryManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.propertyHomeActionButtons(), applicationComponentImpl.propertyHomeGuidesAndArticles(), applicationComponentImpl.propertyHomeEnableSoldSearch());
          }

          case 3: // nz.co.fenrevel.propertyhome.usecases.SuggestedForYouUseCase 
          {
            return (T) PropertyHomeInternalFeatureModule_Companion_ProvideSuggestedForYouUseCaseFactory.provideSuggestedForYouUseCase(propertyHomePageComponentImpl.providePropertyHomePageDataStoreProvider.get(), applicationComponentImpl.provideWatchlistCollectionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }

          // As in the other provider, this is reached only for an id that has no case.
          default: throw new AssertionError(id);
        }
      }

      private final ApplicationComponentImpl applicationComponentImpl;

      private final PropertyHomePageComponentImpl propertyHomePageComponentImpl;

      private final int id;
    }
  }

  @Instrumented
  private static final class POIFeatureComponentImpl implements POIFeatureComponent {
    Provider<POISelectionViewModel> pOISelectionViewModelProvider;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final POIFeatureComponentImpl pOIFeatureComponentImpl = this;

    /**
     * The parent is assigned before initialize() for the same reason as in
     * PropertyHomePageComponentImpl. Providers set up there capture applicationComponentImpl.
     */
    POIFeatureComponentImpl(ApplicationComponentImpl applicationComponentImplParam) {
      this.applicationComponentImpl = applicationComponentImplParam;
      initialize();
    }
  }
}
