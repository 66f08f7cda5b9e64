/*
 * Static setters that write each dependency into a package-visible field of a SearchMapFragment,
 * one per method, with no checks and no order required. The hidden-property manager goes into a
 * field named hiddenProperties, and the presenter is a SearchResultsMapPresenter rather than the
 * list's SearchResultsPresenter.
 */
package nz.co.fenrevel.property.feature.searchresults.ui.map;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.searchresults.managers.HiddenPropertyManager;
import nz.co.fenrevel.property.feature.searchresults.managers.SearchManager;

public final class SearchMapFragment_MembersInjector {
  public static void injectToaster(SearchMapFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectApplicationConfig(SearchMapFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectNavigator(SearchMapFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectHiddenProperties(SearchMapFragment instance,
      HiddenPropertyManager hiddenProperties) {
    instance.hiddenProperties = hiddenProperties;
  }

  public static void injectSearchManager(SearchMapFragment instance, SearchManager searchManager) {
    instance.searchManager = searchManager;
  }

  /**
   * Sets the map-specific presenter into the fragment's searchPresenter field.
   */
  public static void injectSearchPresenter(SearchMapFragment instance,
      SearchResultsMapPresenter searchPresenter) {
    instance.searchPresenter = searchPresenter;
  }
}
