/*
 * Builds the POIRepository binding for Dagger. Each get() fetches a POIDataStore from its provider
 * and passes it to the module companion's repository method, and the result is null-checked before
 * it is returned.
 */
package nz.co.fenrevel.property.feature.app.di.module.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.POIDataStore;
import nz.co.fenrevel.feature.property.pointofinterest.data.POIRepository;

@Instrumented
public final class POIIntegrationModule_Companion_ProvidePOIRepositoryFactory implements Factory<POIRepository> {
  private final Provider<POIDataStore> dataSourceProvider;

  public POIIntegrationModule_Companion_ProvidePOIRepositoryFactory(
      Provider<POIDataStore> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public POIRepository get() {
    return providePOIRepository(dataSourceProvider.get());
  }

  /**
   * Static form lets callers that already hold a data store build the repository without a factory
   * instance. A null return from the companion fails here with a NullPointerException instead of
   * being injected.
   */
  public static POIRepository providePOIRepository(POIDataStore dataSource) {
    return Preconditions.checkNotNullFromProvides(POIIntegrationModule.Companion.providePOIRepository(dataSource));
  }
}
