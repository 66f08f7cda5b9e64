/*
 * Writes a RefineCategoryFragment's logger and view-model factory fields directly from static
 * methods. Each call replaces the current value, and the two setters are independent, so either
 * may run first.
 */
package nz.co.fenrevel.feature.search.ui.refine;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.refine.category.viewmodel.RefineCategoryViewModel;
import nz.co.fenrevel.logging.api.Logger;

@Instrumented
public final class RefineCategoryFragment_MembersInjector {
    public static void injectLogger(RefineCategoryFragment instance, final Logger logger) {
        instance.logger = logger;
    }

    public static void injectViewModelFactory(RefineCategoryFragment instance,
            final ViewModelFactory<RefineCategoryViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
