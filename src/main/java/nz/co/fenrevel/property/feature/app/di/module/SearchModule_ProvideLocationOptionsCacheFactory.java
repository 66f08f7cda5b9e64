/*
 * Supplies the LocationOptionsCache from SearchModule.INSTANCE with no inputs, so the factory
 * holds no fields.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsCache;

@Instrumented
public final class SearchModule_ProvideLocationOptionsCacheFactory implements
		Factory<LocationOptionsCache> {
  public SearchModule_ProvideLocationOptionsCacheFactory() {
  }

  @Override
  public LocationOptionsCache get() {
    return provideLocationOptionsCache();
  }


	public static LocationOptionsCache provideLocationOptionsCache() {
		// The module is called on every request, and a null cache throws NullPointerException
		// instead of being injected.
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideLocationOptionsCache());
	}
}
