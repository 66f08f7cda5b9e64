/*
 * Writes dependencies into a SoldSearchFragment's fields through static setters, one per field.
 * Each setter assigns the field directly, so those fields cannot be private. Nothing here checks
 * for null or enforces a call order, and calling a setter again overwrites the earlier value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;

@Instrumented
public final class SoldSearchFragment_MembersInjector {
  /**
   * This takes the view model's nested Factory type, not a generic view-model factory.
   */
  public static void injectViewModelFactory(SoldSearchFragment fragment,
      SoldSearchViewModel.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectLoginNavigator(SoldSearchFragment fragment,
      LoginNavigator loginNavigator) {
    fragment.loginNavigator = loginNavigator;
  }

  public static void injectLogger(SoldSearchFragment fragment, Logger logger) {
    fragment.logger = logger;
  }

  public static void injectNavigationProvider(SoldSearchFragment fragment,
      PropertySoldNavigationProvider navigationProvider) {
    fragment.navigationProvider = navigationProvider;
  }

  /**
   * The RemoteConfig is stored as given. Any reads the fragment makes happen outside this setter.
   */
  public static void injectConfig(SoldSearchFragment fragment, RemoteConfig config) {
    fragment.config = config;
  }
}
