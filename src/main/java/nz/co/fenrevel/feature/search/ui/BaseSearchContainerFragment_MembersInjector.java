/*
 * Fills the dependency fields of a BaseSearchContainerFragment, one static method per field, with
 * most methods writing their argument straight into the same-named field. Arguments come in three
 * shapes that the fields keep as received: plain instances, Lazy handles that defer creation until
 * get() is called, and Optional wrappers that are empty when a dependency is not bound. The
 * session manager is the exception, because its Lazy is resolved during injection. No method
 * relies on another having run first, so call order is free, but all must finish before the
 * fragment reads these fields.
 */
package nz.co.fenrevel.feature.search.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import java.util.Optional;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.favourites.api.FavouriteSearchOnboardingUiApi;
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager;
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener;
import nz.co.fenrevel.feature.delivery.address.api.DefaultDeliveryAddressManagerApi;
import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolderFactoryApi;
import nz.co.fenrevel.feature.search.analytics.AnalyticsEventTracker;
import nz.co.fenrevel.feature.search.analytics.WatchlistAnalyticsEventTracker;
import nz.co.fenrevel.feature.search.config.AppSearchConfig;
import nz.co.fenrevel.feature.search.config.CoreSearchConfig;
import nz.co.fenrevel.feature.search.data.SearchAdapterStateRepository;
import nz.co.fenrevel.feature.search.experiments.SearchExperiments;
import nz.co.fenrevel.feature.search.preferences.SearchAppPreferences;
import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.search.api.navigation.CollectionFragmentStart;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;
import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;
import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;
import nz.co.fenrevel.search.api.ui.MotorsSearchResultsAdapterViewTypeStrategy;
import nz.co.fenrevel.search.api.util.SearchItemNavHandler;
import nz.co.fenrevel.search.info.api.SearchInfoManager;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.search.info.api.title.TitleManager;
import nz.co.fenrevel.searchutil.api.SearchUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.shared.observable.cache.ObservableCache;
import nz.co.fenrevel.topsort.analytics.api.TopSortAnalytics;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.watchlist.api.watchlist.WatchlistRepositoryApi;
import nz.co.fenrevel.watchlist.api.watchlistcollection.MotorsPromoToastManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseSearchContainerFragment_MembersInjector {
  // Stored as a ready instance, so it is built before injection rather than on first use like the
  // Lazy fields.
  public static void injectWrapper(BaseSearchContainerFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  // Required parameter, in contrast to the Optional AppSearchConfig that injectAppSearchConfig
  // stores and which may be empty.
  public static void injectCoreSearchConfig(BaseSearchContainerFragment instance,
      CoreSearchConfig coreSearchConfig) {
    instance.coreSearchConfig = coreSearchConfig;
  }

  public static void injectAppPreferences(BaseSearchContainerFragment instance,
      SearchAppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSearchUtil(BaseSearchContainerFragment instance,
      SearchUtil searchUtil) {
    instance.searchUtil = searchUtil;
  }

  // Lazy handle stored unresolved. Leak detection is created only when the fragment first calls
  // get(), and later get() calls on the same Lazy return that instance.
  public static void injectLeaks(BaseSearchContainerFragment instance, Lazy<Leaks> leaks) {
    instance.leaks = leaks;
  }

  public static void injectTmWebView(BaseSearchContainerFragment instance, TMWebView tmWebView) {
    instance.tmWebView = tmWebView;
  }

  // Lazy, so the collection manager is not built unless the fragment calls get().
  public static void injectWatchlistCollectionManager(BaseSearchContainerFragment instance,
      Lazy<WatchlistCollectionManager> watchlistCollectionManager) {
    instance.watchlistCollectionManager = watchlistCollectionManager;
  }

  // Unlike the other Lazy parameters, this one is resolved here by calling get(). The session
  // manager is therefore built during injection, and the field holds the instance, not the handle.
  public static void injectSessionManager(BaseSearchContainerFragment instance,
      Lazy<SessionManager> sessionManager) {
    // The searchable base holds the same session manager under this name.
    instance.sessionManager = sessionManager.get();
  }

  public static void injectAlertables(BaseSearchContainerFragment instance,
      Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectCategoryManager(BaseSearchContainerFragment instance,
      CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }

  // ObservableCache also stays a Lazy handle until the fragment resolves it.
  public static void injectObservableCache(BaseSearchContainerFragment instance,
      Lazy<ObservableCache> observableCache) {
    instance.observableCache = observableCache;
  }

  public static void injectSearchItemNavHandler(BaseSearchContainerFragment instance,
      SearchItemNavHandler searchItemNavHandler) {
    instance.searchItemNavHandler = searchItemNavHandler;
  }

  public static void injectListingFragmentLauncher(BaseSearchContainerFragment instance,
      ListingFragmentLauncher listingFragmentLauncher) {
    instance.listingFragmentLauncher = listingFragmentLauncher;
  }

  public static void injectSearchExperiments(BaseSearchContainerFragment instance,
      SearchExperiments searchExperiments) {
    instance.searchExperiments = searchExperiments;
  }

  // Two layers wrap this value. An empty Optional means no TopSort analytics is bound. When it is
  // present, the analytics object is still not built until the fragment calls get() on the inner
  // Lazy.
  public static void injectTopSortAnalytics(BaseSearchContainerFragment instance,
      Optional<Lazy<TopSortAnalytics>> topSortAnalytics) {
    instance.topSortAnalytics = topSortAnalytics;
  }

  // Empty Optional when no default delivery address manager is bound, so the fragment has to check
  // presence before using it.
  public static void injectDefaultDeliveryAddressManager(BaseSearchContainerFragment instance,
      Optional<DefaultDeliveryAddressManagerApi> defaultDeliveryAddressManager) {
    instance.defaultDeliveryAddressManager = defaultDeliveryAddressManager;
  }

  // Search info and title managers arrive as Lazy handles, deferring their creation to the
  // fragment's first get() call.
  public static void injectSearchInfoManager(BaseSearchContainerFragment instance,
      Lazy<SearchInfoManager> searchInfoManager) {
    instance.searchInfoManager = searchInfoManager;
  }

  public static void injectTitleManager(BaseSearchContainerFragment instance,
      Lazy<TitleManager> titleManager) {
    instance.titleManager = titleManager;
  }

  // Buyer-fee listener and display-info provider are required plain instances.
  public static void injectBuyerFeeListener(BaseSearchContainerFragment instance,
      BuyerFeeListener buyerFeeListener) {
    instance.buyerFeeListener = buyerFeeListener;
  }

  public static void injectBuyerFeeDisplayInfoProvider(BaseSearchContainerFragment instance,
      BuyerFeeDisplayInfoProvider buyerFeeDisplayInfoProvider) {
    instance.buyerFeeDisplayInfoProvider = buyerFeeDisplayInfoProvider;
  }

  // Optional because the recommendations view-holder factory may be unbound. In that case the
  // fragment receives an empty Optional rather than null.
  public static void injectNcsRecommendationsViewHolderFactory(
      BaseSearchContainerFragment instance,
      Optional<NcsRecommendationsViewHolderFactoryApi> ncsRecommendationsViewHolderFactory) {
    instance.ncsRecommendationsViewHolderFactory = ncsRecommendationsViewHolderFactory;
  }

  public static void injectViewedListingsManager(BaseSearchContainerFragment instance,
      Lazy<ViewedListingManager> viewedListingsManager) {
    instance.viewedListingsManager = viewedListingsManager;
  }

  public static void injectParameterListConfig(BaseSearchContainerFragment instance,
      ParameterListConfig parameterListConfig) {
    instance.parameterListConfig = parameterListConfig;
  }

  // Standard navigation is required, while the MyFenreVel search navigation injected next is
  // Optional and may be empty.
  public static void injectStandardSearchContainerNavigation(BaseSearchContainerFragment instance,
      StandardSearchContainerNavigation standardSearchContainerNavigation) {
    instance.standardSearchContainerNavigation = standardSearchContainerNavigation;
  }

  public static void injectMyFenreVelSearchNavigation(BaseSearchContainerFragment instance,
      Optional<MyFenreVelSearchNavigation> myFenreVelSearchNavigation) {
    instance.myFenreVelSearchNavigation = myFenreVelSearchNavigation;
  }

  // Favourites onboarding UI and favourites preferences are both Optional, so either may be empty
  // independently of the other.
  public static void injectFavouriteSearchOnboardingUi(BaseSearchContainerFragment instance,
      Optional<FavouriteSearchOnboardingUiApi> favouriteSearchOnboardingUi) {
    instance.favouriteSearchOnboardingUi = favouriteSearchOnboardingUi;
  }

  public static void injectFavouritesPreferences(BaseSearchContainerFragment instance,
      Optional<FavouritesPreferencesManager> favouritesPreferences) {
    instance.favouritesPreferences = favouritesPreferences;
  }

  public static void injectMotorsViewTypeStrategy(BaseSearchContainerFragment instance,
      Optional<MotorsSearchResultsAdapterViewTypeStrategy> motorsViewTypeStrategy) {
    instance.motorsViewTypeStrategy = motorsViewTypeStrategy;
  }

  // Empty Optional when no AppSearchConfig is bound. The CoreSearchConfig injected earlier has no
  // such fallback.
  public static void injectAppSearchConfig(BaseSearchContainerFragment instance,
      Optional<AppSearchConfig> appSearchConfig) {
    instance.appSearchConfig = appSearchConfig;
  }

  // The analytics event tracker is Optional, while the watchlist analytics tracker injected later
  // is required.
  public static void injectAnalyticsEventTracker(BaseSearchContainerFragment instance,
      Optional<AnalyticsEventTracker> analyticsEventTracker) {
    instance.analyticsEventTracker = analyticsEventTracker;
  }

  // The Optional's element is Lazy<Object>, so no specific type is enforced for the navigation
  // manager here. An empty Optional means no binding, and a present one defers creation until
  // get().
  public static void injectSellItemNavigationManager(BaseSearchContainerFragment instance,
      Optional<Lazy<Object>> sellItemNavigationManager) {
    instance.sellItemNavigationManager = sellItemNavigationManager;
  }

  public static void injectStartCollectionFragment(BaseSearchContainerFragment instance,
      Optional<CollectionFragmentStart> startCollectionFragment) {
    instance.startCollectionFragment = startCollectionFragment;
  }

  // Map layout provider and map component are stored as plain instances, built before injection.
  public static void injectMapLayoutViewProvider(BaseSearchContainerFragment instance,
      MapLayoutViewProviderApi mapLayoutViewProvider) {
    instance.mapLayoutViewProvider = mapLayoutViewProvider;
  }

  public static void injectMapSearchAppPreferences(BaseSearchContainerFragment instance,
      MapSearchAppPreferences mapSearchAppPreferences) {
  }

  public static void injectMapComponent(BaseSearchContainerFragment instance,
      MapSearchUiComponentApi mapComponent) {
    instance.mapComponent = mapComponent;
  }

  public static void injectLogger(BaseSearchContainerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectCreateAppLinkIntent(BaseSearchContainerFragment instance,
      CreateAppLinkIntent createAppLinkIntent) {
    instance.createAppLinkIntent = createAppLinkIntent;
  }

  // Two layers wrap this value. The Optional says whether a question-and-answer start is bound at
  // all, and the inner Lazy delays building it until the fragment calls get().
  public static void injectQuestionAndAnswerListFragmentStart(BaseSearchContainerFragment instance,
      Optional<Lazy<QuestionAndAnswerListFragmentStart>> questionAndAnswerListFragmentStart) {
    instance.questionAndAnswerListFragmentStart = questionAndAnswerListFragmentStart;
  }

  public static void injectLoginNavigator(BaseSearchContainerFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  // The watchlist repository, promo toast manager and adapter state repository below all arrive as
  // Lazy handles and are stored without being resolved.
  public static void injectWatchlistFeatureRepository(BaseSearchContainerFragment instance,
      Lazy<WatchlistRepositoryApi> watchlistFeatureRepository) {
    instance.watchlistFeatureRepository = watchlistFeatureRepository;
  }

  public static void injectMotorsPromoToastManager(BaseSearchContainerFragment instance,
      Lazy<MotorsPromoToastManager> motorsPromoToastManager) {
    instance.motorsPromoToastManager = motorsPromoToastManager;
  }

  public static void injectWatchlistAnalyticsEventTracker(BaseSearchContainerFragment instance,
      WatchlistAnalyticsEventTracker watchlistAnalyticsEventTracker) {
    instance.watchlistAnalyticsEventTracker = watchlistAnalyticsEventTracker;
  }

  public static void injectSearchAdapterStateRepository(BaseSearchContainerFragment instance,
      Lazy<SearchAdapterStateRepository> searchAdapterStateRepository) {
    instance.searchAdapterStateRepository = searchAdapterStateRepository;
  }

  // Remote config and the GrowthBook provider are required plain instances, resolved before this
  // method runs.
  public static void injectRemoteConfig(BaseSearchContainerFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectGrowthBookProvider(BaseSearchContainerFragment instance,
      GrowthBookProvider growthBookProvider) {
    instance.growthBookProvider = growthBookProvider;
  }

  // Last Lazy handle. Analytics is created only when the fragment first calls get() on it.
  public static void injectAnalytics(BaseSearchContainerFragment instance,
      Lazy<Analytics> analytics) {
    instance.analytics = analytics;
  }
}
