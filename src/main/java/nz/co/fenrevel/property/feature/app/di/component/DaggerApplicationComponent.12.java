package nz.co.fenrevel.property.feature.app.di.component;

import android.content.Context;
import android.content.res.Resources;
import androidx.room.RoomDatabase;
import androidx.work.WorkerFactory;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import dagger.internal.Provider;

import io.reactivex.Observable;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import nz.co.fenrevel.beaconservice.di.BeaconServiceModule;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.beta.BetaComponent;
import nz.co.fenrevel.beta.BetaModule;
import nz.co.fenrevel.beta.api.BetaRepository;
import nz.co.fenrevel.categorymanager.api.CategoryDatabaseRepositoryApi;
import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao;
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences;
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.common.mediaviewer.fragment.MediaViewerLeakListener;
import nz.co.fenrevel.engagement.EngagementManager;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites;
import nz.co.fenrevel.feature.about.di.AboutModule;
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.POITravelTimeUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.api.domain.PoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.feature.property.pointofinterest.domain.GetPoiMapMarkersUseCase;
import nz.co.fenrevel.feature.property.pointofinterest.domain.SavedTravelTimeUseCase;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.di.SearchFeatureModule;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler;
import nz.co.fenrevel.feature.search.ui.refine.LegacyToKoruSearchNavigator;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationsUseCase;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper;
import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;
import nz.co.fenrevel.feature.segment.di.SegmentModule;
import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.listing.notes.di.ListingNotesModule;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.di.MapSearchModule;
import nz.co.fenrevel.notifications.api.config.NotificationsConfig;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;
import nz.co.fenrevel.platform.ads.manager.di.AdsManagerModule;
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider;
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.analytics.segment.SegmentAndBrazeConfig;
import nz.co.fenrevel.property.config.CachingRemoteConfigSource;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.property.config.RemoteConfigUpdateSubject;
import nz.co.fenrevel.property.dagger.modules.BuildTypeModule;
import nz.co.fenrevel.property.data.database.PropertyDatabase;
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk;
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;
import nz.co.fenrevel.property.feature.app.di.module.AboutFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AccountFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.AppModule;
import nz.co.fenrevel.property.feature.app.di.module.AudienceModule;
import nz.co.fenrevel.property.feature.app.di.module.BuyerFeeModule;
import nz.co.fenrevel.property.feature.app.di.module.CategoryManagerModule;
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
import nz.co.fenrevel.property.feature.app.di.module.WatchlistFeatureModule;
import nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration.EngagementManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.PropertyHomePageModule;
import nz.co.fenrevel.property.feature.app.di.module.homeintegration.RecentSearchModule;
import nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager.ViewedListingManagerIntegrationModule;
import nz.co.fenrevel.property.feature.app.feature.debug.util.TrimMemoryCallbackPublisher;
import nz.co.fenrevel.property.feature.app.feature.memberprofile.MemberProfileModule;
import nz.co.fenrevel.property.feature.app.feature.search.fenrevel.navigation.SearchNavigationProvider;
import nz.co.fenrevel.property.soldsearch.di.PropertySoldModule;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment;
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer;
import nz.co.fenrevel.propertyhome.di.PropertyHomeFeatureModule;
import nz.co.fenrevel.propertylistingdetails.di.PropertyListingDetailsFeatureModule;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.recentsearch.di.InternalRecentSearchesModule;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.watchlist.data.cache.CollectionCache;
import nz.co.fenrevel.watchlist.di.DomainModelMapperModule;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.SearchSupportAPI;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@Instrumented
public final class DaggerApplicationComponent {
  /**
   * The implementation of ApplicationComponent. It holds one provider per binding and the module
   * instances those providers draw on. It is private, so it is reached only through the
   * ApplicationComponent interface.
   */
  @Instrumented
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Holds this same instance under a name so that child builders such as BetaComponentBuilder
     * are handed this exact graph as their parent. A child built from it reads its shared bindings
     * through this reference, not through a copy.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Provider fields are package-private and not final, so they are assigned after construction,
     * not in a field initializer. Each one holds how a single type is produced, and callers fetch
     * through it on demand.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<EventLogger> provideEventLoggerProvider;

    Provider<Json> provideJson$conversational_search_releaseProvider;

    Provider<Resources> provideResourcesProvider;

    Provider<GetPoiMapMarkersUseCase> getPoiMapMarkersUseCaseProvider;

    Provider<POITravelTimeUseCase> bindPOITravelTimeUseCaseProvider;

    Provider<SavedTravelTimeUseCase> savedTravelTimeUseCaseProvider;

    Provider<ParameterListConfig> provideParameterListConfigProvider;

    Provider<TitleManager> provideTitleManagerProvider;

    Provider<StandardSearchNavigationBundler> provideStandardSearchNavigationBundlerProvider;

    Provider<BuyerFeeDisplayInfoProvider> provideBuyerFeeDisplayInfoProvider;

    Provider<SearchInfoManager> provideSearchInfoManagerProvider;

    Provider<PropertySearchConfig> providePropertySearchConfigProvider;

    Provider<ParameterDisplayResolver> provideParameterDisplayResolverProvider;

    Provider<RefinementChipTextResolver> provideRefinementChipTextResolverProvider;

    Provider<GetLocationsUseCase> provideGetLocationsUseCaseProvider;

    Provider<LocalitiesRepository> provideLocalitiesRepositoryProvider;

    Provider<LocalitiesCache> provideLocalitiesCacheProvider;

    Provider<LocationOptionsCache> provideLocationOptionsCacheProvider;

    Provider<MultiSelectStateMapper> provideMultiSelectStateMapperProvider;

    Provider<CoreSearchConfig> provideCoreSearchConfigProvider;

    Provider<MotorsPromoToastManager> provideMotorsPromoToastManagerProvider;

    Provider<StandardSearchContainerNavigation> provideStandardSearchContainerNavigationProvider;

    Provider<ListingFragmentLauncher> provideListingFragmentLauncherProvider;

    Provider<SearchNavigationProvider> provideFenrevelSearchNavigationProvider;

    /**
     * Names ending in `$property_release` follow Kotlin's mangling of `internal` members, so the
     * suffix carries the declaring module's name. It changes if that module is renamed or the
     * member stops being `internal`. The same applies to the `$conversational_search_release`
     * field above.
     */
    Provider<ApplicationMode> provideApplicationMode$property_releaseProvider;

    Provider<SearchSupportAPI> provideSearchInformation$property_releaseProvider;

    Provider<SearchUtil> provideSearchUtilProvider;

    Provider<SearchItemNavHandler> provideSearchItemNavHandlerProvider;

    Provider<SearchAdapterStateRepository> provideSearchAdapterStateRepositoryProvider;

    Provider<SuggestedSearchManager> provideSuggestedSearchManagerProvider;

    Provider<LegacyToKoruSearchNavigator> provideLegacyToKoruSearchNavigatorProvider;

    Provider<LocalSearchPermissionManager> provideLocalSearchPermissionManagerProvider;

    Provider<SearchExperimentsConfigSource> provideSearchExperimentsConfigSourceProvider;

    Provider<SearchExperimentsAppPreferences> searchExperimentsAppPreferencesProvider;

    Provider<CategoryDao> provideCategoryDaoProvider;

    /**
     * RoomDatabase and PropertyDatabase below are kept as separate fields of different types.
     * Consumers asking for the general RoomDatabase type go through this one.
     */
    Provider<RoomDatabase> provideRoomDatabaseProvider;

    Provider<CategoryDatabaseRepositoryApi> provideCategoryDatabaseRepositoryProvider;

    Provider<AppPreferences> provideLocalAppPreferencesProvider;

    Provider<WatchlistAnalyticsEventTracker> provideWatchlistAnalyticsEventTrackerProvider;

    Provider<KoruCategoryRedirectHandler> provideKoruCategoryRedirectLoaderProvider;

    Provider<CategoryRefresher> provideCategoryRefresherProvider;

    Provider<CategoryManager> provideCategoryManagerProvider;

    Provider<CategoryManagerPreferences> provideCategoryManagerPreferencesProvider;

    Provider<ObjectMapper> provideObjectMapperProvider;

    Provider<LoginNavigator> provideLoginNavigatorProvider;

    Provider<CoroutineScope> provideCoroutineScopeProvider;

    /**
     * This is a second CoroutineScope binding, separate from the one above. Together with the
     * analytics and application scopes further down, four fields share this type, and only the
     * field name tells them apart here. Swapping them would hand work to the wrong scope without
     * any type error.
     */
    Provider<CoroutineScope> provideCoroutineScopeProvider2;

    Provider<EnvironmentPreferences> provideEnvironmentPreferencesProvider;

    Provider<Logger> provideLoggerProvider;

    /**
     * The set is a LinkedHashSet, so interceptors keep the order they were added in and a
     * duplicate entry is dropped. OkHttp runs interceptors in the order they are registered, so
     * any code that fills this set fixes the order of the request chain.
     */
    Provider<LinkedHashSet<Interceptor>> provideInterceptors$property_releaseProvider;

    Provider<OkHttpClient.Builder> provideOkHttpClientBuilder$property_releaseProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<FenreVelWrapper.ClientConfiguration> provideClientConfigurationProvider;

    Provider<FenreVelWrapper> provideFenreVelWrapperProvider;

    Provider<WorkerFactory> provideWorkerFactoryProvider;

    Provider<InstrumentationService> provideNewRelicInstrumentationServiceProvider;

    Provider<CachingRemoteConfigSource> provideFirebaseConfigSourceProvider;

    Provider<ConfigPreconfiguration> provideConfigPreconfiguration$property_releaseProvider;

    Provider<SubConfigFactory> providePropertySubConfigFactoryProvider;

    /**
     * This is the second of three SubConfigFactory providers; the GrowthBook one is declared
     * further down. Each is its own binding of the same type, so keep each consumer wired to the
     * matching field.
     */
    Provider<SubConfigFactory> provideWatchlistSubConfigFactoryProvider;

    Provider<RemoteConfig> provideRemoteConfigProvider;

    /**
     * The name `provideProvider` does not say what it supplies; go by the declared type,
     * MediaViewerLeakListener.
     */
    Provider<MediaViewerLeakListener> provideProvider;

    /**
     * Each entry maps an EventLogger to an EventLogger, so entries can be chained. Because this is
     * a List, the order of its entries is kept.
     */
    Provider<List<Function1<EventLogger, EventLogger>>> provideEventLoggerMiddlewareProvider;

    Provider<Observable<Integer>> provideTrimMemoryCallbackProvider;

    Provider<SessionHandle> provideSkipLogoutSessionHandleProvider;

    Provider<SessionManager> provideSessionManagerProvider;

    Provider<TrackSuggestionsCache> provideTrackSuggestionsCacheProvider;

    Provider<RemoteConfigUpdateSubject> provideRemoteConfigUpdateSubjectProvider;

    Provider<PropertyPreferences> provideAppPreferencesProvider;

    Provider<TrimMemoryCallbackPublisher> trimMemoryCallbackPublisherProvider;

    Provider<InstrumentationProvider> provideInstrumentationProvider;

    Provider<NotificationsConfig> provideNotificationsConfigProvider;

    Provider<AudienceDebugLogger> provideAudienceLoggerProvider;

    Provider<SoldSearchAnalyticsProvider> provideAnalytics$property_releaseProvider;

    Provider<CoroutineScope> provideAnalyticsCoroutineScopeProvider;

    Provider<Analytics> provideAnalyticsProvider;

    /**
     * A plain String binding, so nothing but this field name marks it as the app version name.
     * Another String binding would differ only by name.
     */
    Provider<String> provideAppVersionNameProvider;

    Provider<SessionLogoutHandler> provideSessionLogoutHandlerProvider;

    Provider<PropertySegmentSdk> provideSegmentSdkProvider;

    Provider<WatchlistRepositoryApi> provideWatchlistRepositoryProvider;

    Provider<ListingRepositoryApi> provideListingRepositoryApiProvider;

    Provider<Alertables> provideAlertablesProvider;

    Provider<PropertyDatabase> provideDatabaseProvider;

    Provider<WatchlistCollectionManager> provideWatchlistCollectionManagerProvider;

    Provider<PropertySoldNavigationProvider> provideNavigation$property_releaseProvider;

    Provider<WatchlistCollectionContainerViewModel> watchlistCollectionContainerViewModelProvider;

    Provider<CollectionCache> provideCollectionCacheProvider;

    Provider<MapSearchAppPreferences> provideMapSearchAppPreferencesProvider;

    Provider<NotificationsRepository> provideNotificationsRepositoryProvider;

    Provider<NotificationHandlerFavourites> provideNotificationHandlerFavouritesProvider;

    Provider<POIDbConnector> providePOIDbConnector$property_releaseProvider;

    Provider<POIRepository> providePOIRepositoryProvider;

    Provider<PoiMapMarkersUseCase> bindPoiMapMarkersUseCaseProvider;

    Provider<ViewedListingManager> provideViewedListingManagerProvider;

    Provider<EngagementManager> engagementManagerProvider;

    Provider<EngagementManagerProvider> provideEngagementManagerProvider;

    Provider<ReviewPromptSubConfig> provideReviewPromptSubConfigProvider;

    Provider<ReviewPromptProvider> provideReviewPromptProvider;

    Provider<SegmentAndBrazeConfig> segmentAndBrazeConfigProvider;

    Provider<nz.co.fenrevel.shared.observable.cache.ObservableCache> provideObservableCacheProvider;

    Provider<PhotoViewer> providesPhotoViewer$property_releaseProvider;

    Provider<PropertySoldSearchApiEnvironment> providesAPIEnvironmentUrl$property_releaseProvider;

    Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    Provider<SharedListingViewModel> sharedListingViewModelProvider;

    Provider<GrowthBookConfig> provideGrowthBookConfig$property_releaseProvider;

    Provider<GrowthBookProvider> provideGrowthBookProvider;

    Provider<SubConfigFactory> provideGrowthBookSubConfigFactoryProvider;

    Provider<GrowthBookSubConfig> provideGrowthBookSubConfigProvider;

    Provider<BeaconService> provideBeaconServiceProvider;

    Provider<LocationManager> provideLocationManagerProvider;

    Provider<Leaks> provideLeaksProvider;

    Provider<TMWebView> provideFenreVelWebViewProvider;

    Provider<BetaRepository> provideBetaRepositoryProvider;

    /**
     * Module instances are final: they are fixed when this graph is built and shared by every
     * provider that draws on them. Changing a module later means building a new component.
     */
    private final AppModule appModule;

    private final BetaModule betaModule;

    private final AboutModule aboutModule;

    private final BuildTypeModule buildTypeModule;

    private final LeaksModule leaksModule;

    private final CategoryManagerModule categoryManagerModule;

    private final InstrumentationModule instrumentationModule;

    private final SegmentModule segmentModule;

    private final AdsManagerModule adsManagerModule;

    private final AudienceModule audienceModule;

    private final KoruModule koruModule;

    private final PropertySoldSearchModule propertySoldSearchModule;

    private final PropertySoldModule propertySoldModule;

    private final PropertyListingDetailsModule propertyListingDetailsModule;

    private final PropertyListingDetailsFeatureModule propertyListingDetailsFeatureModule;

    private final BeaconServiceModule beaconServiceModule;

    private final MemberProfileModule memberProfileModule;

    private final DomainModelMapperModule domainModelMapperModule;

    private final WatchlistFeatureModule watchlistFeatureModule;

    private final SearchFeatureModule searchFeatureModule;

    private final AboutFeatureModule aboutFeatureModule;

    private final EngagementManagerIntegrationModule engagementManagerIntegrationModule;

    private final AccountFeatureModule accountFeatureModule;

    private final PropertyListingDetailsNavigationModule propertyListingDetailsNavigationModule;

    private final MemberFeedbackModule memberFeedbackModule;

    private final ListingNotesModule listingNotesModule;

    private final ListingNotesFeatureModule listingNotesFeatureModule;

    private final PropertyWatchlistModule propertyWatchlistModule;

    private final ListingDetailsModule listingDetailsModule;

    private final ViewedListingManagerIntegrationModule viewedListingManagerIntegrationModule;

    private final PropertyHomePageModule propertyHomePageModule;

    private final PropertyHomeFeatureModule propertyHomeFeatureModule;

    private final RecentSearchModule recentSearchModule;

    private final InternalRecentSearchesModule internalRecentSearchesModule;

    private final BuyerFeeModule buyerFeeModule;

    private final MapSearchModule mapSearchModule;
  }

  @Instrumented
  private static final class BetaComponentBuilder implements BetaComponent.Builder {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The private constructor means only code inside DaggerApplicationComponent can create this
     * builder, always with an existing parent graph.
     */
    private BetaComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public BetaComponent build() {
      // Each call returns a new BetaComponentImpl bound to the same parent. Calling build twice
      // gives two child graphs that share the parent's bindings.
      return new BetaComponentImpl(applicationComponentImpl);
    }
  }
}
