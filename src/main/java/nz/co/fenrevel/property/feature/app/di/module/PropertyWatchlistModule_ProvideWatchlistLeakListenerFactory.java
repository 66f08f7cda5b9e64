/*
 * Supplies a WatchlistLeakListener that PropertyWatchlistModule.provideWatchlistLeakListener
 * builds from the Leaks dependency. The Leaks provider is resolved on every get() and passed, with
 * the stored module, to the static method, which turns a null listener into a
 * NullPointerException.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.property.watchlist.api.WatchlistLeakListener;

@Instrumented
public final class PropertyWatchlistModule_ProvideWatchlistLeakListenerFactory implements
		Factory<WatchlistLeakListener> {
  private final PropertyWatchlistModule module;

  /**
   * Provider for the Leaks instance the listener is created with; it is read only in get().
   */
  private final Provider<Leaks> leaksProvider;

  public PropertyWatchlistModule_ProvideWatchlistLeakListenerFactory(PropertyWatchlistModule module, Provider<Leaks> leaksProvider) {
    this.module = module;
    this.leaksProvider = leaksProvider;
  }

  @Override
  public WatchlistLeakListener get() {
    return provideWatchlistLeakListener(module, leaksProvider.get());
  }


	public static WatchlistLeakListener provideWatchlistLeakListener(PropertyWatchlistModule instance, Leaks leaks){
		return Preconditions.checkNotNullFromProvides(instance.provideWatchlistLeakListener(leaks));
	}
}
