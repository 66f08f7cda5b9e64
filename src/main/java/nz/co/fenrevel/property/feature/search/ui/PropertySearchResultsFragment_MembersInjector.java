/*
 * Assigns the dependencies of a PropertySearchResultsFragment into its fields: search and session
 * managers, analytics, remote config, two navigators, a view provider and a logger. Each static
 * method writes one argument straight into the same-named field of the given fragment, with no
 * null check or return value. The methods do not depend on each other, so they can run in any
 * order, and a field is set only once its own method has run.
 */
package nz.co.fenrevel.property.feature.search.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;
import nz.co.fenrevel.property.feature.search.managers.SearchManager;
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator;
import nz.co.fenrevel.session.api.SessionManager;

public final class PropertySearchResultsFragment_MembersInjector {
  public static void injectSearchManager(PropertySearchResultsFragment instance,
      SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  public static void injectAnalytics(PropertySearchResultsFragment instance,
      PropertySearchAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(PropertySearchResultsFragment instance,
      RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSessionManager(PropertySearchResultsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectLoginNavigator(PropertySearchResultsFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  /**
   * Sets the search navigator; login navigation has its own field, set by injectLoginNavigator.
   */
  public static void injectNavigator(PropertySearchResultsFragment instance,
      PropertySearchNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPropertySearchViewProvider(PropertySearchResultsFragment instance,
      PropertySearchViewProvider propertySearchViewProvider) {
    instance.propertySearchViewProvider = propertySearchViewProvider;
  }

  public static void injectLogger(PropertySearchResultsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
