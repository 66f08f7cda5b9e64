/*
 * Assigns a MultiSelectSelectionFragment's view-model factory field, typed for
 * MultiSelectViewModel; each call overwrites any factory already set and returns nothing.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;

@Instrumented
public final class MultiSelectSelectionFragment_MembersInjector {
    public static void injectViewModelFactory(MultiSelectSelectionFragment instance,
            final ViewModelFactory<MultiSelectViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
