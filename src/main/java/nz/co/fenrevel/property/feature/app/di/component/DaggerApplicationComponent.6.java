package nz.co.fenrevel.property.feature.app.di.component;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePOIComposableProviderFactory;
import nz.co.fenrevel.feature.property.pointofinterest.di.POIFeatureModule_ProvidePoiNavigatorFactory;
import nz.co.fenrevel.property.feature.app.di.module.ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideMemberProfileConfigFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory;
import nz.co.fenrevel.property.feature.app.di.module.PropertyWatchlistModule_ProvideWatchlistNavigatorFactory;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule_ProvideMemberProfileNavigationFactory;
import nz.co.fenrevel.property.feature.watchlist.di.components.PropertyWatchlistComponent;
import nz.co.fenrevel.property.feature.watchlist.ui.dialog.DeleteWatchlistItemDialogFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistAllPropertiesFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment;
import nz.co.fenrevel.property.feature.watchlist.ui.fragment.WatchlistFragment_MembersInjector;
import nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel;
import nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment;
import nz.co.fenrevel.propertylistingdetails.PropertyListingFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesDataSource;
import nz.co.fenrevel.propertylistingdetails.agentupdates.data.AgentUpdatesRepositoryImpl;
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment;
import nz.co.fenrevel.propertylistingdetails.contact.ContactBottomSheetFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementDataSource;
import nz.co.fenrevel.propertylistingdetails.data.ListingEngagementRepository;
import nz.co.fenrevel.propertylistingdetails.di.MapViewViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsComponent;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesDataSource;
import nz.co.fenrevel.propertylistingdetails.nearbysold.network.data.HomesRepository;
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment;
import nz.co.fenrevel.propertylistingdetails.partneraccreditation.PartnerAccreditationFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsDataSource;
import nz.co.fenrevel.propertylistingdetails.partnercards.PartnerCardsRepository;
import nz.co.fenrevel.propertylistingdetails.propertyenquiry.ui.PropertyEnquiryFragment;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesDataSource;
import nz.co.fenrevel.propertylistingdetails.propertyfiles.data.PropertyFilesRepository;
import nz.co.fenrevel.propertylistingdetails.renti.RentiDataSource;
import nz.co.fenrevel.propertylistingdetails.renti.RentiRepository;
import nz.co.fenrevel.propertylistingdetails.renti.RentiViewingTimesUseCase;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsDataSource;
import nz.co.fenrevel.propertylistingdetails.schools.PropertySchoolsRepository;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorDataSource;
import nz.co.fenrevel.propertylistingdetails.sponsor.SponsorRepository;
import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewFragment;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomeBottomSheetComposeView;
import nz.co.fenrevel.propertylistingdetails.ui.openhome.OpenHomesBottomSheetViewModel;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsFragment_MembersInjector;
import nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails.PropertyAttributesDetailsViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import org.jetbrains.annotations.Nullable;

/**
 * Outer holder for the component implementations. Every nested component shown here reads
 * application-wide bindings through one shared ApplicationComponentImpl, so those bindings are
 * shared across all of them.
 */
@Instrumented
public final class DaggerApplicationComponent {

  /**
   * Watchlist-scoped component. It holds no application bindings of its own and reaches them
   * through applicationComponentImpl, so it must not outlive that parent.
   */
  @Instrumented
  private static final class PropertyWatchlistComponentImpl implements PropertyWatchlistComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference passed to each SwitchingProvider so that providers can call back into this
     * component's binding methods.
     */
    private final PropertyWatchlistComponentImpl propertyWatchlistComponentImpl = this;

    /**
     * Consumed only through DoubleCheck.lazy at injection time, so the factory is not built until
     * a fragment first asks for it.
     */
    Provider<WatchlistAllViewModelFactory> watchlistAllViewModelFactoryProvider;

    /**
     * Nothing is injected into this dialog. The body is empty, so any argument, including null, is
     * accepted and ignored.
     */
    @Override
    public void inject(@Nullable DeleteWatchlistItemDialogFragment deleteWatchlistItemDialogFragment) {
    }

    /**
     * Each call to injectWatchlistAllPropertiesFragment writes every dependency into the fragment
     * and returns the same instance. Values from applicationComponentImpl providers are whatever
     * those providers hand out. Calls to binding methods such as propertyWatchlistAppPreferences()
     * are made once per injection.
     */
    private WatchlistAllPropertiesFragment injectWatchlistAllPropertiesFragment(
        WatchlistAllPropertiesFragment instance) {
      WatchlistAllPropertiesFragment_MembersInjector.injectLeakListener(instance, applicationComponentImpl.watchlistLeakListener());
      WatchlistAllPropertiesFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.propertyWatchlistAnalyticsLogger());
      WatchlistAllPropertiesFragment_MembersInjector.injectWatchlistNavigator(instance, PropertyWatchlistModule_ProvideWatchlistNavigatorFactory.provideWatchlistNavigator(applicationComponentImpl.propertyWatchlistModule));
      WatchlistAllPropertiesFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      WatchlistAllPropertiesFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      // A new Lazy is made for every injected fragment. Its first get() calls the provider and
      // later get() calls on that Lazy return the cached factory, but two fragments never share
      // one Lazy.
      WatchlistAllPropertiesFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(watchlistAllViewModelFactoryProvider));
      WatchlistAllPropertiesFragment_MembersInjector.injectPropertyWatchlistAppPreferences(instance, propertyWatchlistAppPreferences());
      WatchlistAllPropertiesFragment_MembersInjector.injectLogger(instance, applicationComponentImpl.provideLoggerProvider.get());
      return instance;
    }

    private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
      WatchlistFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.propertyWatchlistAnalyticsLogger());
      WatchlistFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * One provider class serves several bindings, chosen by id. The ids handed out must match the
     * case labels below, because any other id fails at get() with an AssertionError rather than at
     * construction.
     */
    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final PropertyWatchlistComponentImpl propertyWatchlistComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          PropertyWatchlistComponentImpl propertyWatchlistComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.propertyWatchlistComponentImpl = propertyWatchlistComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nz.co.fenrevel.property.feature.watchlist.util.WatchlistAllViewModelFactory 
          // The factory receives the component's map of view-model providers, so the view models
          // it can build are fixed by that map.
          return (T) new WatchlistAllViewModelFactory(propertyWatchlistComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 1: // nz.co.fenrevel.property.feature.watchlist.ui.viewmodel.WatchlistAllViewModel 
          // This case has no caching, so every get() builds a new WatchlistAllViewModel from the
          // current application-level bindings.
          return (T) new WatchlistAllViewModel(applicationComponentImpl.provideApplicationContextProvider.get(), propertyWatchlistComponentImpl.propertyWatchlistAppPreferences(), applicationComponentImpl.propertyWatchlistManager(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideLoggerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the parent component. Every build() returns a fresh PropertyWatchlistComponentImpl,
   * so watchlist-level state is never shared between two builds.
   */
  @Instrumented
  private static final class PropertyWatchlistComponentBuilder implements PropertyWatchlistComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PropertyWatchlistComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public PropertyWatchlistComponent build() {
      return new PropertyWatchlistComponentImpl(applicationComponentImpl);
    }
  }

  /**
   * Listing-details component. Like the watchlist component, it depends on
   * applicationComponentImpl for every application-level binding.
   */
  @Instrumented
  private static final class PropertyListingDetailsComponentImpl implements PropertyListingDetailsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Self-reference handed to the SwitchingProviders created in initialize().
     */
    private final PropertyListingDetailsComponentImpl propertyListingDetailsComponentImpl = this;

    Provider<PropertyListingViewModel> propertyListingViewModelProvider;

    Provider<SharedListingViewModel> sharedListingViewModelProvider;

    Provider<OpenHomesBottomSheetViewModel> openHomesBottomSheetViewModelProvider;

    Provider<MapViewViewModelFactory.Companion.Factory> factoryProvider;

    /**
     * initialize() must run here, before any inject call. The injection methods read the provider
     * fields, which are null until it has run.
     */
    PropertyListingDetailsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Ids 0–2 are left unscoped, so each get() builds a new view model. Sharing per screen
      // depends only on the Lazy that ViewModelFactory wraps around them.
      this.propertyListingViewModelProvider = new SwitchingProvider<PropertyListingViewModel>(applicationComponentImpl, propertyListingDetailsComponentImpl, 0);
      this.sharedListingViewModelProvider = new SwitchingProvider<SharedListingViewModel>(applicationComponentImpl, propertyListingDetailsComponentImpl, 1);
      this.openHomesBottomSheetViewModelProvider = new SwitchingProvider<OpenHomesBottomSheetViewModel>(applicationComponentImpl, propertyListingDetailsComponentImpl, 2);
      // SingleCheck caches the first factory for the life of this component, unlike ids 0–2. It
      // uses no lock, so concurrent first calls may each build a factory before one is kept.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<MapViewViewModelFactory.Companion.Factory>(applicationComponentImpl, propertyListingDetailsComponentImpl, 3));
    }

    @Override
    public void inject(PartnerAccreditationFragment partnerAccreditationFragment) {
      injectPartnerAccreditationFragment(partnerAccreditationFragment);
    }

    @Override
    public void inject(PropertyListingFragment propertyListingFragment) {
      injectPropertyListingFragment(propertyListingFragment);
    }

    @Override
    public void inject(PropertyAttributesDetailsFragment propertyAttributesDetailsFragment) {
      injectPropertyAttributesDetailsFragment(propertyAttributesDetailsFragment);
    }

    @Override
    public void inject(ContactBottomSheetFragment contactBottomSheetFragment) {
      injectContactBottomSheetFragment(contactBottomSheetFragment);
    }

    @Override
    public void inject(OpenHomeBottomSheetComposeView openHomeBottomSheetComposeView) {
      injectOpenHomeBottomSheetComposeView(openHomeBottomSheetComposeView);
    }

    @Override
    public void inject(PropertyEnquiryFragment propertyEnquiryFragment) {
      injectPropertyEnquiryFragment(propertyEnquiryFragment);
    }

    @Override
    public void inject(MapViewFragment mapViewFragment) {
      injectMapViewFragment(mapViewFragment);
    }

    /**
     * Each call builds a new RentiDataSource around the shared FenreVel wrapper from the
     * application provider.
     */
    RentiDataSource rentiDataSource() {
      return new RentiDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    RentiRepository rentiRepository() {
      // Builds a new data source as well as a new repository on every call. The IO dispatcher
      // comes from the module's static provider.
      return new RentiRepository(rentiDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    /**
     * Building a use case cascades to a new repository and data source. For example, two calls
     * give two independent RentiRepository → RentiDataSource chains.
     */
    RentiViewingTimesUseCase rentiViewingTimesUseCase() {
      return new RentiViewingTimesUseCase(rentiRepository(), ListingDetailsModule_ProvideRentiViewingTimesDataMapperFactory.provideRentiViewingTimesDataMapper(applicationComponentImpl.listingDetailsModule));
    }

    /**
     * These data-source and repository pairs follow the same rule: nothing is cached, and every
     * call wires a fresh pair over the shared FenreVel wrapper.
     */
    SponsorDataSource sponsorDataSource() {
      return new SponsorDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    SponsorRepository sponsorRepository() {
      return new SponsorRepository(sponsorDataSource());
    }

    PropertySchoolsDataSource propertySchoolsDataSource() {
      return new PropertySchoolsDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    PropertySchoolsRepository propertySchoolsRepository() {
      return new PropertySchoolsRepository(propertySchoolsDataSource());
    }

    PartnerCardsDataSource partnerCardsDataSource() {
      return new PartnerCardsDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    PartnerCardsRepository partnerCardsRepository() {
      return new PartnerCardsRepository(partnerCardsDataSource());
    }

    ListingEngagementDataSource listingEngagementDataSource() {
      return new ListingEngagementDataSource(applicationComponentImpl.provideFenreVelWrapperProvider.get());
    }

    ListingEngagementRepository listingEngagementRepository() {
      return new ListingEngagementRepository(listingEngagementDataSource());
    }

    /**
     * The module is called again on every use. homesDataSource, propertyFilesDataSource and
     * agentUpdatesDataSource each call this method separately, with the current API environment
     * and the shared OkHttp client.
     */
    nz.co.fenrevel.propertylistingdetails.network.client.RetrofitService retrofitService() {
      return PropertyListingDetailsFeatureModule_ProvideRetrofitServiceFactory.provideRetrofitService(applicationComponentImpl.propertyListingDetailsFeatureModule, applicationComponentImpl.apiEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get());
    }

    HomesDataSource homesDataSource() {
      return PropertyListingDetailsFeatureModule_ProvideNearbySoldListingsDataSourceFactory.provideNearbySoldListingsDataSource(applicationComponentImpl.propertyListingDetailsFeatureModule, retrofitService());
    }

    /**
     * A new repository per call, backed by the nearby-sold data source from the module and the IO
     * dispatcher.
     */
    HomesRepository homesRepository() {
      return new HomesRepository(homesDataSource(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
    }

    PropertyFilesDataSource propertyFilesDataSource() {
      return PropertyListingDetailsFeatureModule_ProvidePropertyFilesDataSourceFactory.providePropertyFilesDataSource(applicationComponentImpl.propertyListingDetailsFeatureModule, retrofitService());
    }

    PropertyFilesRepository propertyFilesRepository() {
      return new PropertyFilesRepository(propertyFilesDataSource());
    }

    AgentUpdatesDataSource agentUpdatesDataSource() {
      return PropertyListingDetailsFeatureModule_ProvideAgentUpdatesDataSourceFactory.provideAgentUpdatesDataSource(applicationComponentImpl.propertyListingDetailsFeatureModule, retrofitService());
    }

    AgentUpdatesRepositoryImpl agentUpdatesRepositoryImpl() {
      return new AgentUpdatesRepositoryImpl(agentUpdatesDataSource());
    }

    /**
     * Each call wraps a new Lazy over the unscoped provider. Two factories obtained this way
     * therefore never hand out the same view model through their Lazy.
     */
    ViewModelFactory<PropertyListingViewModel> viewModelFactoryOfPropertyListingViewModel() {
      return new ViewModelFactory<PropertyListingViewModel>(DoubleCheck.lazy(propertyListingViewModelProvider));
    }

    ViewModelFactory<SharedListingViewModel> viewModelFactoryOfSharedListingViewModel() {
      return new ViewModelFactory<SharedListingViewModel>(DoubleCheck.lazy(sharedListingViewModelProvider));
    }

    /**
     * Unlike the other view models, this one is built eagerly through the module when the fragment
     * is injected, not deferred behind a Lazy.
     */
    PropertyAttributesDetailsViewModel propertyAttributesDetailsViewModel() {
      return PropertyListingDetailsFeatureModule_ProvidePropertyAttributesDetailsViewModelFactory.providePropertyAttributesDetailsViewModel(applicationComponentImpl.propertyListingDetailsFeatureModule, applicationComponentImpl.provideListingRepositoryApiProvider.get(), applicationComponentImpl.provideSessionManagerProvider.get(), applicationComponentImpl.provideAnalyticsProvider.get(), applicationComponentImpl.provideRemoteConfigProvider.get());
    }

    ViewModelFactory<OpenHomesBottomSheetViewModel> viewModelFactoryOfOpenHomesBottomSheetViewModel(
        ) {
      return new ViewModelFactory<OpenHomesBottomSheetViewModel>(DoubleCheck.lazy(openHomesBottomSheetViewModelProvider));
    }

    /**
     * The toolbar configuration is requested from the module on each injection.
     */
    private PartnerAccreditationFragment injectPartnerAccreditationFragment(
        PartnerAccreditationFragment instance) {
      PartnerAccreditationFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      PartnerAccreditationFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      return instance;
    }

    /**
     * Fills every field of the listing fragment. The two view-model factories are built per
     * injection, each with its own Lazy, so the view models are only created when the fragment
     * first reads them.
     */
    private PropertyListingFragment injectPropertyListingFragment(PropertyListingFragment instance) {
      PropertyListingFragment_MembersInjector.injectAnalytics(instance, applicationComponentImpl.provideAnalyticsProvider.get());
      PropertyListingFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      PropertyListingFragment_MembersInjector.injectWatchlistCollectionManagerUI(instance, applicationComponentImpl.watchlistCollectionManagerUI());
      PropertyListingFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyListingDetailsNavigator());
      PropertyListingFragment_MembersInjector.injectMemberProfileNavigation(instance, MemberProfileModule_ProvideMemberProfileNavigationFactory.provideMemberProfileNavigation(applicationComponentImpl.memberProfileModule));
      PropertyListingFragment_MembersInjector.injectWebView(instance, applicationComponentImpl.provideFenreVelWebViewProvider.get());
      PropertyListingFragment_MembersInjector.injectListingViewModelFactory(instance, viewModelFactoryOfPropertyListingViewModel());
      PropertyListingFragment_MembersInjector.injectSharedViewModelFactory(instance, viewModelFactoryOfSharedListingViewModel());
      PropertyListingFragment_MembersInjector.injectMemberProfileConfig(instance, PropertyListingDetailsModule_ProvideMemberProfileConfigFactory.provideMemberProfileConfig(applicationComponentImpl.propertyListingDetailsModule));
      PropertyListingFragment_MembersInjector.injectReviewPromptProvider(instance, applicationComponentImpl.provideReviewPromptProvider.get());
      PropertyListingFragment_MembersInjector.injectEngagementManagerProvider(instance, applicationComponentImpl.provideEngagementManagerProvider.get());
      PropertyListingFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertyListingDetailsNavigationProvider());
      // Both POI bindings come from static module methods that take no module instance.
      PropertyListingFragment_MembersInjector.injectPoiNavigator(instance, POIFeatureModule_ProvidePoiNavigatorFactory.providePoiNavigator());
      PropertyListingFragment_MembersInjector.injectPoiComposableProvider(instance, POIFeatureModule_ProvidePOIComposableProviderFactory.providePOIComposableProvider());
      return instance;
    }

    /**
     * The view model injected here is built at injection time by
     * propertyAttributesDetailsViewModel(), so a new one exists before the fragment reads it.
     */
    private PropertyAttributesDetailsFragment injectPropertyAttributesDetailsFragment(
        PropertyAttributesDetailsFragment instance) {
      PropertyAttributesDetailsFragment_MembersInjector.injectToolbarConfiguration(instance, PropertyListingDetailsModule_ProvideToolbarConfiguration$property_releaseFactory.provideToolbarConfiguration$property_release(applicationComponentImpl.propertyListingDetailsModule));
      PropertyAttributesDetailsFragment_MembersInjector.injectLoginNavigator(instance, applicationComponentImpl.provideLoginNavigatorProvider.get());
      PropertyAttributesDetailsFragment_MembersInjector.injectSessionManager(instance, applicationComponentImpl.provideSessionManagerProvider.get());
      PropertyAttributesDetailsFragment_MembersInjector.injectViewModel(instance, propertyAttributesDetailsViewModel());
      PropertyAttributesDetailsFragment_MembersInjector.injectNavigationProvider(instance, applicationComponentImpl.propertyListingDetailsNavigationProvider());
      PropertyAttributesDetailsFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyListingDetailsNavigator());
      return instance;
    }

    private ContactBottomSheetFragment injectContactBottomSheetFragment(
        ContactBottomSheetFragment instance) {
      // The leak listener is requested from the module on each injection rather than shared
      // through a provider.
      ContactBottomSheetFragment_MembersInjector.injectLeakListener(instance, PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory.providePropertyListingDetailsLeakListener(applicationComponentImpl.propertyListingDetailsModule));
      ContactBottomSheetFragment_MembersInjector.injectNavigator(instance, applicationComponentImpl.propertyListingDetailsNavigator());
      return instance;
    }
  }

}
