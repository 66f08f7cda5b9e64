package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Optional;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common.registration.basicprofile.presentation.CreateBasicProfileViewModel;
import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.common.registration.dagger.SignUpModule;
import nz.co.fenrevel.common.registration.data.ProfileRepository;
import nz.co.fenrevel.common.registration.data.RegistrationRepository;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationLocationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter;
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter;
import nz.co.fenrevel.common.registration.upgrade.presentation.UpgradeProfileViewModel;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory;
import nz.co.fenrevel.favourites.di.FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.search.di.SearchFeatureComponent;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.BaseSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel;
import nz.co.fenrevel.feature.search.ui.base.SearchableBaseFragment_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingMapper;
import nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.LoadingModeResolver;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;
import nz.co.fenrevel.mapsearch.di.MapSearchModule_ProvideMapLayoutViewProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.BuyerFeeModule_ProvideBuyerFeeListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideCreateAppLinkIntentFactory;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  private static final class SearchFeatureComponentBuilder implements SearchFeatureComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SearchFeatureComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public SearchFeatureComponent build() {
      return new SearchFeatureComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Each instance holds its own searchAppPreferencesProvider, so preferences read through it
   * belong to this component instance, not to the application component.
   */
  @Instrumented
  private static final class SearchFeatureComponentImpl implements SearchFeatureComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference handed to each SwitchingProvider so its cases can reach providers held on
     * this component, such as searchAppPreferencesProvider in case 2.
     */
    private final SearchFeatureComponentImpl searchFeatureComponentImpl = this;

    /**
     * Non-final and not set by any code in this class; it must hold a provider before
     * injectStandardSearchContainerFragment runs or SwitchingProvider case 2 is reached, or the
     * get() call throws NullPointerException.
     */
    Provider<SearchAppPreferences> searchAppPreferencesProvider;

    /**
     * Runs the SearchableBaseFragment injectors, then BaseSearchContainerFragment, then
     * StandardSearchContainerFragment. Some dependencies (wrapper, category manager, remote
     * config, login navigator, search util, web view) go to more than one injector; each call
     * makes its own provider get(), so whether they share one instance depends on that provider's
     * scope.
     */
    private StandardSearchContainerFragment injectStandardSearchContainerFragment(StandardSearchContainerFragment instance) {
      SearchableBaseFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      SearchableBaseFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSuggestedSearchManager(instance, applicationComponentImpl.provideSuggestedSearchManagerProvider.get());
      SearchableBaseFragment_MembersInjector.injectSearchNavigator(instance, applicationComponentImpl.searchNavigator());
      // Optional.empty() is passed on every injection here and below, so the fragment must cope
      // with each of these being absent.
      SearchableBaseFragment_MembersInjector.injectSuggestionManager(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAppPreferences(instance, searchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMapSearchAppPreferences(instance, applicationComponentImpl.provideMapSearchAppPreferencesProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      // DoubleCheck.lazy defers the provider's get() until the fragment first calls get() on the
      // Lazy, then caches that result in this Lazy. The cache lasts only for this one injection.
      BaseSearchContainerFragment_MembersInjector.injectObservableCache(instance, DoubleCheck.lazy(applicationComponentImpl.provideObservableCacheProvider));
      BaseSearchContainerFragment_MembersInjector.injectTitleManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideTitleManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectSearchInfoManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchInfoManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectAppSearchConfig(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectCoreSearchConfig(instance, applicationComponentImpl.provideCoreSearchConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchAdapterStateRepository(instance, DoubleCheck.lazy(applicationComponentImpl.provideSearchAdapterStateRepositoryProvider));
      BaseSearchContainerFragment_MembersInjector.injectWatchlistFeatureRepository(instance, DoubleCheck.lazy(applicationComponentImpl.provideWatchlistRepositoryProvider));
      // The session manager is also injected eagerly above; this lazy copy is resolved separately
      // on first use.
      BaseSearchContainerFragment_MembersInjector.injectSessionManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideSessionManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectSellItemNavigationManager(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectAnalytics(instance, DoubleCheck.lazy(applicationComponentImpl.provideAnalyticsProvider));
      BaseSearchContainerFragment_MembersInjector.injectAnalyticsEventTracker(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectWatchlistAnalyticsEventTracker(instance, applicationComponentImpl.provideWatchlistAnalyticsEventTrackerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectLeaks(instance, DoubleCheck.lazy(applicationComponentImpl.provideLeaksProvider));
      // Built by this component rather than the application component.
      BaseSearchContainerFragment_MembersInjector.injectSearchExperiments(instance, searchExperiments());
      BaseSearchContainerFragment_MembersInjector.injectDefaultDeliveryAddressManager(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectWatchlistCollectionManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideWatchlistCollectionManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectMotorsPromoToastManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideMotorsPromoToastManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeDisplayInfoProvider(instance, applicationComponentImpl.provideBuyerFeeDisplayInfoProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectTmWebView(instance, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchUtil(instance, applicationComponentImpl.provideSearchUtilProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectMotorsViewTypeStrategy(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectTopSortAnalytics(instance, Optional.empty());
      // Optional.of throws NullPointerException if the manager comes back null, so this value must
      // be non-null.
      BaseSearchContainerFragment_MembersInjector.injectFavouritesPreferences(instance, Optional.of(applicationComponentImpl.favouritesPreferencesManager()));
      BaseSearchContainerFragment_MembersInjector.injectFavouriteSearchOnboardingUi(instance, Optional.of(FavouritesFeatureModule_ProvideFavouriteSearchOnboardingUiApiFactory.provideFavouriteSearchOnboardingUiApi()));
      BaseSearchContainerFragment_MembersInjector.injectMyFenreVelSearchNavigation(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectStartCollectionFragment(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectCreateAppLinkIntent(instance, SearchModule_ProvideCreateAppLinkIntentFactory.provideCreateAppLinkIntent());
      BaseSearchContainerFragment_MembersInjector.injectParameterListConfig(instance, applicationComponentImpl.provideParameterListConfigProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectSearchItemNavHandler(instance, applicationComponentImpl.provideSearchItemNavHandlerProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectQuestionAndAnswerListFragmentStart(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectViewedListingsManager(instance, DoubleCheck.lazy(applicationComponentImpl.provideViewedListingManagerProvider));
      BaseSearchContainerFragment_MembersInjector.injectStandardSearchContainerNavigation(instance, applicationComponentImpl.provideStandardSearchContainerNavigationProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectNcsRecommendationsViewHolderFactory(instance, Optional.empty());
      BaseSearchContainerFragment_MembersInjector.injectMapComponent(instance, applicationComponentImpl.mapSearchUiComponentApi());
      // Uses the module instance held by the application component; the static factory only
      // delegates to it.
      BaseSearchContainerFragment_MembersInjector.injectMapLayoutViewProvider(instance, MapSearchModule_ProvideMapLayoutViewProviderFactory.provideMapLayoutViewProvider(applicationComponentImpl.mapSearchModule));
      BaseSearchContainerFragment_MembersInjector.injectListingFragmentLauncher(instance, applicationComponentImpl.provideListingFragmentLauncherProvider.get());
      BaseSearchContainerFragment_MembersInjector.injectBuyerFeeListener(instance, BuyerFeeModule_ProvideBuyerFeeListenerFactory.provideBuyerFeeListener(applicationComponentImpl.buyerFeeModule));
      BaseSearchContainerFragment_MembersInjector.injectGrowthBookProvider(instance, applicationComponentImpl.provideGrowthBookProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectRemoteConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectRecentSearchManager(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectMemberProfileAnalytics(instance, applicationComponentImpl.memberProfileAnalytics());
      StandardSearchContainerFragment_MembersInjector.injectSearchAdLoaderFactory(instance, applicationComponentImpl.searchAdLoaderFactory());
      StandardSearchContainerFragment_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectSearchUtil(instance, applicationComponentImpl.provideSearchUtilProvider.get());
      // Each view model factory is built fresh on each injection, not shared across fragments.
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfStandardSearchContainerViewModel());
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactorySearchHeader(instance, viewModelFactoryOfSearchHeaderViewModel());
      StandardSearchContainerFragment_MembersInjector.injectNcsRecommendationsViewModelProvider(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectViewModelFactoryMotorsOnboarding(instance, viewModelFactoryOfMotorsCardsOnboardingViewModel());
      StandardSearchContainerFragment_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectNotificationsConfig(instance, applicationComponentImpl.provideNotificationsConfigProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectJobsSeeAllNavigator(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectRecommendedJobsViewModel(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectWebView(instance, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectCartItemsFragmentLauncher(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectJobsProfileActivityLauncher(instance, Optional.empty());
      StandardSearchContainerFragment_MembersInjector.injectUpdateFavouriteFrequencyDialogNavigation(instance, FavouritesFeatureModule_ProvideUpdateFavouriteFrequencyDialogNavigationFactory.provideUpdateFavouriteFrequencyDialogNavigation());
      StandardSearchContainerFragment_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      StandardSearchContainerFragment_MembersInjector.injectLegacyToKoruSearchNavigator(instance, applicationComponentImpl.provideLegacyToKoruSearchNavigatorProvider.get());
      StandardSearchContainerFragment_MembersInjector.injectAppFavouritesConfig(instance, applicationComponentImpl.appFavouritesConfig());
      // The same instance is returned so the caller can chain on it.
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final SearchFeatureComponentImpl searchFeatureComponentImpl;

      private final int id;

      /**
       * id must match the type T the caller expects. get() casts without a check, so a wrong
       * pairing fails with ClassCastException where the caller uses the value, not here.
       */
      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          SearchFeatureComponentImpl searchFeatureComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.searchFeatureComponentImpl = searchFeatureComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds a new object on each get(); any caching must come from wrapping this
        // provider, for example in DoubleCheck.
        switch (id) {
          case 0: // nz.co.fenrevel.feature.search.preferences.SearchAppPreferences 
          // Built on the application-level local preferences, so this is a view onto shared
          // storage, not a separate store.
          return (T) new SearchAppPreferences(applicationComponentImpl.provideLocalAppPreferencesProvider.get());

          case 1: // nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel 
          return (T) new MultiSelectViewModel(applicationComponentImpl.provideMultiSelectStateMapperProvider.get());

          case 2: // nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel 
          // Takes the search preferences from this component's provider, not the application's, so
          // searchAppPreferencesProvider must already be set. A new LoadingModeResolver is made
          // for each view model.
          return (T) new RefineCategoryViewModel(applicationComponentImpl.provideCategoryDatabaseRepositoryProvider.get(), applicationComponentImpl.categoryRemoteRepositoryApi(), applicationComponentImpl.provideKoruCategoryRedirectLoaderProvider.get(), searchFeatureComponentImpl.searchAppPreferencesProvider.get(), new LoadingModeResolver(), applicationComponentImpl.provideRemoteConfigProvider.get(), applicationComponentImpl.provideEnvironmentPreferencesProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideResourcesProvider.get());

          case 3: // nz.co.fenrevel.feature.search.ui.refine.location.singleregion.SingleRegionSelectionViewModel 
          // Location loading is given the IO dispatcher from the static dispatcher factory.
          return (T) new SingleRegionSelectionViewModel(applicationComponentImpl.provideGetLocationsUseCaseProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 4: // nz.co.fenrevel.feature.search.ui.refine.location.multiregion.MultiRegionSelectionViewModel 
          // The use case and mapper come from this component's own methods, so they are rebuilt on
          // each get().
          return (T) new MultiRegionSelectionViewModel(searchFeatureComponentImpl.getLocationOptionsUseCase(), searchFeatureComponentImpl.locationParameterMapper(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideLoggerProvider.get());

          case 5: // nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding.MotorsCardsOnboardingViewModel 
          // A new mapper is made for each view model; nothing is shared between them.
          return (T) new MotorsCardsOnboardingViewModel(searchFeatureComponentImpl.motorsCardsOnboardingRepository(), new MotorsCardsOnboardingMapper());

          case 6: // nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel 
          return (T) new HistogramViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideLoggerProvider.get());

          case 7: // nz.co.fenrevel.feature.search.ui.StandardSearchContainerViewModel 
          return (T) new StandardSearchContainerViewModel(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.searchAdsManager(), applicationComponentImpl.favouritesManager(), applicationComponentImpl.provideLoggerProvider.get());

          case 8: // nz.co.fenrevel.feature.search.ui.SearchHeaderViewModel 
          return (T) new SearchHeaderViewModel(applicationComponentImpl.provideParameterDisplayResolverProvider.get(), applicationComponentImpl.provideRefinementChipTextResolverProvider.get());

          // Any id outside 0 to 8 fails fast with AssertionError carrying the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class RegistrationComponentImpl implements RegistrationComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RegistrationComponentImpl registrationComponentImpl = this;

    private final SignUpModule signUpModule;

    private final ProgressCallback registrationProgressCallback;

    /**
     * These provider fields are not final. Code in this class reads
     * createBasicProfileViewModelProvider, so it must be set before
     * createBasicProfileViewModelFactory is called.
     */
    Provider<ApiErrorHandler> errorHandlerProvider;

    Provider<ObservableCache> provideObservableCacheProvider;

    Provider<EventBus> provideEventBusProvider;

    Provider<PersonalRegistrationPresenter> providePersonalRegistrationPresenterProvider;

    Provider<PersonalRegistrationNamePresenter> providePersonalRegistrationNamePresenterProvider;

    Provider<PersonalRegistrationUsernamePresenter> providePersonalRegistrationUsernamePresenterProvider;

    Provider<PersonalRegistrationEmailPresenter> providePersonalRegistrationEmailPresenterProvider;

    Provider<PersonalRegistrationLocationPresenter> providePersonalRegistrationLocationPresenterProvider;

    Provider<CreateBasicProfileViewModel> createBasicProfileViewModelProvider;

    Provider<UpgradeProfileViewModel> upgradeProfileViewModelProvider;

    /**
     * The error handler is not stored as a field; it is only passed on to initialize.
     */
    RegistrationComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SignUpModule signUpModuleParam, ApiErrorHandler errorHandlerParam,
        ProgressCallback registrationProgressCallbackParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.signUpModule = signUpModuleParam;
      this.registrationProgressCallback = registrationProgressCallbackParam;
      // Called last, after all three fields are assigned.
      initialize(signUpModuleParam, errorHandlerParam, registrationProgressCallbackParam);

    }

    /**
     * Returns a new repository on each call. It shares the application's wrapper provider and uses
     * the IO dispatcher.
     */
    RegistrationRepository registrationRepository() {
      return new RegistrationRepository(applicationComponentImpl.provideFenreVelWrapperProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Each call wraps the provider in a new Lazy, so every factory builds at most one view model,
     * on its first get(). Two factories give two separate view models.
     */
    CreateBasicProfileViewModel.Factory createBasicProfileViewModelFactory() {
      return new CreateBasicProfileViewModel.Factory(DoubleCheck.lazy(createBasicProfileViewModelProvider));
    }

    /**
     * Returns a new repository on each call. The session manager comes from the application
     * component, so all profile repositories see the same session only if that provider is scoped.
     */
    ProfileRepository profileRepository() {
      return new ProfileRepository(applicationComponentImpl.provideFenreVelWrapperProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

  }
}
