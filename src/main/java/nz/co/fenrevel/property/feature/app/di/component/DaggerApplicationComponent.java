package nz.co.fenrevel.property.feature.app.di.component;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.List;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.track.property.di.TrackPropertyComponent;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideApplicationConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideExternalNavigationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory;
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory;
import nz.co.fenrevel.trackedhomes.di.TrackedHomesComponent;
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment;
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment_MembersInjector;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.TrackedHomesViewModel;
import nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase.TrackedHomesUseCase;
import nz.co.fenrevel.viewedlistingmanager.di.ViewedListingManagerComponent;
import nz.co.fenrevel.watchlist.api.model.WatchlistState;
import nz.co.fenrevel.watchlist.di.WatchlistCollectionComponent;
import nz.co.fenrevel.watchlist.di.WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory;
import nz.co.fenrevel.watchlist.ui.collectiondetail.advertisement.WatchlistAdLoader;
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment;
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CollectionDetailFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionDetailViewModel;
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.CollectionsVerticalFilterVisibilityProvider;
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment;
import nz.co.fenrevel.watchlist.ui.collectionlist.view.CollectionListFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionBottomSheet_MembersInjector;
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel;
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment;
import nz.co.fenrevel.watchlist.ui.creationprompt.view.WatchlistCreationPromptFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.creationprompt.viewmodel.WatchlistCreationPromptViewModel;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionFragment_MembersInjector;
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings;
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.ManageCollectionViewModel;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.view.WatchlistCollectionContainerFragment_MembersInjector;
import nz.co.fenrevel.watchlist.util.ShareInviteLinkHandler;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository;

@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Returns a new Builder on each call, so builders are never shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Instrumented
  private static final class WatchlistCollectionComponentImpl implements WatchlistCollectionComponent {

    /**
     * The component passes itself to its SwitchingProviders through this field. Field initializers
     * run before the constructor body, so the field is set by the time initialize() reads it.
     */
    private final WatchlistCollectionComponentImpl watchlistCollectionComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<CreateCollectionViewModel> createCollectionViewModelProvider;

    Provider<CollectionListViewModel> collectionListViewModelProvider;

    Provider<nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory> factoryProvider;

    Provider<nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory> factoryProvider2;

    Provider<WatchlistCreationPromptViewModel.Factory> factoryProvider3;

    Provider<WatchlistAdLoader> provideWatchlistAdLoaderProvider;

    /**
     * Each build() creates a new instance with its own memoized providers. Objects obtained
     * through applicationComponentImpl are shared with the parent.
     */
    WatchlistCollectionComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    @Override
    public void inject(CreateCollectionBottomSheet createCollectionBottomSheet) {
      injectCreateCollectionBottomSheet(createCollectionBottomSheet);
    }

    @Override
    public void inject(CollectionListFragment collectionListFragment) {
      injectCollectionListFragment(collectionListFragment);
    }

    @Override
    public void inject(CollectionDetailFragment collectionDetailFragment) {
      injectCollectionDetailFragment(collectionDetailFragment);
    }

    @Override
    public void inject(WatchlistCollectionContainerFragment watchlistCollectionContainerFragment) {
      injectWatchlistCollectionContainerFragment(watchlistCollectionContainerFragment);
    }

    @Override
    public void inject(ManageCollectionFragment manageCollectionFragment) {
      injectManageCollectionFragment(manageCollectionFragment);
    }

    @Override
    public void inject(WatchlistCreationPromptFragment watchlistCreationPromptFragment) {
      injectWatchlistCreationPromptFragment(watchlistCreationPromptFragment);
    }

    /**
     * The DoubleCheck.lazy wrapper delays building the view model until the factory first asks for
     * it. That Lazy then returns the same instance, while each call here starts a fresh Lazy.
     */
    ViewModelFactory<CreateCollectionViewModel> viewModelFactoryOfCreateCollectionViewModel() {
      return new ViewModelFactory<CreateCollectionViewModel>(DoubleCheck.lazy(createCollectionViewModelProvider));
    }

    ViewModelFactory<CollectionListViewModel> viewModelFactoryOfCollectionListViewModel() {
      return new ViewModelFactory<CollectionListViewModel>(DoubleCheck.lazy(collectionListViewModelProvider));
    }

    /**
     * A new repository is built per call. Each ManageCollectionViewModel created by the case 4
     * factory gets its own repository over the parent's shared cache provider.
     */
    WatchlistRepository watchlistRepository() {
      return new WatchlistRepository(applicationComponentImpl.watchlistCacheable(), applicationComponentImpl.watchlistDataSource(), applicationComponentImpl.watchlistIncrementable(), applicationComponentImpl.provideCollectionCacheProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * A new instance is built per call, wrapping the configuration supplied by the parent's
     * watchlistFeatureModule.
     */
    CollectionsVerticalFilterVisibilityProvider collectionsVerticalFilterVisibilityProvider() {
      return new CollectionsVerticalFilterVisibilityProvider(WatchlistFeatureModule_ProvideCollectionsVerticalConfigurationFactory.provideCollectionsVerticalConfiguration(applicationComponentImpl.watchlistFeatureModule));
    }

    /**
     * A new handler is built per call. CollectionDetailFragment and
     * WatchlistCreationPromptFragment never share one.
     */
    ShareInviteLinkHandler shareInviteLinkHandler() {
      return new ShareInviteLinkHandler(applicationComponentImpl.watchlistCollectionsFeatureSettings());
    }

    /**
     * Each dependency gets one SwitchingProvider with its own id. Plain providers (ids 0 and 1)
     * build a new object on every get(). SingleCheck remembers the first result but is not
     * synchronized, so concurrent first calls may each build one. DoubleCheck is synchronized and
     * keeps exactly one instance for the life of this component.
     */
    private void initialize() {
      this.createCollectionViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, watchlistCollectionComponentImpl, 0);
      this.collectionListViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, watchlistCollectionComponentImpl, 1);
      // Duplicate construction under SingleCheck would only make another factory object. The
      // factory holds no state beyond the enclosing SwitchingProvider.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory>(applicationComponentImpl, watchlistCollectionComponentImpl, 2));
      // DoubleCheck makes the ad loader a single instance per WatchlistCollectionComponentImpl,
      // not per application. Two build() calls on the builder give two separate ad loaders.
      this.provideWatchlistAdLoaderProvider = DoubleCheck.provider(new SwitchingProvider<WatchlistAdLoader>(applicationComponentImpl, watchlistCollectionComponentImpl, 3));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory>(applicationComponentImpl, watchlistCollectionComponentImpl, 4));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<WatchlistCreationPromptViewModel.Factory>(applicationComponentImpl, watchlistCollectionComponentImpl, 5));
    }

    /**
     * Each injection receives a new ViewModelFactory, so view models are never shared between
     * bottom sheet instances.
     */
    private CreateCollectionBottomSheet injectCreateCollectionBottomSheet(CreateCollectionBottomSheet instance) {
      CreateCollectionBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCreateCollectionViewModel());
      return instance;
    }

    private CollectionListFragment injectCollectionListFragment(CollectionListFragment instance) {
      CollectionListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfCollectionListViewModel());
      return instance;
    }

    /**
     * Every member of the fragment is set here in sequence. The view model factory and ad loader
     * come from the memoized providers, while the share handler is built fresh.
     */
    private CollectionDetailFragment injectCollectionDetailFragment(CollectionDetailFragment instance) {
      CollectionDetailFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      CollectionDetailFragment_MembersInjector.injectNotesNavigator(instance, WatchlistFeatureModule_ProvidePropertyNotesNavigatorFactory.providePropertyNotesNavigator(applicationComponentImpl.watchlistFeatureModule));
      CollectionDetailFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      CollectionDetailFragment_MembersInjector.injectNavigationAnimationProvider(instance, WatchlistFeatureModule_ProvideNavigationAnimationProviderFactory.provideNavigationAnimationProvider(applicationComponentImpl.watchlistFeatureModule));
      CollectionDetailFragment_MembersInjector.injectSearchAdsManager(instance, applicationComponentImpl.searchAdsManager());
      CollectionDetailFragment_MembersInjector.injectWatchlistAdLoader(instance, provideWatchlistAdLoaderProvider.get());
      CollectionDetailFragment_MembersInjector.injectShareInviteLinkHandler(instance, shareInviteLinkHandler());
      CollectionDetailFragment_MembersInjector.injectWatchlistCollectionsConfig(instance, applicationComponentImpl.watchlistCollectionsFeatureSettings());
      return instance;
    }

    /**
     * This fragment's view model factory and logger both come from the parent component, not from
     * this subcomponent.
     */
    private WatchlistCollectionContainerFragment injectWatchlistCollectionContainerFragment(WatchlistCollectionContainerFragment instance) {
      WatchlistCollectionContainerFragment_MembersInjector.injectViewModelFactory(instance, applicationComponentImpl.viewModelFactoryOfWatchlistCollectionContainerViewModel());
      WatchlistCollectionContainerFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private ManageCollectionFragment injectManageCollectionFragment(ManageCollectionFragment instance) {
      ManageCollectionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    private WatchlistCreationPromptFragment injectWatchlistCreationPromptFragment(WatchlistCreationPromptFragment instance) {
      WatchlistCreationPromptFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.analyticsProvider());
      WatchlistCreationPromptFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      WatchlistCreationPromptFragment_MembersInjector.injectShareInviteLinkHandler(instance, shareInviteLinkHandler());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final ApplicationComponentImpl applicationComponentImpl;

      private final WatchlistCollectionComponentImpl watchlistCollectionComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          WatchlistCollectionComponentImpl watchlistCollectionComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.watchlistCollectionComponentImpl = watchlistCollectionComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks what to build and must match the number given to this provider in
        // initialize(). An id with no case here fails only when get() is first called, with an
        // AssertionError carrying the id.
        switch (id) {
          case 0: return (T) new CreateCollectionViewModel(applicationComponentImpl.collectionSummaryRepository(), applicationComponentImpl.analyticsProvider(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 1: return (T) new CollectionListViewModel(applicationComponentImpl.collectionSummaryRepository(), applicationComponentImpl.analyticsProvider(), WatchlistFeatureModule_ProvideExternalNavigationProviderFactory.provideExternalNavigationProvider(applicationComponentImpl.watchlistFeatureModule), applicationComponentImpl.watchlistCollectionsFeatureSettings(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          // The factory is kept, but every create() builds a new CollectionDetailViewModel. The
          // given collectionId goes last, after the injected dependencies.
          case 2: return (T) new nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Factory() {
            @Override
            public CollectionDetailViewModel create(String collectionId) {
              return new CollectionDetailViewModel(SwitchingProvider.this.applicationComponentImpl.collectionsRepository(), SwitchingProvider.this.applicationComponentImpl.collectionSummaryRepository(), SwitchingProvider.this.applicationComponentImpl.analyticsProvider(), WatchlistFeatureModule_ProvideExternalNavigationProviderFactory.provideExternalNavigationProvider(SwitchingProvider.this.applicationComponentImpl.watchlistFeatureModule), WatchlistFeatureModule_ProvideApplicationConfigFactory.provideApplicationConfig(SwitchingProvider.this.applicationComponentImpl.watchlistFeatureModule), SwitchingProvider.this.applicationComponentImpl.watchlistCollectionDataStore(), SwitchingProvider.this.applicationComponentImpl.watchlistCollectionsFeatureSettings(), SwitchingProvider.this.applicationComponentImpl.adsSubConfig(), SwitchingProvider.this.applicationComponentImpl.provideSessionManagerProvider.get(), SwitchingProvider.this.watchlistCollectionComponentImpl.collectionsVerticalFilterVisibilityProvider(), SwitchingProvider.this.applicationComponentImpl.provideInstrumentationProvider.get(), SwitchingProvider.this.applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), collectionId);
            }
          };

          // The ad loader is built from the parent's application context, not from a fragment.
          // Through DoubleCheck it can outlive any single fragment it is injected into.
          case 3: return (T) WatchlistModule_Companion_ProvideWatchlistAdLoaderFactory.provideWatchlistAdLoader(applicationComponentImpl.adRequestFactory(), applicationComponentImpl.provideApplicationContextProvider.get());

          // watchlistStates and manageCollectionSettings are passed to the view model as given,
          // next to a repository built fresh for this call.
          case 4: return (T) new nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory() {
            @Override
            public ManageCollectionViewModel create(List<WatchlistState> watchlistStates,
                ManageCollectionSettings manageCollectionSettings) {
              return new ManageCollectionViewModel(SwitchingProvider.this.applicationComponentImpl.analyticsProvider(), SwitchingProvider.this.applicationComponentImpl.collectionSummaryRepository(), SwitchingProvider.this.watchlistCollectionComponentImpl.watchlistRepository(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), watchlistStates, manageCollectionSettings, SwitchingProvider.this.applicationComponentImpl.watchlistCollectionsFeatureSettings());
            }
          };

          // activeListingId is handed to the view model as its first constructor argument.
          case 5: return (T) new WatchlistCreationPromptViewModel.Factory() {
            @Override
            public WatchlistCreationPromptViewModel create(String activeListingId) {
              return new WatchlistCreationPromptViewModel(activeListingId, SwitchingProvider.this.applicationComponentImpl.defaultWatchlistCreationPromptManager(), SwitchingProvider.this.applicationComponentImpl.collectionsRepository(), SwitchingProvider.this.applicationComponentImpl.collectionSummaryRepository(), SwitchingProvider.this.applicationComponentImpl.provideLoggerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class WatchlistCollectionComponentBuilder implements WatchlistCollectionComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The builder only holds the parent component. Every build() returns a new subcomponent with
     * its own scoped instances.
     */
    private WatchlistCollectionComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public WatchlistCollectionComponent build() {
      return new WatchlistCollectionComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TrackedHomesComponentImpl implements TrackedHomesComponent {

    /**
     * The component passes itself to its SwitchingProviders, so case 0 can reach
     * trackedHomesUseCaseProvider.
     */
    private final TrackedHomesComponentImpl trackedHomesComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    Provider<TrackedHomesUseCase> trackedHomesUseCaseProvider;

    Provider<TrackedHomesViewModel> trackedHomesViewModelProvider;

    TrackedHomesComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    @Override
    public void inject(TrackedHomesFragment trackedHomesFragment) {
      injectTrackedHomesFragment(trackedHomesFragment);
    }

    /**
     * A new factory and a new Lazy are made on each call. Each injected fragment therefore gets
     * its own view model, built on the Lazy's first get() and reused for that Lazy afterwards.
     */
    TrackedHomesViewModel.Companion.Factory companionFactory() {
      return new TrackedHomesViewModel.Companion.Factory(DoubleCheck.lazy(trackedHomesViewModelProvider));
    }

    /**
     * The use case provider must be assigned before the view model provider's get() runs. Case 0
     * reads trackedHomesUseCaseProvider at that moment, and an unassigned field would pass null
     * into get().
     */
    private void initialize() {
      // With DoubleCheck, every TrackedHomesViewModel built by this component shares one
      // TrackedHomesUseCase.
      this.trackedHomesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<TrackedHomesUseCase>(applicationComponentImpl, trackedHomesComponentImpl, 1));
      // This provider is not memoized, so each get() builds a new TrackedHomesViewModel.
      this.trackedHomesViewModelProvider = new SwitchingProvider<>(applicationComponentImpl, trackedHomesComponentImpl, 0);
    }

    /**
     * The navigators come from the parent component. The login navigator is read from the parent's
     * provider on every injection.
     */
    private TrackedHomesFragment injectTrackedHomesFragment(TrackedHomesFragment instance) {
      TrackedHomesFragment_MembersInjector.injectViewModelFactory(instance, companionFactory());
      TrackedHomesFragment_MembersInjector.injectTrackedHomesNavigator(instance, applicationComponentImpl.trackedHomesNavigator());
      TrackedHomesFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {

      private final ApplicationComponentImpl applicationComponentImpl;

      private final TrackedHomesComponentImpl trackedHomesComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          TrackedHomesComponentImpl trackedHomesComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.trackedHomesComponentImpl = trackedHomesComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // The session manager, logger and remote config are taken from the parent's providers
          // each time a view model is built.
          case 0: return (T) new TrackedHomesViewModel(trackedHomesComponentImpl.trackedHomesUseCaseProvider.get(), applicationComponentImpl.trackedHomesAnalyticsProvider(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          // The use case combines the parent's track-homes repository with its local app
          // preferences.
          case 1: return (T) new TrackedHomesUseCase(applicationComponentImpl.trackHomesRepository(), applicationComponentImpl.provideLocalAppPreferencesProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  @Instrumented
  private static final class TrackedHomesComponentBuilder implements TrackedHomesComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    private TrackedHomesComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public TrackedHomesComponent build() {
      return new TrackedHomesComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ViewedListingManagerComponentImpl implements ViewedListingManagerComponent {

    private final ViewedListingManagerComponentImpl viewedListingManagerComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This component holds only the reference to its parent component.
     */
    ViewedListingManagerComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  @Instrumented
  private static final class ViewedListingManagerComponentBuilder implements ViewedListingManagerComponent.Builder {

    private final ApplicationComponentImpl applicationComponentImpl;

    private ViewedListingManagerComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ViewedListingManagerComponent build() {
      return new ViewedListingManagerComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class TrackPropertyComponentImpl implements TrackPropertyComponent {

    private final TrackPropertyComponentImpl trackPropertyComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * This component holds only the reference to its parent component.
     */
    TrackPropertyComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }
}
