package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for the localities repository, combining the wrapper with the cache.
 */
@Instrumented
public final class SearchModule_ProvideLocalitiesRepositoryFactory implements
		Factory<LocalitiesRepository> {

	public static LocalitiesRepository provideLocalitiesRepository(FenreVelWrapper fenreVelWrapper, LocalitiesCache localitiesCache) {
		// Both dependencies go straight to the module; a null repository fails at this check.
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideLocalitiesRepository(fenreVelWrapper, localitiesCache));
	}
}
