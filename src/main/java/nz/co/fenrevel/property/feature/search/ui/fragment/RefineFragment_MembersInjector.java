/*
 * Eight static setters, one per package-visible field of a RefineFragment, covering analytics, the
 * search manager, navigation, the wrapper, logging, saved preferences, the search-parameter reader
 * and remote config. Each writes its argument straight into the field with no checks and no
 * dependence on the others, so they may be called in any order, but all must run before the
 * fragment uses those fields.
 */
package nz.co.fenrevel.property.feature.search.ui.fragment;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.property.feature.search.analytics.PropertySearchAnalytics;
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;
import nz.co.fenrevel.property.feature.search.managers.SearchManager;
import nz.co.fenrevel.propertysearch.api.navigation.PropertySearchNavigator;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class RefineFragment_MembersInjector {
  public static void injectAnalytics(RefineFragment instance, PropertySearchAnalytics analytics) {
    // Overwrites any earlier value; calling it again swaps the analytics object the fragment sees.
    instance.analytics = analytics;
  }

  public static void injectSearchManager(RefineFragment instance,
      SearchManager searchManager) {
    // Stores the same instance the caller holds, so state in the search manager is shared with any
    // other holder of it.
    instance.searchManager = searchManager;
  }

  public static void injectNavigator(RefineFragment instance,
      PropertySearchNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWrapper(RefineFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectLogger(RefineFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSearchPreferences(RefineFragment instance,
      SearchPreferences searchPreferences) {
    // The preferences object is stored by reference; the fragment reads whatever it holds at the
    // time of use.
    instance.searchPreferences = searchPreferences;
  }

  public static void injectSearchParameterReadManager(RefineFragment instance,
      PropertySearchParameterReadManager searchParameterReadManager) {
    instance.searchParameterReadManager = searchParameterReadManager;
  }

  public static void injectApplicationConfig(RefineFragment instance,
      RemoteConfig applicationConfig) {
    // A null argument is stored as is and only fails later, when the fragment dereferences the
    // field.
    instance.applicationConfig = applicationConfig;
  }
}
