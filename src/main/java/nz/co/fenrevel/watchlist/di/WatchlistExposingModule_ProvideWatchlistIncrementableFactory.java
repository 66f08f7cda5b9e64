/*
 * Supplies a WatchlistIncrementable built from the SessionManager. get fetches the session manager
 * from its provider on each call. The static method hands it to WatchlistExposingModule.INSTANCE
 * and fails with NullPointerException if that returns null.
 */
package nz.co.fenrevel.watchlist.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistIncrementable;

@Instrumented
public final class WatchlistExposingModule_ProvideWatchlistIncrementableFactory implements Factory<WatchlistIncrementable> {
  /**
   * Held as a Provider, so the session manager is resolved only when get runs.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  public WatchlistExposingModule_ProvideWatchlistIncrementableFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WatchlistIncrementable get() {
    return provideWatchlistIncrementable(sessionManagerProvider.get());
  }

  public static WatchlistIncrementable provideWatchlistIncrementable(
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(WatchlistExposingModule.INSTANCE.provideWatchlistIncrementable(sessionManager));
  }
}
