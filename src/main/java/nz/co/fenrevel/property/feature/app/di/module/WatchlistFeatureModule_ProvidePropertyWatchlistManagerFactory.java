/*
 * Assembles the PropertyWatchlistManager from four dependencies held as providers: Context,
 * FenreVelWrapper, WatchlistModel and SessionManager. get() resolves all four, then passes them
 * with the module to the static method. That method calls the module's manager method and rejects
 * a null result. No manager is cached here.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.watchlist.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class WatchlistFeatureModule_ProvidePropertyWatchlistManagerFactory implements Factory<PropertyWatchlistManager> {
  private final WatchlistFeatureModule module;

  /**
   * The four providers are kept unresolved, so none of their values is created while this factory
   * is being built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<WatchlistModel> watchlistModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public WatchlistFeatureModule_ProvidePropertyWatchlistManagerFactory(
      WatchlistFeatureModule module, Provider<Context> contextProvider,
      Provider<FenreVelWrapper> wrapperProvider, Provider<WatchlistModel> watchlistModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.wrapperProvider = wrapperProvider;
    this.watchlistModelProvider = watchlistModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PropertyWatchlistManager get() {
    // The arguments are resolved left to right: context, wrapper, watchlist model, session
    // manager. Any of these providers throwing stops the call before the module is reached.
    return providePropertyWatchlistManager(module, contextProvider.get(), wrapperProvider.get(), watchlistModelProvider.get(), sessionManagerProvider.get());
  }

  /**
   * The argument order must match the module method: context, wrapper, watchlist model, session
   * manager. checkNotNullFromProvides throws if that method returns null, so callers never receive
   * a null manager.
   */
  public static PropertyWatchlistManager providePropertyWatchlistManager(
      WatchlistFeatureModule instance, Context context, FenreVelWrapper wrapper,
      WatchlistModel watchlistModel, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyWatchlistManager(context, wrapper, watchlistModel, sessionManager));
  }
}
