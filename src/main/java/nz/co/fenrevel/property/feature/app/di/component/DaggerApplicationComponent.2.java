package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Optional;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationParameterMapperFactory;
import nz.co.fenrevel.feature.search.di.MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory;
import nz.co.fenrevel.feature.search.experiments.SearchExperiments;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAnalyticsHelper;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardPhotoUriStrategy;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardResourceProvider;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.MotorsVehicleCardStateMapper;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingRepository;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent;
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity;
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity_MembersInjector;
import nz.co.fenrevel.feature.track.property.usecase.TrackPropertyUseCase;
import nz.co.fenrevel.feature.track.property.viewmodel.TrackPropertyViewModel;
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideSoldListingUseCaseFactory;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule_ProvideTitleSectionUiDataMapperFactory;
import nz.co.fenrevel.property.soldsearch.di.SoldSearchComponent;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldListingUseCase;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.api.SoldSearchUseCaseImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.network.data.SoldSearchRepositoryImpl;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment_MembersInjector;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment_MembersInjector;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;
import nz.co.fenrevel.webview.di.TMWebViewComponent;
import nz.co.fenrevel.webview.ui.WebFragment;
import nz.co.fenrevel.webview.ui.WebFragment_MembersInjector;

@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class TrackPropertyComponentImpl implements TrackPropertyComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TrackPropertyComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }


    @Override
    public void inject(TrackPropertyActivity trackPropertyActivity) {
      injectTrackPropertyActivity(trackPropertyActivity);
    }

    TrackPropertyUseCase trackPropertyUseCase() {
      // Both repositories come from the application component; this subcomponent keeps no state of
      // its own besides that reference.
      return new TrackPropertyUseCase(applicationComponentImpl.soldPropertiesRepositoryImpl(), applicationComponentImpl.trackHomesRepository());
    }

    TrackPropertyViewModel trackPropertyViewModel() {
      // A new TrackPropertyUseCase and view model are built on every inject(). Analytics comes
      // from the application component's provider, and the IO dispatcher from the dispatcher
      // module.
      return new TrackPropertyViewModel(trackPropertyUseCase(), applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), applicationComponentImpl.trackPropertyConfig(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    private TrackPropertyActivity injectTrackPropertyActivity(TrackPropertyActivity instance) {
      TrackPropertyActivity_MembersInjector.injectViewModel(instance, trackPropertyViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class TrackPropertyComponentBuilder implements TrackPropertyComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TrackPropertyComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public TrackPropertyComponent build() {
      return new TrackPropertyComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TMWebViewComponentImpl implements TMWebViewComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TMWebViewComponentImpl tMWebViewComponentImpl = this;

    TMWebViewComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }


    @Override
    public void inject(WebFragment webFragment) {
      injectWebFragment(webFragment);
    }

    private WebFragment injectWebFragment(WebFragment instance) {
      // The session manager is read from the application-level provider at injection time, so
      // every WebFragment gets the value current at that moment.
      WebFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }
  }

  @Instrumented
  private static final class TMWebViewComponentBuilder implements TMWebViewComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TMWebViewComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public TMWebViewComponent build() {
      return new TMWebViewComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class SoldSearchComponentImpl implements SoldSearchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SoldSearchComponentImpl soldSearchComponentImpl = this;

    Provider<SoldSearchViewModel.Factory> factoryProvider;

    Provider<SoldListingDetailsViewModel> soldListingDetailsViewModelProvider;

    SoldSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();

    }

    SoldSearchRepositoryImpl soldSearchRepositoryImpl() {
      return new SoldSearchRepositoryImpl(applicationComponentImpl.soldSearchDataSource(), applicationComponentImpl.soldPropertiesUiDataMapperImpl(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Unscoped: soldSearchUseCaseImpl() and soldListingUseCase() each get a separate instance,
     * built with a new AddressSearchMapperImpl.
     */
    SoldPropertiesRepositoryImpl soldPropertiesRepositoryImpl() {
      return new SoldPropertiesRepositoryImpl(applicationComponentImpl.soldPropertyDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.soldPropertyListingMapperImpl(), new AddressSearchMapperImpl());
    }

    /**
     * Builds new search and sold-properties repositories on every call. Each SoldSearchViewModel
     * therefore owns its own repository instances rather than sharing them.
     */
    SoldSearchUseCaseImpl soldSearchUseCaseImpl() {
      return new SoldSearchUseCaseImpl(soldSearchRepositoryImpl(), soldPropertiesRepositoryImpl(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    SoldListingUseCase soldListingUseCase() {
      // The module instance is held by the application component, so every sold-search component
      // passes the same propertySoldModule.
      return PropertySoldModule_ProvideSoldListingUseCaseFactory.provideSoldListingUseCase(applicationComponentImpl.propertySoldModule, soldPropertiesRepositoryImpl());
    }

    ViewModelFactory<SoldListingDetailsViewModel> viewModelFactoryOfSoldListingDetailsViewModel() {
      // DoubleCheck.lazy caches per call, so each ViewModelFactory returned here yields at most
      // one view model. Two fragments injected separately get two factories and two view models.
      return new ViewModelFactory<SoldListingDetailsViewModel>(DoubleCheck.lazy(soldListingDetailsViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Must run after applicationComponentImpl is assigned, because each SwitchingProvider copies
      // that field and would otherwise hold null. Passing this here is fine because neither
      // provider calls back into the component until get().
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, soldSearchComponentImpl, 0));
      // Left unscoped, so every get() builds a new SoldListingDetailsViewModel with its own use
      // case and repositories.
      this.soldListingDetailsViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, soldSearchComponentImpl, 1);
    }

    @Override
    public void inject(SoldSearchFragment soldSearchFragment) {
      injectSoldSearchFragment(soldSearchFragment);
    }

    @Override
    public void inject(SoldListingDetailsFragment soldListingDetailsFragment) {
      injectSoldListingDetailsFragment(soldListingDetailsFragment);
    }

    private SoldSearchFragment injectSoldSearchFragment(SoldSearchFragment instance) {
      // factoryProvider is cached by SingleCheck, so this injects the shared Factory and not a new
      // view model. The fragment creates its view model through it with its own parameters.
      SoldSearchFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      SoldSearchFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      SoldSearchFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      SoldSearchFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.provideNavigation$property_releaseProvider.get());
      SoldSearchFragment_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      return instance;
    }

    private SoldListingDetailsFragment injectSoldListingDetailsFragment(
        SoldListingDetailsFragment instance) {
      // Unlike the sold-search fragment, this gets a new ViewModelFactory on every injection.
      SoldListingDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSoldListingDetailsViewModel());
      SoldListingDetailsFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.provideNavigation$property_releaseProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectPhotoViewer(instance, applicationComponentImpl.providesPhotoViewer$property_releaseProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementManagerProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
      SoldListingDetailsFragment_MembersInjector.injectAppVersion(instance, applicationComponentImpl.provideAppVersionNameProvider.get());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SoldSearchComponentImpl soldSearchComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          SoldSearchComponentImpl soldSearchComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.soldSearchComponentImpl = soldSearchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids must match the ones passed in initialize(): 0 builds the
        // SoldSearchViewModel.Factory and 1 builds a SoldListingDetailsViewModel. Swapping them
        // would cast one type to the other and fail only when the caller uses the result.
        switch (id) {
          case 0: // nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchViewModel.Factory 
          // Each create() call builds a new SoldSearchViewModel with a fresh
          // SoldSearchUseCaseImpl. Only initialParameters comes from the caller; everything else
          // is drawn from the components on every call.
          return (T) new SoldSearchViewModel.Factory() {
            @Override
            public SoldSearchViewModel create(SoldSearchParameters initialParameters) {
              // The constructor takes its arguments by position, so any new parameter must be
              // added in the same order here.
              return new SoldSearchViewModel(applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), soldSearchComponentImpl.soldSearchUseCaseImpl(), applicationComponentImpl.propertySoldSearchSubConfig(), applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.soldSearchDataStore(), applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), initialParameters, applicationComponentImpl.trackPropertyConfig());
            }
          };

          case 1: // nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsViewModel 
          return (T) new SoldListingDetailsViewModel(applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), PropertySoldModule_ProvideTitleSectionUiDataMapperFactory.provideTitleSectionUiDataMapper(applicationComponentImpl.propertySoldModule), soldSearchComponentImpl.soldListingUseCase(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.agentReviewsRepository(), applicationComponentImpl.trendsRepository(), applicationComponentImpl.trixelRepository(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.trackPropertyConfig());

          // Only ids 0 and 1 are ever created, so this is reached only if a new id is added to
          // initialize() without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class SoldSearchComponentBuilder implements SoldSearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SoldSearchComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SoldSearchComponent build() {
      // A new component is built per call; its cached SoldSearchViewModel.Factory lives only as
      // long as that component.
      return new SoldSearchComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class SearchFeatureComponentImpl implements SearchFeatureComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SearchFeatureComponentImpl searchFeatureComponentImpl = this;

    /**
     * Used lazily by searchExperiments(), so SearchAppPreferences is resolved only when
     * SearchExperiments first needs it.
     */
    Provider<SearchAppPreferences> searchAppPreferencesProvider;

    Provider<MultiSelectViewModel> multiSelectViewModelProvider;

    Provider<RefineCategoryViewModel> refineCategoryViewModelProvider;

    Provider<SingleRegionSelectionViewModel> singleRegionSelectionViewModelProvider;

    Provider<MultiRegionSelectionViewModel> multiRegionSelectionViewModelProvider;

    Provider<MotorsCardsOnboardingViewModel> motorsCardsOnboardingViewModelProvider;

    Provider<HistogramViewModel> histogramViewModelProvider;

    Provider<StandardSearchContainerViewModel> standardSearchContainerViewModelProvider;

    Provider<SearchHeaderViewModel> searchHeaderViewModelProvider;

    SearchFeatureComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      // Must follow the applicationComponentImpl assignment, as in SoldSearchComponentImpl, since
      // the view-model providers are created from it.
      initialize();

    }

    ViewModelFactory<MultiSelectViewModel> viewModelFactoryOfMultiSelectViewModel() {
      return new ViewModelFactory<MultiSelectViewModel>(DoubleCheck.lazy(multiSelectViewModelProvider));
    }

    ViewModelFactory<RefineCategoryViewModel> viewModelFactoryOfRefineCategoryViewModel() {
      return new ViewModelFactory<RefineCategoryViewModel>(DoubleCheck.lazy(refineCategoryViewModelProvider));
    }

    /**
     * Wraps the provider in DoubleCheck.lazy, so one Factory creates at most one
     * SingleRegionSelectionViewModel, even if asked repeatedly.
     */
    SingleRegionSelectionViewModel.Companion.Factory companionFactory() {
      return new SingleRegionSelectionViewModel.Companion.Factory(DoubleCheck.lazy(singleRegionSelectionViewModelProvider));
    }

    RetrofitService retrofitService() {
      // A new RetrofitService is built per call from the application's API environment and OkHttp
      // client. Every repository chain below therefore gets its own service while sharing one HTTP
      // client.
      return MultiRegionSelectionModule_ProvideLocationRetrofitServiceFactory.provideLocationRetrofitService(applicationComponentImpl.apiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    LocationOptionsDataStore locationOptionsDataStore() {
      return MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory.provideLocationOptionsDataStore(retrofitService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    LocationOptionsRepository locationOptionsRepository() {
      return MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory.provideLocationOptionsRepository(locationOptionsDataStore());
    }

    /**
     * Builds the whole service, data store and repository chain anew on each call. Only the
     * locations use case and the location-options cache are shared through application providers.
     */
    GetLocationOptionsUseCase getLocationOptionsUseCase() {
      return new GetLocationOptionsUseCase(locationOptionsRepository(), applicationComponentImpl.provideGetLocationsUseCaseProvider.get(), applicationComponentImpl.provideLocationOptionsCacheProvider.get());
    }

    LocationParameterMapper locationParameterMapper() {
      // A new DefaultLocationParameterMapper is passed on every call; the module may wrap or
      // return it.
      return MultiRegionSelectionModule_ProvideLocationParameterMapperFactory.provideLocationParameterMapper(new DefaultLocationParameterMapper());
    }

    /**
     * Named companionFactory2 because MultiRegionSelectionViewModel's factory is also
     * Companion.Factory and would clash with companionFactory(). The lazy-once rule is the same.
     */
    MultiRegionSelectionViewModel.Companion.Factory companionFactory2() {
      return new MultiRegionSelectionViewModel.Companion.Factory(DoubleCheck.lazy(multiRegionSelectionViewModelProvider));
    }

    MotorsVehicleCardResourceProvider motorsVehicleCardResourceProvider() {
      return new MotorsVehicleCardResourceProvider(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    MotorsVehicleCardPhotoUriStrategy motorsVehicleCardPhotoUriStrategy() {
      return new MotorsVehicleCardPhotoUriStrategy(applicationComponentImpl.provideApplicationContextProvider.get());
    }

    MotorsVehicleCardStateMapper motorsVehicleCardStateMapper() {
      // The resource provider and photo-URI strategy both take the application context, never an
      // Activity, so the mapper can outlive a screen.
      return new MotorsVehicleCardStateMapper(motorsVehicleCardResourceProvider(), motorsVehicleCardPhotoUriStrategy());
    }

    MotorsCardsOnboardingRepository motorsCardsOnboardingRepository() {
      // Remote config and local preferences are read from their providers when this runs, not when
      // the component is built.
      return SearchFeatureModule_ProvideMotorsCardsOnboardingRepositoryFactory.provideMotorsCardsOnboardingRepository(applicationComponentImpl.searchFeatureModule, applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideLocalAppPreferencesProvider.get());
    }

    ViewModelFactory<MotorsCardsOnboardingViewModel> viewModelFactoryOfMotorsCardsOnboardingViewModel(
        ) {
      return new ViewModelFactory<MotorsCardsOnboardingViewModel>(DoubleCheck.lazy(motorsCardsOnboardingViewModelProvider));
    }

    ViewModelFactory<HistogramViewModel> viewModelFactoryOfHistogramViewModel() {
      return new ViewModelFactory<HistogramViewModel>(DoubleCheck.lazy(histogramViewModelProvider));
    }

    SearchExperimentsAnalyticsHelper searchExperimentsAnalyticsHelper() {
      // Both dependencies are passed lazily, so analytics and experiment preferences are not
      // created until the helper first uses them.
      return new SearchExperimentsAnalyticsHelper(DoubleCheck.lazy(applicationComponentImpl.provideAnalyticsProvider), DoubleCheck.lazy(applicationComponentImpl.searchExperimentsAppPreferencesProvider));
    }

    SearchExperiments searchExperiments() {
      // Optional.empty() fills the optional binding for this parameter, so SearchExperiments
      // always sees no value here. Remote config and search preferences are lazy; the display
      // resolver and parameter-list config are fetched right away.
      return new SearchExperiments(searchExperimentsAnalyticsHelper(), DoubleCheck.lazy(applicationComponentImpl.provideRemoteConfigProvider), Optional.empty(), applicationComponentImpl.provideParameterDisplayResolverProvider.get(), DoubleCheck.lazy(searchAppPreferencesProvider), applicationComponentImpl.provideParameterListConfigProvider.get());
    }

    ViewModelFactory<StandardSearchContainerViewModel> viewModelFactoryOfStandardSearchContainerViewModel(
        ) {
      // As with the other ViewModelFactory methods, each call wraps the provider in a new
      // DoubleCheck.lazy, giving one view model per factory instance.
      return new ViewModelFactory<StandardSearchContainerViewModel>(DoubleCheck.lazy(standardSearchContainerViewModelProvider));
    }

    ViewModelFactory<SearchHeaderViewModel> viewModelFactoryOfSearchHeaderViewModel() {
      return new ViewModelFactory<SearchHeaderViewModel>(DoubleCheck.lazy(searchHeaderViewModelProvider));
    }

  }
}
