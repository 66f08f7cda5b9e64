/*
 * The same pair of field setters for a POISelectionFragment, sharing the POISelectionViewModel
 * factory type; values are assigned unchecked, so a null goes straight into the field and repeated
 * calls keep only the last one.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;

@Instrumented
public final class POISelectionFragment_MembersInjector {
  public static void injectLoginNavigator(POISelectionFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectViewModelFactory(POISelectionFragment instance,
      POISelectionViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
