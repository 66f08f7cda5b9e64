/*
 * Builds WatchlistAllViewModel objects for Dagger. The factory keeps four providers and asks each
 * one for its value only when get() is called, then passes the results to the view model
 * constructor. create() wraps a set of providers in a new factory. newInstance() takes ready
 * objects instead of providers, and get() also builds through it.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.watchlist.data.WatchlistSharedPreference;

public final class WatchlistAllViewModel_Factory implements Factory<WatchlistAllViewModel> {
  /**
   * Supplies the Android Context handed to the view model; it is read once for each get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WatchlistSharedPreference> watchlistSharedPrefProvider;

  private final Provider<WatchlistManager> dataManagerProvider;

  private final Provider<Session> sessionProvider;

  public WatchlistAllViewModel_Factory(Provider<Context> contextProvider,
      Provider<WatchlistSharedPreference> watchlistSharedPrefProvider,
      Provider<WatchlistManager> dataManagerProvider, Provider<Session> sessionProvider) {
    this.contextProvider = contextProvider;
    this.watchlistSharedPrefProvider = watchlistSharedPrefProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public WatchlistAllViewModel get() {
    // Values are fetched in constructor order on every call. Whether a call gets a new or a shared
    // dependency depends on each provider's own scope.
    return newInstance(contextProvider.get(), watchlistSharedPrefProvider.get(), dataManagerProvider.get(), sessionProvider.get());
  }

  public static WatchlistAllViewModel_Factory create(Provider<Context> contextProvider,
      Provider<WatchlistSharedPreference> watchlistSharedPrefProvider,
      Provider<WatchlistManager> dataManagerProvider, Provider<Session> sessionProvider) {
    return new WatchlistAllViewModel_Factory(contextProvider, watchlistSharedPrefProvider, dataManagerProvider, sessionProvider);
  }

  /**
   * get() and direct callers both build through this one method. The arguments pass straight to
   * the constructor without any checks.
   */
  public static WatchlistAllViewModel newInstance(Context context,
      WatchlistSharedPreference watchlistSharedPref, WatchlistManager dataManager,
      Session session) {
    return new WatchlistAllViewModel(context, watchlistSharedPref, dataManager, session);
  }
}
