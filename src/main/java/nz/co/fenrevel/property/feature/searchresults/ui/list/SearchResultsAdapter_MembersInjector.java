/*
 * Static setters that write each dependency straight into a package-visible field of a
 * SearchResultsAdapter. Each method assigns exactly one field and checks nothing, so a null
 * argument leaves that field null. No method reads a field another one sets, so they can be called
 * in any order.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.list;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.Onboarder;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.searchresults.advertising.search.presentation.adloader.SearchAdLoaderFactory;

/**
 * Holds no state: every method is static and takes the adapter to fill as its first argument.
 */
public final class SearchResultsAdapter_MembersInjector {
  public static void injectWatchlistManager(SearchResultsAdapter instance,
      WatchlistManager watchlistManager) {
    instance.watchlistManager = watchlistManager;
  }

  public static void injectApplicationConfig(SearchResultsAdapter instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectOnboarder(SearchResultsAdapter instance, Onboarder onboarder) {
    instance.onboarder = onboarder;
  }

  public static void injectAnalytics(SearchResultsAdapter instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSearchAdLoaderFactory(SearchResultsAdapter instance,
      SearchAdLoaderFactory searchAdLoaderFactory) {
    instance.searchAdLoaderFactory = searchAdLoaderFactory;
  }
}
