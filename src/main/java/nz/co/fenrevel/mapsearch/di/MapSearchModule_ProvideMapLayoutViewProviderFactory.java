/*
 * Supplies the map layout view provider to Dagger. get() hands off to the static
 * provideMapLayoutViewProvider, which calls the module's own method and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails here and not later in a
 * consumer.
 */
package nz.co.fenrevel.mapsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi;

@Instrumented
public final class MapSearchModule_ProvideMapLayoutViewProviderFactory implements Factory<MapLayoutViewProviderApi> {
  /**
   * The module is asked again on every get() call, since this factory keeps no cached result.
   */
  private final MapSearchModule module;

  public MapSearchModule_ProvideMapLayoutViewProviderFactory(MapSearchModule module) {
    this.module = module;
  }

  @Override
  public MapLayoutViewProviderApi get() {
    return provideMapLayoutViewProvider(module);
  }

  public static MapLayoutViewProviderApi provideMapLayoutViewProvider(
      MapSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapLayoutViewProvider());
  }
}
