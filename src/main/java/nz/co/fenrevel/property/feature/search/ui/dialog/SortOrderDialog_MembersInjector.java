/*
 * Static setters that write a search-parameter reader and a remote config into package-visible
 * fields of an existing SortOrderDialog, each assigning its argument as given with no null check,
 * so they must run before the dialog reads those fields.
 */
package nz.co.fenrevel.property.feature.search.ui.dialog;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager;

public final class SortOrderDialog_MembersInjector {
  public static void injectSearchParameterReadManager(SortOrderDialog instance,
      PropertySearchParameterReadManager searchParameterReadManager) {
    instance.searchParameterReadManager = searchParameterReadManager;
  }

  public static void injectApplicationConfig(SortOrderDialog instance,
      RemoteConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }
}
