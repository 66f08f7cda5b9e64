/*
 * Supplies a LocationOptionsDataStore built from the location RetrofitService and a coroutine
 * dispatcher. get() pulls the service first, then the dispatcher, and passes both to the static
 * helper. The helper delegates to the MultiRegionSelectionModule singleton and fails on a null
 * result.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.network.RetrofitService;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory implements Factory<LocationOptionsDataStore> {
  private final Provider<RetrofitService> serviceProvider;

  // Dispatcher that the module method receives under the name ioDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MultiRegionSelectionModule_ProvideLocationOptionsDataStoreFactory(
      Provider<RetrofitService> serviceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocationOptionsDataStore get() {
    // Each call resolves both providers again before building.
    return provideLocationOptionsDataStore(serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static LocationOptionsDataStore provideLocationOptionsDataStore(
      RetrofitService service, CoroutineDispatcher ioDispatcher) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationOptionsDataStore(service, ioDispatcher));
  }
}
