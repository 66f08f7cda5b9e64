/*
 * Writes the injected view-model factory straight into the fragment's field, so that field must be
 * visible within this package and is set only when this method runs.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LocationSelectionFragment_MembersInjector {
  public static void injectViewModelFactory(LocationSelectionFragment instance,
      LocationSelectionViewModel.Companion.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
