/*
 * Assigns a SingleRegionSelectionFragment's view-model factory field; it takes the view model's
 * companion Factory rather than the generic ViewModelFactory.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.singleregion;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SingleRegionSelectionFragment_MembersInjector {
    public static void injectViewModelFactory(SingleRegionSelectionFragment instance,
            final SingleRegionSelectionViewModel.Companion.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
