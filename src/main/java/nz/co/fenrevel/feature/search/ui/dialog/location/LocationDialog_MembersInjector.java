/*
 * Static setters that each write one dependency, such as the view-model factory or the location
 * manager, directly into the matching field of a given LocationDialog. The methods share no state
 * and need no order among themselves. Each one is a single assignment, so a null argument is
 * stored as is and a repeated call overwrites the earlier value. Because the writes are direct,
 * the target fields must be non-private and non-final within this package.
 */
package nz.co.fenrevel.feature.search.ui.dialog.location;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.feature.search.local.ui.LocalSearchFilterViewModel;
import nz.co.fenrevel.feature.search.ui.dialog.refine.parameter.ParameterDisplayResolver;
import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class LocationDialog_MembersInjector {
  public static void injectViewModelFactory(LocationDialog instance,
      ViewModelFactory<LocalSearchFilterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectParameterDisplayResolver(LocationDialog instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }

  public static void injectLocalSearchPermissionManager(LocationDialog instance,
      LocalSearchPermissionManager localSearchPermissionManager) {
    instance.localSearchPermissionManager = localSearchPermissionManager;
  }

  public static void injectLocationManager(LocationDialog instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * The RemoteConfig lands in a field named config, whereas RefineDialog keeps it in appConfig.
   */
  public static void injectConfig(LocationDialog instance, RemoteConfig config) {
    instance.config = config;
  }

  public static void injectLogger(LocationDialog instance, Logger logger) {
    instance.logger = logger;
  }
}
