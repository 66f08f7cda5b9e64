/*
 * Static setters that fill the package-visible dependency fields of a SearchResultsFragment, one
 * field per method. None of them checks its argument, so a null passed in is stored as is and only
 * fails later when the fragment uses that field. No setter reads another's field, so the call
 * order is free, but the fragment must have all of them called before it uses any of these fields.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.Onboarder;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.SearchAdsViewModel;
import nz.co.fenrevel.property.feature.searchresults.managers.HiddenPropertyManager;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;
import nz.co.fenrevel.property.feature.searchresults.ui.SearchResultsPresenter;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Stateless holder: each method is static and writes into the instance it is given rather than
 * into anything kept here.
 */
public final class SearchResultsFragment_MembersInjector {
  /**
   * Stores the wrapper object as given; nothing here wraps or copies it.
   */
  public static void injectWrapper(SearchResultsFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectToaster(SearchResultsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectWatchlistManager(SearchResultsFragment instance,
      WatchlistManager watchlistManager) {
    instance.watchlistManager = watchlistManager;
  }

  public static void injectHiddenPropertyManager(SearchResultsFragment instance,
      HiddenPropertyManager hiddenPropertyManager) {
    instance.hiddenPropertyManager = hiddenPropertyManager;
  }

  public static void injectSearchManager(SearchResultsFragment instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectNavigator(SearchResultsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(SearchResultsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The fragment's field is named searchPresenter while its type is SearchResultsPresenter; the
   * setter keeps the fragment's field name.
   */
  public static void injectSearchPresenter(SearchResultsFragment instance,
      SearchResultsPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }

  /**
   * Sets the field appConfig; the adapter's injector writes the same type into a field named
   * applicationConfig instead.
   */
  public static void injectAppConfig(SearchResultsFragment instance, ApplicationConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectOnboarder(SearchResultsFragment instance, Onboarder onboarder) {
    instance.onboarder = onboarder;
  }

  /**
   * Hands the fragment the SearchAdsViewModel to use; this class does not create or scope it.
   */
  public static void injectSearchAdsViewModel(SearchResultsFragment instance,
      SearchAdsViewModel searchAdsViewModel) {
    instance.searchAdsViewModel = searchAdsViewModel;
  }
}
