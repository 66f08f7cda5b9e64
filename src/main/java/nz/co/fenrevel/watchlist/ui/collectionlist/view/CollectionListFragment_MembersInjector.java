/*
 * Gives a collection list fragment its view model factory by writing the supplied value straight
 * into the fragment's viewModelFactory field; until this runs, that field stays unset.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.watchlist.ui.collectionlist.viewmodel.CollectionListViewModel;

@Instrumented
public final class CollectionListFragment_MembersInjector {
  public static void injectViewModelFactory(CollectionListFragment instance,
      ViewModelFactory<CollectionListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
