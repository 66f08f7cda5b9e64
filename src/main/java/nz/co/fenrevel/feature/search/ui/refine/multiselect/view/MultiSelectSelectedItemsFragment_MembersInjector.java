/*
 * Writes a MultiSelectSelectedItemsFragment's view-model factory field directly. It takes the
 * generic ViewModelFactory typed to MultiSelectViewModel, the same view model the selection and
 * tab fragment setters use.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;

@Instrumented
public final class MultiSelectSelectedItemsFragment_MembersInjector {
    public static void injectViewModelFactory(MultiSelectSelectedItemsFragment instance,
            final ViewModelFactory<MultiSelectViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
