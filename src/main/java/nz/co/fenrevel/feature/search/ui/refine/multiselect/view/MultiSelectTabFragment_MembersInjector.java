/*
 * Writes a MultiSelectTabFragment's remote config and view-model factory fields directly. The two
 * setters are independent, so a fragment needs both calls before it can read both fields.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel;

@Instrumented
public final class MultiSelectTabFragment_MembersInjector {
    public static void injectConfig(MultiSelectTabFragment instance, final RemoteConfig config) {
        instance.config = config;
    }

    public static void injectViewModelFactory(MultiSelectTabFragment instance,
            final ViewModelFactory<MultiSelectViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
