/*
 * Supplies the WatchlistNavigator by calling PropertyWatchlistModule.provideWatchlistNavigator on
 * the stored module, with no further dependencies.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.watchlist.api.navigation.WatchlistNavigator;

@Instrumented
public final class PropertyWatchlistModule_ProvideWatchlistNavigatorFactory implements Factory<WatchlistNavigator> {
  private final PropertyWatchlistModule module;

  public PropertyWatchlistModule_ProvideWatchlistNavigatorFactory(PropertyWatchlistModule module) {
    this.module = module;
  }

  @Override
  public WatchlistNavigator get() {
    return provideWatchlistNavigator(module);
  }


	public static WatchlistNavigator provideWatchlistNavigator(PropertyWatchlistModule instance) {
		// The result is null-checked, so a null navigator throws NullPointerException. Nothing is
		// cached between calls.
		return Preconditions.checkNotNullFromProvides(instance.provideWatchlistNavigator());
	}
}
