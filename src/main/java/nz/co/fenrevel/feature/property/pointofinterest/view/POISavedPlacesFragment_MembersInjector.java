/*
 * Static setters that store a login navigator and a view-model factory directly into a
 * POISavedPlacesFragment's fields; no argument is checked, so a null is stored as given, and each
 * call replaces whatever the field held before.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.login.api.LoginNavigator;

@Instrumented
public final class POISavedPlacesFragment_MembersInjector {
  public static void injectLoginNavigator(POISavedPlacesFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectViewModelFactory(POISavedPlacesFragment instance,
      POISelectionViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
