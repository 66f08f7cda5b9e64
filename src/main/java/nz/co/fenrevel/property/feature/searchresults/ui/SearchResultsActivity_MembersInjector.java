/*
 * Static setters that each write one dependency into the matching field of a
 * SearchResultsActivity, one method per field and ten in all. The given object is assigned as is
 * with no checks, so passing null leaves that field null, and a field keeps its prior value until
 * its method runs. The methods share no state, so they can be called in any order.
 */
package nz.co.fenrevel.property.feature.searchresults.ui;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.Onboarder;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository;
import nz.co.fenrevel.property.feature.searchresults.data.SearchInfoRepository;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchResultsActivity_MembersInjector {
  public static void injectSearchInfoRepository(SearchResultsActivity instance,
      SearchInfoRepository searchInfoRepository) {
    instance.searchInfoRepository = searchInfoRepository;
  }

  public static void injectFavouritesRepository(SearchResultsActivity instance,
      FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectWatchlistManager(SearchResultsActivity instance,
      WatchlistManager watchlistManager) {
    instance.watchlistManager = watchlistManager;
  }

  public static void injectOnboarder(SearchResultsActivity instance, Onboarder onboarder) {
    instance.onboarder = onboarder;
  }

  public static void injectSearchManager(SearchResultsActivity instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  /**
   * ApplicationConfig and AppConfig go into separate fields through separate setters, so setting
   * one never fills the other.
   */
  public static void injectApplicationConfig(SearchResultsActivity instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  /**
   * Only the reference is stored; the activity and whoever supplied the wrapper both hold the same
   * object.
   */
  public static void injectWrapper(SearchResultsActivity instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectAnalytics(SearchResultsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectToaster(SearchResultsActivity instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAppConfig(SearchResultsActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
