package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.watchlist.data.model.WatchlistModel;

/**
 * Dagger factory for the watchlist model.
 */
@Instrumented
public final class PropertyWatchlistModule_ProvideWatchlistModelFactory implements Factory<WatchlistModel> {

	public static WatchlistModel provideWatchlistModel(PropertyWatchlistModule instance) {
		// Null from the module fails here, so the manager that depends on it never receives null.
		return Preconditions.checkNotNullFromProvides(instance.provideWatchlistModel());
	}
}
