/*
 * Supplies the point-of-interest database connector to Dagger. Each get() pulls a PropertyDatabase
 * from the injected provider and passes it through the static helper to the module companion's
 * provider method. Each call asks the provider again and calls the companion again, so any sharing
 * of the connector depends on how the binding is scoped.
 */
package nz.co.fenrevel.property.feature.app.di.module.pointofinterest;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.property.data.database.PropertyDatabase;

@Instrumented
public final class POIIntegrationModule_Companion_ProvidePOIDbConnector$property_releaseFactory implements Factory<POIDbConnector> {
  /**
   * Resolved lazily inside get() rather than at construction, so the database is only requested
   * when a connector is needed.
   */
  private final Provider<PropertyDatabase> propertyDatabaseProvider;

  public POIIntegrationModule_Companion_ProvidePOIDbConnector$property_releaseFactory(
      Provider<PropertyDatabase> propertyDatabaseProvider) {
    this.propertyDatabaseProvider = propertyDatabaseProvider;
  }

  @Override
  public POIDbConnector get() {
    return providePOIDbConnector$property_release(propertyDatabaseProvider.get());
  }

  public static POIDbConnector providePOIDbConnector$property_release(PropertyDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // null connector is never injected.
    return Preconditions.checkNotNullFromProvides(POIIntegrationModule.Companion.providePOIDbConnector$property_release(database));
  }
}
