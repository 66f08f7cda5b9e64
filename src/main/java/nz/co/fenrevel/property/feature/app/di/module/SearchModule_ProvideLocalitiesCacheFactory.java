/*
 * Supplies the LocalitiesCache from SearchModule.INSTANCE with no inputs, so the factory is
 * stateless and each get() calls the module again.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;

@Instrumented
public final class SearchModule_ProvideLocalitiesCacheFactory implements Factory<LocalitiesCache> {
  public SearchModule_ProvideLocalitiesCacheFactory() {
  }

  @Override
  public LocalitiesCache get() {
    return provideLocalitiesCache();
  }


	public static LocalitiesCache provideLocalitiesCache() {
		// A null result from the module throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideLocalitiesCache());
	}
}
