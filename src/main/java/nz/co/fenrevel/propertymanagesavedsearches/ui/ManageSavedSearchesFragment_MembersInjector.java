/*
 * Two static setters assign a ManageSavedSearchesViewModel and a
 * FavouriteBottomSheetNavigationProvider directly into a ManageSavedSearchesFragment's fields,
 * with no null check; a field whose setter is never called keeps null.
 */
package nz.co.fenrevel.propertymanagesavedsearches.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertymanagesavedsearches.navigation.FavouriteBottomSheetNavigationProvider;

@Instrumented
public final class ManageSavedSearchesFragment_MembersInjector {
  public static void injectViewModel(ManageSavedSearchesFragment instance,
      ManageSavedSearchesViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigationProvider(ManageSavedSearchesFragment instance,
      FavouriteBottomSheetNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
