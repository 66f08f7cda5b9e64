/*
 * Writes the supplied view model factory directly into the bottom sheet's viewModelFactory field,
 * with no check on the argument, so a null passed in is stored as is.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.watchlist.ui.createcollection.viewmodel.CreateCollectionViewModel;

@Instrumented
public final class CreateCollectionBottomSheet_MembersInjector {
  public static void injectViewModelFactory(CreateCollectionBottomSheet instance,
      ViewModelFactory<CreateCollectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
