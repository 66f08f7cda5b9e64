/*
 * Twelve static setters for a SearchResultsFragment, one per package-visible field: the wrapper,
 * hidden-property and search managers, navigation, logging, analytics, the results presenter, ads,
 * the session, login navigation, the watchlist collection manager and a coroutine dispatcher. Each
 * is a single field assignment with no checks, so any order works, but the fragment depends on all
 * of them being set before it reads the fields.
 */
package nz.co.fenrevel.property.feature.search.ui.list;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.feature.search.advertising.search.presentation.SearchAdsManager;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;
import nz.co.fenrevel.property.feature.search.managers.HiddenPropertyManager;
import nz.co.fenrevel.property.feature.search.managers.SearchManager;
import nz.co.fenrevel.property.feature.search.ui.SearchResultsPresenter;
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SearchResultsFragment_MembersInjector {
  public static void injectWrapper(SearchResultsFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectHiddenPropertyManager(SearchResultsFragment instance,
      HiddenPropertyManager hiddenPropertyManager) {
    // Replaces any earlier manager; the fragment and every other holder share the same instance.
    instance.hiddenPropertyManager = hiddenPropertyManager;
  }

  public static void injectSearchManager(SearchResultsFragment instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectNavigator(SearchResultsFragment instance,
      PropertySearchNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLogger(SearchResultsFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(SearchResultsFragment instance,
      PropertySearchAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSearchPresenter(SearchResultsFragment instance,
      SearchResultsPresenter searchPresenter) {
    // The presenter is stored by reference, so any state it keeps is shared with whoever else
    // holds it.
    instance.searchPresenter = searchPresenter;
  }

  public static void injectSearchAdsManager(SearchResultsFragment instance,
      SearchAdsManager searchAdsManager) {
    instance.searchAdsManager = searchAdsManager;
  }

  public static void injectSessionManager(SearchResultsFragment instance,
      SessionManager sessionManager) {
    // Stores the session manager as given; the fragment reads the session through this field.
    instance.sessionManager = sessionManager;
  }

  public static void injectLoginNavigator(SearchResultsFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWatchlistCollectionManager(SearchResultsFragment instance,
      WatchlistCollectionManager watchlistCollectionManager) {
    // A second call overwrites the field, so the last value set is the one the fragment uses.
    instance.watchlistCollectionManager = watchlistCollectionManager;
  }

  public static void injectDispatcher(SearchResultsFragment instance,
      CoroutineDispatcher dispatcher) {
    // Only stores the dispatcher; the fragment's coroutine code runs on whatever dispatcher the
    // caller chooses here.
    instance.dispatcher = dispatcher;
  }
}
