/*
 * Produces the graph's EngagementDataSource in two steps: it asks its provider for a
 * PropertyDatabase, then passes that database to the module's provideDatabase$property_release
 * method. The database is resolved in get() rather than in the constructor, so creating this
 * factory does not build a database.
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.engagement.EngagementDataSource;
import nz.co.fenrevel.property.data.database.PropertyDatabase;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory implements Factory<EngagementDataSource> {
  private final EngagementManagerIntegrationModule module;

  // Queried on each get(). Whether repeated calls share one database depends on this provider,
  // since nothing is held here.
  private final Provider<PropertyDatabase> databaseProvider;

  public EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory(
      EngagementManagerIntegrationModule module, Provider<PropertyDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EngagementDataSource get() {
    // The database is obtained before the module method runs, so an exception from that provider
    // surfaces here and the module is never reached.
    return provideDatabase$property_release(module, databaseProvider.get());
  }

  public static EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory create(
      EngagementManagerIntegrationModule module, Provider<PropertyDatabase> databaseProvider) {
    return new EngagementManagerIntegrationModule_ProvideDatabase$property_releaseFactory(module, databaseProvider);
  }

  public static EngagementDataSource provideDatabase$property_release(
      EngagementManagerIntegrationModule instance, PropertyDatabase database) {
    // Static path for callers that already hold a database. A null return from the module becomes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase$property_release(database));
  }
}
