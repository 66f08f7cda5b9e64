/*
 * Assigns a HistogramViewModel factory straight into the viewModelFactory field of a
 * PriceHistogramFragment, with no null check, replacing whatever value the field held.
 */
package nz.co.fenrevel.feature.search.ui.dialog.filter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.feature.search.ui.dialog.filter.histogram.HistogramViewModel;

@Instrumented
public final class PriceHistogramFragment_MembersInjector {
  public static void injectViewModelFactory(PriceHistogramFragment instance,
      ViewModelFactory<HistogramViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
