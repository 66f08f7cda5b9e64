/*
 * Builds the PropertyWatchlistManager from an Android Context, a FenreVelWrapper, the
 * WatchlistModel and the SessionManager, delegating to
 * PropertyWatchlistModule.providePropertyWatchlistManager. The four providers are stored at
 * construction and resolved only inside get(), so building the factory triggers none of them. Each
 * get() resolves all four and calls the module again, so any reuse of one manager depends on
 * scoping outside this class.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.watchlist.data.model.WatchlistModel;
import nz.co.fenrevel.property.feature.watchlist.manager.PropertyWatchlistManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertyWatchlistModule_ProvidePropertyWatchlistManagerFactory implements
		Factory<PropertyWatchlistManager> {
  private final PropertyWatchlistModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<WatchlistModel> watchlistModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PropertyWatchlistModule_ProvidePropertyWatchlistManagerFactory(PropertyWatchlistModule module, Provider<Context> contextProvider, Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<WatchlistModel> watchlistModelProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.watchlistModelProvider = watchlistModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PropertyWatchlistManager get() {
    // Arguments are evaluated left to right, so the context is obtained first and the session
    // manager last. If an earlier provider throws, the later ones are never called.
    return providePropertyWatchlistManager(module, contextProvider.get(), fenreVelWrapperProvider.get(), watchlistModelProvider.get(), sessionManagerProvider.get());
  }


	public static PropertyWatchlistManager providePropertyWatchlistManager(PropertyWatchlistModule instance, Context context,
			FenreVelWrapper fenreVelWrapper, WatchlistModel watchlistModel, SessionManager sessionManager) {
		return Preconditions.checkNotNullFromProvides(
				instance.providePropertyWatchlistManager(context, fenreVelWrapper, watchlistModel, sessionManager));
	}
}
