/*
 * Builds the LocalitiesRepository from a FenreVelWrapper and a LocalitiesCache through
 * SearchModule.INSTANCE.provideLocalitiesRepository. Both providers are resolved only inside
 * get(), wrapper first, and the module's result is null-checked. The module is called again on
 * every get(), so whether repeated calls share one cache depends on how the LocalitiesCache
 * provider is scoped.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesCache;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideLocalitiesRepositoryFactory implements
		Factory<LocalitiesRepository> {
  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  /**
   * Supplies the cache handed to the repository; it is read on each call.
   */
  private final Provider<LocalitiesCache> localitiesCacheProvider;

  public SearchModule_ProvideLocalitiesRepositoryFactory(Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<LocalitiesCache> localitiesCacheProvider) {
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.localitiesCacheProvider = localitiesCacheProvider;
  }

  @Override
  public LocalitiesRepository get() {
    return provideLocalitiesRepository(fenreVelWrapperProvider.get(), localitiesCacheProvider.get());
  }


	public static LocalitiesRepository provideLocalitiesRepository(FenreVelWrapper fenreVelWrapper, LocalitiesCache localitiesCache) {
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideLocalitiesRepository(fenreVelWrapper, localitiesCache));
	}
}
