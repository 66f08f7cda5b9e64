/*
 * Assigns dependencies into the fields of a MapSearchFragment, with one static method per field,
 * each writing the given value straight into the instance. The fields must be visible to this
 * package, because the methods write them directly rather than through setters. No method checks
 * for null or for an earlier value, so calling one twice overwrites the field, and passing null
 * stores null. Nothing here sets an order between the methods; the fragment sees each value only
 * after the matching method has run.
 */
package nz.co.fenrevel.property.feature.app.ui.mapsearch;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences;
import nz.co.fenrevel.mapsearch.api.MapSearchUiComponentApi;
import nz.co.fenrevel.property.feature.app.feature.search.property.PropertySearchManager;
import nz.co.fenrevel.property.feature.app.feature.search.property.PropertySearchNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager;

/**
 * Holds no state; every member is static and acts only on the instance it is given.
 */
public final class MapSearchFragment_MembersInjector {
  public static void injectMapSearchAppPreferences(MapSearchFragment instance,
      MapSearchAppPreferences mapSearchAppPreferences) {
    // Writes the field directly, so instance must be non-null or the assignment throws a
    // NullPointerException; the same holds for every method below.
    instance.mapSearchAppPreferences = mapSearchAppPreferences;
  }
  
  public static void injectAppConfig(MapSearchFragment instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }
  
  public static void injectLogger(MapSearchFragment instance, Logger logger) {
    instance.logger = logger;
  }
  
  public static void injectWatchlistCollectionManager(MapSearchFragment instance,
      WatchlistCollectionManager watchlistCollectionManager) {
    instance.watchlistCollectionManager = watchlistCollectionManager;
  }
  
  public static void injectSessionManager(MapSearchFragment instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
  
  public static void injectLoginNavigator(MapSearchFragment instance, LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
  
  public static void injectPropertySearchNavigation(MapSearchFragment instance,
      PropertySearchNavigation propertySearchNavigation) {
    instance.propertySearchNavigation = propertySearchNavigation;
  }
  
  public static void injectPropertySearchManager(MapSearchFragment instance,
      PropertySearchManager propertySearchManager) {
    instance.propertySearchManager = propertySearchManager;
  }
  
  public static void injectDispatcher(MapSearchFragment instance, CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
  
  public static void injectAnalytics(MapSearchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
  
  public static void injectMapComponent(MapSearchFragment instance,
      MapSearchUiComponentApi mapComponent) {
    instance.mapComponent = mapComponent;
  }
}
