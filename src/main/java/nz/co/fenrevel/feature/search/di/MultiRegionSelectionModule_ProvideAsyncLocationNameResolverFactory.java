/*
 * Supplies an AsyncLocationNameResolver built from a location parameter mapper, a location options
 * use case, a coroutine dispatcher and a logger. get() resolves the four providers in that order
 * and hands the values to the static helper. The helper calls provideAsyncLocationNameResolver on
 * the MultiRegionSelectionModule singleton INSTANCE, so no module object is stored.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.GetLocationOptionsUseCase;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory implements Factory<AsyncLocationNameResolver> {
  private final Provider<LocationParameterMapper> mapperProvider;

  private final Provider<GetLocationOptionsUseCase> locationOptionsUseCaseProvider;

  // Dispatcher handed to the resolver. Which threads it uses is decided by whatever binds
  // CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Logger> loggerProvider;

  public MultiRegionSelectionModule_ProvideAsyncLocationNameResolverFactory(
      Provider<LocationParameterMapper> mapperProvider,
      Provider<GetLocationOptionsUseCase> locationOptionsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Logger> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.locationOptionsUseCaseProvider = locationOptionsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AsyncLocationNameResolver get() {
    // All four providers are queried on each call, so the factory caches nothing between calls.
    return provideAsyncLocationNameResolver(mapperProvider.get(), locationOptionsUseCaseProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  // Static, so code that already holds the four dependencies can build the resolver without a
  // factory instance or providers.
  public static AsyncLocationNameResolver provideAsyncLocationNameResolver(
      LocationParameterMapper mapper, GetLocationOptionsUseCase locationOptionsUseCase,
      CoroutineDispatcher dispatcher, Logger logger) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of passing null into the graph.
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideAsyncLocationNameResolver(mapper, locationOptionsUseCase, dispatcher, logger));
  }
}
