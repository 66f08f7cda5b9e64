/*
 * Assigns a MultiRegionSelectionFragment's view-model factory field; it takes the view model's
 * companion Factory rather than the generic ViewModelFactory.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.multiregion;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MultiRegionSelectionFragment_MembersInjector {
    public static void injectViewModelFactory(MultiRegionSelectionFragment instance,
            final MultiRegionSelectionViewModel.Companion.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
