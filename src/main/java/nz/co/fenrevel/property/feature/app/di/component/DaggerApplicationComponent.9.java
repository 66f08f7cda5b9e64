package nz.co.fenrevel.property.feature.app.di.component;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Optional;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyFragment_MembersInjector;
import nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerComponent;
import nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory;
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.feature.search.di.LocalSearchComponent;
import nz.co.fenrevel.feature.search.di.LocalSearchModule;
import nz.co.fenrevel.feature.search.di.LocalSearchModule_ProvideLocalSearchRepositoryFactory;
import nz.co.fenrevel.feature.search.local.data.LocalSearchRepository;
import nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog;
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog_MembersInjector;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog_MembersInjector;
import nz.co.fenrevel.forgotpassword.ForgotPasswordComponent;
import nz.co.fenrevel.forgotpassword.ForgotPasswordRepository;
import nz.co.fenrevel.forgotpassword.ForgotPasswordViewModelFactory;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.confirmEmail.ForgotPasswordConfirmEmailViewModel;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordFragment;
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordViewModel;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailFragment_MembersInjector;
import nz.co.fenrevel.forgotpassword.requestEmail.ForgotPasswordRequestEmailViewModel;
import nz.co.fenrevel.listing.notes.data.ListingNotesRepository;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideListingNotesViewModelFactory;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.listing.notes.di.component.ListingNotesComponent;
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet;
import nz.co.fenrevel.listing.notes.ui.ListingNotesBottomSheet_MembersInjector;
import nz.co.fenrevel.listing.notes.ui.ListingNotesViewModel;
import nz.co.fenrevel.login.di.LoginComponent;
import nz.co.fenrevel.platform.property.sold.network.mapper.AddressSearchMapperImpl;
import nz.co.fenrevel.platform.property.sold.repository.SoldPropertiesRepositoryImpl;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory;
import nz.co.fenrevel.property.feature.app.di.module.SearchModule_ProvideStartManageDeliveryAddressFragmentFactory;
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider;
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory;

/**
 * Raw and unchecked casts are needed where typed providers pass through SwitchingProvider and the
 * ViewModel map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class DaggerApplicationComponent {
  @Instrumented
  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LoginComponent build() {
      return new LoginComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class LocalSearchComponentImpl implements LocalSearchComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes it to each SwitchingProvider.
     */
    private final LocalSearchComponentImpl localSearchComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LocalSearchModule localSearchModule;

    /**
     * Held only weakly, so the referent can be cleared. The repository receives the WeakReference
     * itself, not the object it points to.
     */
    private final WeakReference<LocalSearchInfoProvider> searchInfoProvider;

    /**
     * Boxed from the factory's primitive boolean, so it is never null. Every
     * LocalSearchFilterViewModel built by this component gets the same value.
     */
    private final Boolean supportsLocalSearch;

    Provider<SearchAppPreferences> searchAppPreferencesProvider;

    Provider<LocalSearchRepository> provideLocalSearchRepositoryProvider;

    Provider<LocalSearchFilterViewModel> localSearchFilterViewModelProvider;

    LocalSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LocalSearchModule localSearchModuleParam,
        WeakReference<LocalSearchInfoProvider> searchInfoProviderParam,
        Boolean supportsLocalSearchParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.localSearchModule = localSearchModuleParam;
      this.searchInfoProvider = searchInfoProviderParam;
      this.supportsLocalSearch = supportsLocalSearchParam;
      initialize(localSearchModuleParam, searchInfoProviderParam, supportsLocalSearchParam);
    }

    /**
     * Each call wraps a fresh lazy in a new factory. One injected dialog creates its view model at
     * most once, but two dialogs get separate view models.
     */
    ViewModelFactory<LocalSearchFilterViewModel> viewModelFactoryOfLocalSearchFilterViewModel(
        ) {
      return new ViewModelFactory<LocalSearchFilterViewModel>(DoubleCheck.lazy(localSearchFilterViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalSearchModule localSearchModuleParam,
        final WeakReference<LocalSearchInfoProvider> searchInfoProviderParam,
        final Boolean supportsLocalSearchParam) {
      // Each id selects one case in SwitchingProvider.get(), and an id with no case throws
      // AssertionError on the first get(). Only the repository is wrapped in DoubleCheck, so it is
      // shared for the life of this component. Preferences and view models are built anew on every
      // get().
      this.searchAppPreferencesProvider = new SwitchingProvider<>(applicationComponentImpl, localSearchComponentImpl, 0);
      this.provideLocalSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, localSearchComponentImpl, 2));
      // Case 1 reads provideLocalSearchRepositoryProvider when get() runs, not here. The
      // assignment order only matters in that initialize() must finish before any injection.
      this.localSearchFilterViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, localSearchComponentImpl, 1);
    }

    @Override
    public void inject(LocationDialog locationDialog) {
      injectLocationDialog(locationDialog);
    }

    /**
     * The RefineDialog members are injected first, then LocationDialog's own. Logger, remote
     * config and parameter display resolver are set at both levels, each from a separate get()
     * call.
     */
    private LocationDialog injectLocationDialog(LocationDialog instance) {
      RefineDialog_MembersInjector.injectAlertables(instance, applicationComponentImpl.provideAlertablesProvider.get());
      RefineDialog_MembersInjector.injectWrapper(instance, applicationComponentImpl.provideFenreVelWrapperProvider.get());
      RefineDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      RefineDialog_MembersInjector.injectAppConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      // The search config is always injected as Optional.empty() here.
      RefineDialog_MembersInjector.injectAppSearchConfig(instance, Optional.empty());
      RefineDialog_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      RefineDialog_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      RefineDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      RefineDialog_MembersInjector.injectRefinementChipTextResolver(instance, applicationComponentImpl.provideRefinementChipTextResolverProvider.get());
      RefineDialog_MembersInjector.injectCategoryManager(instance, applicationComponentImpl.provideCategoryManagerProvider.get());
      RefineDialog_MembersInjector.injectManageDeliveryAddressFragmentLauncher(instance, SearchModule_ProvideStartManageDeliveryAddressFragmentFactory.provideStartManageDeliveryAddressFragment());
      RefineDialog_MembersInjector.injectGetBottomNavigationActivityLifecycle(instance, SearchModule_ProvideGetBottomNavigationActivityLifecycleFactory.provideGetBottomNavigationActivityLifecycle());
      // Unscoped, so every dialog gets its own SearchAppPreferences instance.
      RefineDialog_MembersInjector.injectSearchAppPreferences(instance, searchAppPreferencesProvider.get());
      RefineDialog_MembersInjector.injectPoiResourceProvider(instance, applicationComponentImpl.pOIResourceProvider());
      RefineDialog_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      LocationDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLocalSearchFilterViewModel());
      LocationDialog_MembersInjector.injectLocalSearchPermissionManager(instance, applicationComponentImpl.provideLocalSearchPermissionManagerProvider.get());
      LocationDialog_MembersInjector.injectLocationManager(instance, applicationComponentImpl.provideLocationManagerProvider.get());
      LocationDialog_MembersInjector.injectConfig(instance, applicationComponentImpl.provideRemoteConfigProvider.get());
      LocationDialog_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      LocationDialog_MembersInjector.injectParameterDisplayResolver(instance, applicationComponentImpl.provideParameterDisplayResolverProvider.get());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final LocalSearchComponentImpl localSearchComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          LocalSearchComponentImpl localSearchComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.localSearchComponentImpl = localSearchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.feature.search.preferences.SearchAppPreferences 
          return (T) new SearchAppPreferences(applicationComponentImpl.provideLocalAppPreferencesProvider.get());

          case 1: // nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel 
          // Takes the repository through the scoped provider, so every view model of this
          // component shares one repository.
          return (T) new LocalSearchFilterViewModel(applicationComponentImpl.provideLocationManagerProvider.get(), applicationComponentImpl.provideLocalSearchPermissionManagerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), localSearchComponentImpl.provideLocalSearchRepositoryProvider.get(), localSearchComponentImpl.supportsLocalSearch);

          case 2: // nz.co.fenrevel.feature.search.local.data.LocalSearchRepository 
          return (T) LocalSearchModule_ProvideLocalSearchRepositoryFactory.provideLocalSearchRepository(localSearchComponentImpl.localSearchModule, localSearchComponentImpl.searchInfoProvider, applicationComponentImpl.provideParameterListConfigProvider.get());

          // Reached only when initialize() uses an id that has no case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class LocalSearchComponentFactory implements LocalSearchComponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LocalSearchComponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public LocalSearchComponent create(WeakReference<LocalSearchInfoProvider> searchInfoProvider,
        boolean supportsLocalSearch) {
      // A null searchInfoProvider throws NullPointerException before any component is built.
      Preconditions.checkNotNull(searchInfoProvider);
      Preconditions.checkNotNull(supportsLocalSearch);
      // Each component gets its own LocalSearchModule, so module state is not shared between
      // LocalSearch components.
      return new LocalSearchComponentImpl(applicationComponentImpl, new LocalSearchModule(), searchInfoProvider, supportsLocalSearch);
    }
  }

  @Instrumented
  private static final class ListingNotesComponentImpl implements ListingNotesComponent {
    private final ListingNotesComponentImpl listingNotesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    ListingNotesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Nothing in this component is cached. Each injection builds a new RetrofitService, repository
     * and view model. listingNotesModule belongs to the application component and is shared.
     */
    nz.co.fenrevel.listing.notes.network.RetrofitService retrofitService() {
      return ListingNotesModule_ProvideRetrofitServiceFactory.provideRetrofitService(applicationComponentImpl.listingNotesModule, applicationComponentImpl.listingNotesApiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    ListingNotesRepository listingNotesRepository() {
      return new ListingNotesRepository(retrofitService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    ListingNotesViewModel listingNotesViewModel() {
      return ListingNotesModule_ProvideListingNotesViewModelFactory.provideListingNotesViewModel(applicationComponentImpl.listingNotesModule, listingNotesRepository());
    }

    @Override
    public void inject(ListingNotesBottomSheet listingNotesBottomSheet) {
      injectListingNotesBottomSheet(listingNotesBottomSheet);
    }

    private ListingNotesBottomSheet injectListingNotesBottomSheet(
        ListingNotesBottomSheet instance) {
      // Injects a view model instance directly rather than a factory, so every bottom sheet gets a
      // fresh one.
      ListingNotesBottomSheet_MembersInjector.injectViewModel(instance, listingNotesViewModel());
      return instance;
    }
  }

  @Instrumented
  private static final class ListingNotesComponentBuilder implements ListingNotesComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ListingNotesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ListingNotesComponent build() {
      return new ListingNotesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class HomeownerComponentImpl implements HomeownerComponent {
    private final HomeownerComponentImpl homeownerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<HomeownerPropertyUseCase> homeownerPropertyUseCaseProvider;

    Provider<HomeownerPropertyViewModelFactory.Companion.Factory> factoryProvider;

    HomeownerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    /**
     * Builds a new repository on each call. Only use-case case 1 calls it, and that case sits
     * behind DoubleCheck, so this runs once per component.
     */
    SoldPropertiesRepositoryImpl soldPropertiesRepositoryImpl() {
      return new SoldPropertiesRepositoryImpl(applicationComponentImpl.soldPropertyDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.soldPropertyListingMapperImpl(), new AddressSearchMapperImpl());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The use case is DoubleCheck-scoped, so every view model from this component shares one
      // instance. The factory uses SingleCheck, which caches without locking, so concurrent first
      // calls may build more than one factory.
      this.homeownerPropertyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, homeownerComponentImpl, 1));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, homeownerComponentImpl, 0));
    }

    @Override
    public void inject(HomeownerPropertyFragment homeownerPropertyFragment) {
      injectHomeownerPropertyFragment(homeownerPropertyFragment);
    }

    @Override
    public BrazeContentCardsAdapterFactory brazeContentCardsAdapterFactory() {
      return applicationComponentImpl.brazeContentCardsAdapterFactory();
    }

    private HomeownerPropertyFragment injectHomeownerPropertyFragment(
        HomeownerPropertyFragment instance) {
      // The fragment gets a factory keyed by propertyId rather than a view model. Each create()
      // call builds a new HomeownerPropertyViewModel.
      HomeownerPropertyFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      HomeownerPropertyFragment_MembersInjector.injectAppVersion(instance, applicationComponentImpl.provideAppVersionNameProvider.get());
      HomeownerPropertyFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyHomeownerNavigator());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final HomeownerComponentImpl homeownerComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          HomeownerComponentImpl homeownerComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.homeownerComponentImpl = homeownerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.feature.property.homeowner.di.HomeownerPropertyViewModelFactory.Companion.Factory 
          return (T) new HomeownerPropertyViewModelFactory.Companion.Factory() {
            @Override
            public HomeownerPropertyViewModel create(String propertyId) {
              // The use case is fetched at create() time from the scoped provider. The remaining
              // dependencies come from the application component.
              return new HomeownerPropertyViewModel(propertyId, homeownerComponentImpl.homeownerPropertyUseCaseProvider.get(), applicationComponentImpl.brazeContentCardManager(), applicationComponentImpl.propertySoldSearchSubConfig(), applicationComponentImpl.brazeSubConfig(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), applicationComponentImpl.provideBetaRepositoryProvider.get(), applicationComponentImpl.provideAnalytics$property_releaseProvider.get(), applicationComponentImpl.trackPropertyConfig());
            }
          };

          case 1: // nz.co.fenrevel.feature.property.homeowner.HomeownerPropertyUseCase 
          return (T) new HomeownerPropertyUseCase(homeownerComponentImpl.soldPropertiesRepositoryImpl(), applicationComponentImpl.trendsRepository(), applicationComponentImpl.trackHomesRepository());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class HomeownerComponentBuilder implements HomeownerComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private HomeownerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public HomeownerComponent build() {
      // Each build() returns a new component, so the use-case scope lasts for that component, not
      // for the whole application.
      return new HomeownerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {
    private final ForgotPasswordComponentImpl forgotPasswordComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<ForgotPasswordRepository> provideRepositoryProvider;

    Provider<ForgotPasswordRequestEmailViewModel> forgotPasswordRequestEmailViewModelProvider;

    Provider<ForgotPasswordViewModelFactory> forgotPasswordViewModelFactoryProvider;

    Provider<ForgotPasswordConfirmEmailViewModel> forgotPasswordConfirmEmailViewModelProvider;

    Provider<ForgotPasswordNewPasswordViewModel> forgotPasswordNewPasswordViewModelProvider;

    ForgotPasswordComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    /**
     * Builds a new map on every call. ImmutableMap.of rejects duplicate keys with
     * IllegalArgumentException, so each view model class must appear once. The raw casts let a
     * provider of one view model type stand in as a provider of ViewModel.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ForgotPasswordConfirmEmailViewModel.class, (Provider) forgotPasswordConfirmEmailViewModelProvider, ForgotPasswordNewPasswordViewModel.class, (Provider) forgotPasswordNewPasswordViewModelProvider, ForgotPasswordRequestEmailViewModel.class, (Provider) forgotPasswordRequestEmailViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The three view model providers are unscoped, so each lookup yields a new view model. The
      // repository and the view model factory are DoubleCheck-scoped and shared by every fragment
      // injected from this component.
      this.forgotPasswordConfirmEmailViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 1);
      this.provideRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 3));
      this.forgotPasswordNewPasswordViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 2);
      this.forgotPasswordRequestEmailViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 4);
      this.forgotPasswordViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(applicationComponentImpl, forgotPasswordComponentImpl, 0));
    }

    @Override
    public void inject(ForgotPasswordRequestEmailFragment fragment) {
      injectForgotPasswordRequestEmailFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordConfirmEmailFragment fragment) {
      injectForgotPasswordConfirmEmailFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordNewPasswordFragment fragment) {
      injectForgotPasswordNewPasswordFragment(fragment);
    }

    private ForgotPasswordRequestEmailFragment injectForgotPasswordRequestEmailFragment(
        ForgotPasswordRequestEmailFragment instance) {
      // The request and confirm fragments receive the same factory instance from the scoped
      // provider.
      ForgotPasswordRequestEmailFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }

    private ForgotPasswordConfirmEmailFragment injectForgotPasswordConfirmEmailFragment(
        ForgotPasswordConfirmEmailFragment instance) {
      ForgotPasswordConfirmEmailFragment_MembersInjector.injectViewModelFactory(instance, forgotPasswordViewModelFactoryProvider.get());
      return instance;
    }

  }
}
