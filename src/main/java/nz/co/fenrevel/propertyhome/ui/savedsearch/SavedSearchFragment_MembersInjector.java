/*
 * Static setter that stores a ViewModelFactory for PropertyHomePageViewModel in a
 * SavedSearchFragment. The landing fragment receives a factory of the same type.
 */
package nz.co.fenrevel.propertyhome.ui.savedsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageViewModel;

@Instrumented
public final class SavedSearchFragment_MembersInjector {
  public static void injectViewModelFactory(SavedSearchFragment instance,
      ViewModelFactory<PropertyHomePageViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
