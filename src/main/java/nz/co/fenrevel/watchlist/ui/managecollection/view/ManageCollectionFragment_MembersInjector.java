/*
 * Assigns the given Factory to the manage-collection fragment's viewModelFactory field; unlike the
 * generic ViewModelFactory used elsewhere, this takes the Factory type from the managecollection
 * viewmodel package.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.Factory;

@Instrumented
public final class ManageCollectionFragment_MembersInjector {
  public static void injectViewModelFactory(ManageCollectionFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
