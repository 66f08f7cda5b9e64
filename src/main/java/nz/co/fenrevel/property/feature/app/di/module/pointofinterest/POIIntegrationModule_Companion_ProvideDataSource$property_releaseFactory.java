/*
 * Supplies a POIDbConnector built from a PropertyDatabase. It calls the static method on
 * POIIntegrationModule.Companion rather than a module instance, so the factory holds only the
 * database provider.
 */
package nz.co.fenrevel.property.feature.app.di.module.pointofinterest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbConnector;
import nz.co.fenrevel.property.data.database.PropertyDatabase;

public final class POIIntegrationModule_Companion_ProvideDataSource$property_releaseFactory implements Factory<POIDbConnector> {
  private final Provider<PropertyDatabase> databaseProvider;

  public POIIntegrationModule_Companion_ProvideDataSource$property_releaseFactory(Provider<PropertyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public POIDbConnector get() {
    return provideDataSource$property_release(databaseProvider.get());
  }

  public static POIDbConnector provideDataSource$property_release(PropertyDatabase database) {
    // No module instance is needed because the call goes through the Companion; a null connector
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(POIIntegrationModule.Companion.providePOIDbConnector$property_release(database));
  }
}
