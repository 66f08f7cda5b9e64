/*
 * Supplies the WatchlistModel from PropertyWatchlistModule.provideWatchlistModel. It needs no
 * dependency beyond the module and caches nothing, so each get() calls the module again.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.watchlist.data.model.WatchlistModel;

@Instrumented
public final class PropertyWatchlistModule_ProvideWatchlistModelFactory implements Factory<WatchlistModel> {
  private final PropertyWatchlistModule module;

  public PropertyWatchlistModule_ProvideWatchlistModelFactory(PropertyWatchlistModule module) {
    this.module = module;
  }

  @Override
  public WatchlistModel get() {
    return provideWatchlistModel(module);
  }


	public static WatchlistModel provideWatchlistModel(PropertyWatchlistModule instance) {
		// A null result from the module raises NullPointerException rather than being injected.
		return Preconditions.checkNotNullFromProvides(instance.provideWatchlistModel());
	}
}
