/*
 * Provides two static setters that give a collection container fragment its view model factory and
 * its Logger by writing directly to its fields. The setters are independent of each other and
 * neither checks its argument, so a null passed in is stored unchanged.
 */
package nz.co.fenrevel.watchlist.ui.watchlistcollection.view;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.watchlist.ui.watchlistcollection.viewmodel.WatchlistCollectionContainerViewModel;

@Instrumented
public final class WatchlistCollectionContainerFragment_MembersInjector {
  public static void injectViewModelFactory(WatchlistCollectionContainerFragment instance,
      ViewModelFactory<WatchlistCollectionContainerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLogger(WatchlistCollectionContainerFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
