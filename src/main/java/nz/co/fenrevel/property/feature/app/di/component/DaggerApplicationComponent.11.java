package nz.co.fenrevel.property.feature.app.di.component;
import com.google.common.collect.ImmutableSet;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.addresspicker.di.InternalAddressPickerModule;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beta.BetaComponent;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.common.dagger.DispatcherModule_ProvidesIoDispatcherFactory;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.enquiryform.di.InternalEnquiryFormModule;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment;
import nz.co.fenrevel.feature.conversationalsearch.ConversationalSearchFragment_MembersInjector;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchComponent;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.di.ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi;
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchRepository;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.ConversationalSearchSseClient;
import nz.co.fenrevel.feature.conversationalsearch.network.sse.handler.SseEventHandler;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.ConversationalSearchViewModel;
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.usecase.ConversationalSearchUseCase;
import nz.co.fenrevel.feature.debug.di.DebugComponent;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule;
import nz.co.fenrevel.property.feature.app.di.module.BuyerFeeModule;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule;
import nz.co.fenrevel.property.feature.app.di.module.HomeownerModule;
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
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.favouritebottomsheetintegration.FavouriteBottomSheetIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.RecentSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SavedSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.SearchSupportModule;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.feature.conversationalsearch.ConversationalSearchNavigationImpl;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertyhome.di.RecentSearchMapperModule;
import nz.co.fenrevel.propertyhome.di.SavedSearchMapperModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.savedsearch.di.InternalSavedSearchModule;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;

import retrofit2.Retrofit;

@Instrumented
public final class DaggerApplicationComponent {

  @Instrumented
  public static final class Builder {
    private AppModule appModule;

    private DomainModelMapperModule domainModelMapperModule;

    private AccountFeatureModule accountFeatureModule;

    private AboutModule aboutModule;

    private AboutFeatureModule aboutFeatureModule;

    private AudienceModule audienceModule;

    private BetaModule betaModule;

    private WatchlistFeatureModule watchlistFeatureModule;

    private CategoryManagerModule categoryManagerModule;

    private SavedSearchModule savedSearchModule;

    private InternalSavedSearchModule internalSavedSearchModule;

    private SavedSearchMapperModule savedSearchMapperModule;

    private RecentSearchModule recentSearchModule;

    private InternalRecentSearchesModule internalRecentSearchesModule;

    private RecentSearchMapperModule recentSearchMapperModule;

    private SearchSupportModule searchSupportModule;

    private PropertyHomePageModule propertyHomePageModule;

    private PropertyHomeFeatureModule propertyHomeFeatureModule;

    private LeaksModule leaksModule;

    private PropertySoldModule propertySoldModule;

    private PropertySoldSearchModule propertySoldSearchModule;

    private HomeownerModule homeownerModule;

    private PropertyListingDetailsModule propertyListingDetailsModule;

    private ListingDetailsModule listingDetailsModule;

    private PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

    private PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule;

    private ListingNotesFeatureModule listingNotesFeatureModule;

    private ListingNotesModule listingNotesModule;

    private MemberFeedbackModule memberFeedbackModule;

    private MemberProfileModule memberProfileModule;

    private InstrumentationModule instrumentationModule;

    private MapSearchModule mapSearchModule;

    private TrackedHomesModule trackedHomesModule;

    private InternalAddressPickerModule internalAddressPickerModule;

    private InternalEnquiryFormModule internalEnquiryFormModule;

    private FavouriteBottomSheetIntegrationModule favouriteBottomSheetIntegrationModule;

    private SegmentModule segmentModule;

    private BuildTypeModule buildTypeModule;

    private BuyerFeeModule buyerFeeModule;

    private EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule;

    private AdsManagerModule adsManagerModule;

    private SearchFeatureModule searchFeatureModule;

    private BeaconServiceModule beaconServiceModule;

    private KoruModule koruModule;

    private PropertyWatchlistModule propertyWatchlistModule;

    /**
     * Private, so outside code cannot create a Builder directly.
     */
    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here, not later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Any module still null gets a new default instance. The fields keep those instances, so
     * calling build() twice passes the same module objects to both components.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (domainModelMapperModule == null) {
        this.domainModelMapperModule = new DomainModelMapperModule();
      }
      if (accountFeatureModule == null) {
        this.accountFeatureModule = new AccountFeatureModule();
      }
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      if (aboutFeatureModule == null) {
        this.aboutFeatureModule = new AboutFeatureModule();
      }
      if (audienceModule == null) {
        this.audienceModule = new AudienceModule();
      }
      if (betaModule == null) {
        this.betaModule = new BetaModule();
      }
      if (watchlistFeatureModule == null) {
        this.watchlistFeatureModule = new WatchlistFeatureModule();
      }
      if (categoryManagerModule == null) {
        this.categoryManagerModule = new CategoryManagerModule();
      }
      if (savedSearchModule == null) {
        this.savedSearchModule = new SavedSearchModule();
      }
      if (internalSavedSearchModule == null) {
        this.internalSavedSearchModule = new InternalSavedSearchModule();
      }
      if (savedSearchMapperModule == null) {
        this.savedSearchMapperModule = new SavedSearchMapperModule();
      }
      if (recentSearchModule == null) {
        this.recentSearchModule = new RecentSearchModule();
      }
      if (internalRecentSearchesModule == null) {
        this.internalRecentSearchesModule = new InternalRecentSearchesModule();
      }
      if (recentSearchMapperModule == null) {
        this.recentSearchMapperModule = new RecentSearchMapperModule();
      }
      if (searchSupportModule == null) {
        this.searchSupportModule = new SearchSupportModule();
      }
      if (propertyHomePageModule == null) {
        this.propertyHomePageModule = new PropertyHomePageModule();
      }
      if (propertyHomeFeatureModule == null) {
        this.propertyHomeFeatureModule = new PropertyHomeFeatureModule();
      }
      if (leaksModule == null) {
        this.leaksModule = new LeaksModule();
      }
      if (propertySoldModule == null) {
        this.propertySoldModule = new PropertySoldModule();
      }
      if (propertySoldSearchModule == null) {
        this.propertySoldSearchModule = new PropertySoldSearchModule();
      }
      if (homeownerModule == null) {
        this.homeownerModule = new HomeownerModule();
      }
      if (propertyListingDetailsModule == null) {
        this.propertyListingDetailsModule = new PropertyListingDetailsModule();
      }
      if (listingDetailsModule == null) {
        this.listingDetailsModule = new ListingDetailsModule();
      }
      if (propertyListingDetailsFeatureModule == null) {
        this.propertyListingDetailsFeatureModule = new PropertyListingDetailsFeatureModule();
      }
      if (propertyListingDetailsNavigationModule == null) {
        this.propertyListingDetailsNavigationModule = new PropertyListingDetailsNavigationModule();
      }
      if (listingNotesFeatureModule == null) {
        this.listingNotesFeatureModule = new ListingNotesFeatureModule();
      }
      if (listingNotesModule == null) {
        this.listingNotesModule = new ListingNotesModule();
      }
      if (memberFeedbackModule == null) {
        this.memberFeedbackModule = new MemberFeedbackModule();
      }
      if (memberProfileModule == null) {
        this.memberProfileModule = new MemberProfileModule();
      }
      if (instrumentationModule == null) {
        this.instrumentationModule = new InstrumentationModule();
      }
      if (mapSearchModule == null) {
        this.mapSearchModule = new MapSearchModule();
      }
      if (trackedHomesModule == null) {
        this.trackedHomesModule = new TrackedHomesModule();
      }
      if (internalAddressPickerModule == null) {
        this.internalAddressPickerModule = new InternalAddressPickerModule();
      }
      if (internalEnquiryFormModule == null) {
        this.internalEnquiryFormModule = new InternalEnquiryFormModule();
      }
      if (favouriteBottomSheetIntegrationModule == null) {
        this.favouriteBottomSheetIntegrationModule = new FavouriteBottomSheetIntegrationModule();
      }
      if (segmentModule == null) {
        this.segmentModule = new SegmentModule();
      }
      if (buildTypeModule == null) {
        this.buildTypeModule = new BuildTypeModule();
      }
      if (buyerFeeModule == null) {
        this.buyerFeeModule = new BuyerFeeModule();
      }
      if (engagementManagerIntegrationModule == null) {
        this.engagementManagerIntegrationModule = new EngagementManagerIntegrationModule();
      }
      if (viewedListingManagerIntegrationModule == null) {
        this.viewedListingManagerIntegrationModule = new ViewedListingManagerIntegrationModule();
      }
      if (adsManagerModule == null) {
        this.adsManagerModule = new AdsManagerModule();
      }
      if (searchFeatureModule == null) {
        this.searchFeatureModule = new SearchFeatureModule();
      }
      if (beaconServiceModule == null) {
        this.beaconServiceModule = new BeaconServiceModule();
      }
      if (koruModule == null) {
        this.koruModule = new KoruModule();
      }
      if (propertyWatchlistModule == null) {
        this.propertyWatchlistModule = new PropertyWatchlistModule();
      }
      // The argument order must match the constructor's parameter order. Two modules of the same
      // type in swapped places would still compile but bind the wrong instance.
      return new ApplicationComponentImpl(appModule, domainModelMapperModule, accountFeatureModule, aboutModule, aboutFeatureModule, audienceModule, betaModule, watchlistFeatureModule, categoryManagerModule, savedSearchModule, internalSavedSearchModule, savedSearchMapperModule, recentSearchModule, internalRecentSearchesModule, recentSearchMapperModule, searchSupportModule, propertyHomePageModule, propertyHomeFeatureModule, leaksModule, propertySoldModule, propertySoldSearchModule, homeownerModule, propertyListingDetailsModule, listingDetailsModule, propertyListingDetailsFeatureModule, propertyListingDetailsNavigationModule, listingNotesFeatureModule, listingNotesModule, memberFeedbackModule, memberProfileModule, instrumentationModule, mapSearchModule, trackedHomesModule, internalAddressPickerModule, internalEnquiryFormModule, favouriteBottomSheetIntegrationModule, segmentModule, buildTypeModule, buyerFeeModule, engagementManagerIntegrationModule, viewedListingManagerIntegrationModule, adsManagerModule, searchFeatureModule, beaconServiceModule, koruModule, propertyWatchlistModule);
    }
  }

  @Instrumented
  private static final class BetaComponentImpl implements BetaComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final BetaComponentImpl betaComponentImpl = this;

    BetaComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


    }
  }

  @Instrumented
  private static final class DebugComponentBuilder implements DebugComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private DebugComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public DebugComponent build() {
      return new DebugComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ConversationalSearchComponentBuilder implements ConversationalSearchComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ConversationalSearchComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ConversationalSearchComponent build() {
      return new ConversationalSearchComponentImpl(applicationComponentImpl);
    }
  }

  @Instrumented
  private static final class ConversationalSearchComponentImpl implements ConversationalSearchComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ConversationalSearchComponentImpl conversationalSearchComponentImpl = this;

    /**
     * Calls initialize() before the constructor returns, so no provider field is read while it is
     * still null.
     */
    ConversationalSearchComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;


      initialize();

    }

    Provider<Json> provideJson$conversational_search_releaseProvider;

    Provider<Retrofit> provideRetrofit$conversational_search_releaseProvider;

    Provider<ConversationalSearchApi> provideConversationalSearchApi$conversational_search_releaseProvider;

    Provider<String> provideCapabilities$conversational_search_releaseProvider;

    Provider<ConversationalSearchRepository> conversationalSearchRepositoryProvider;

    Provider<ConversationalSearchViewModel> conversationalSearchViewModelProvider;

    /**
     * Every provider field must be assigned before anything calls get(), which is why the
     * constructor runs this. Each SwitchingProvider looks up its dependencies through the
     * component's fields only when get() runs, so the order of these lines does not matter. Each
     * id must match a case in SwitchingProvider.get(): 0 view model, 1 repository, 2 API, 3
     * Retrofit, 4 Json, 5 capabilities string.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck keeps the first value it gets, without locking, for the life of this component
      // instance. Retrofit (case 3) and the SSE client both read this one Json, so the two stay in
      // step.
      this.provideJson$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<Json>(applicationComponentImpl, conversationalSearchComponentImpl, 4));
      this.provideRetrofit$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(applicationComponentImpl, conversationalSearchComponentImpl, 3));
      this.provideConversationalSearchApi$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<ConversationalSearchApi>(applicationComponentImpl, conversationalSearchComponentImpl, 2));
      this.provideCapabilities$conversational_search_releaseProvider = SingleCheck.provider(new SwitchingProvider<String>(applicationComponentImpl, conversationalSearchComponentImpl, 5));
      this.conversationalSearchRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ConversationalSearchRepository>(applicationComponentImpl, conversationalSearchComponentImpl, 1));
      // This one is not wrapped, so each get() builds a new view model. Caching happens only
      // through the DoubleCheck.lazy in the view model factory.
      this.conversationalSearchViewModelProvider = new SwitchingProvider<ConversationalSearchViewModel>(applicationComponentImpl, conversationalSearchComponentImpl, 0);
    }

    @Override
    public void inject(ConversationalSearchFragment fragment) {
      injectConversationalSearchFragment(fragment);
    }

    /**
     * Returns a new client on every call. The handler set and the OkHttpClient come from the
     * parent, while Json is the one cached in this component.
     */
    ConversationalSearchSseClient conversationalSearchSseClient(
      ) {
      return new ConversationalSearchSseClient(ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.provideAnvilEnvironment(), 
          applicationComponentImpl.provideLoggerProvider.get(), provideJson$conversational_search_releaseProvider.get(), 
          applicationComponentImpl.provideOkHttpClientProvider.get(), setOfSseEventHandler());
    }

    ConversationalSearchUseCase conversationalSearchUseCase() {
      return new ConversationalSearchUseCase(applicationComponentImpl.provideLoggerProvider.get(), conversationalSearchRepositoryProvider.get(), conversationalSearchSseClient());
    }

    /**
     * Builds a new set on every call. Guava's ImmutableSet.of throws NullPointerException on a
     * null element, collapses equal elements into one, and iterates in the order given here.
     */
    Set<SseEventHandler> setOfSseEventHandler() {
      return ImmutableSet.<SseEventHandler>of(applicationComponentImpl.userMessageEventHandler(), applicationComponentImpl.messageStreamingEventHandler(), applicationComponentImpl.agentStatusEventHandler(), applicationComponentImpl.streamEventHandler());
    }

    /**
     * A new factory for each injection. DoubleCheck.lazy builds the view model on the factory's
     * first get(), not at inject time, and then reuses it for that factory only.
     */
    ViewModelFactory<ConversationalSearchViewModel> viewModelFactoryOfConversationalSearchViewModel(
        ) {
      return new ViewModelFactory<ConversationalSearchViewModel>(DoubleCheck.lazy(conversationalSearchViewModelProvider));
    }

    /**
     * Sets both members on every call. Injecting the same fragment twice replaces its factory and
     * its navigation object with new instances.
     */
    private ConversationalSearchFragment injectConversationalSearchFragment(
        ConversationalSearchFragment instance) {
      ConversationalSearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfConversationalSearchViewModel());
      // Each injection gets its own navigation object, which is never shared through the graph.
      ConversationalSearchFragment_MembersInjector.injectConversationalSearchNavigation(instance, new ConversationalSearchNavigationImpl());
      return instance;
    }

    @Instrumented
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final ConversationalSearchComponentImpl conversationalSearchComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl,
          ConversationalSearchComponentImpl conversationalSearchComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.conversationalSearchComponentImpl = conversationalSearchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: {
            // Builds a new use case, and with it a new SSE client, for every view model. The
            // repository inside that use case is still the single instance held by this component.
            return (T) new ConversationalSearchViewModel(applicationComponentImpl.provideLoggerProvider.get(), applicationComponentImpl.conversationalSearchSubConfig(), conversationalSearchComponentImpl.conversationalSearchUseCase(), applicationComponentImpl.provideSessionManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
          }
          case 1: {
            // The API comes from the cached Retrofit and Json, so one repository per component
            // means one API client and one capabilities string per component.
            return (T) new ConversationalSearchRepository(conversationalSearchComponentImpl.provideConversationalSearchApi$conversational_search_releaseProvider.get(), applicationComponentImpl.provideLoggerProvider.get(), conversationalSearchComponentImpl.provideCapabilities$conversational_search_releaseProvider.get());
          }
          case 2: {
            return (T) ConversationalSearchInternalModule_Companion_ProvideConversationalSearchApi$conversational_search_releaseFactory.provideConversationalSearchApi$conversational_search_release(conversationalSearchComponentImpl.provideRetrofit$conversational_search_releaseProvider.get());
          }
          case 3: {
            // Uses the parent's OkHttpClient, so the settings of that shared client also apply to
            // these calls.
            return (T) ConversationalSearchInternalModule_Companion_ProvideRetrofit$conversational_search_releaseFactory.provideRetrofit$conversational_search_release(ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory.provideAnvilEnvironment(), applicationComponentImpl.provideOkHttpClientProvider.get(), conversationalSearchComponentImpl.provideJson$conversational_search_releaseProvider.get());
          }
          case 4: {
            return (T) ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory.provideJson$conversational_search_release();
          }
          case 5: {
            return (T) ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory.provideCapabilities$conversational_search_release();
          }
          // An id with no case is a wiring error. It fails on first get(), not when the provider
          // is built.
          default: throw new AssertionError(id);
        }
      }
    }
  }

}
