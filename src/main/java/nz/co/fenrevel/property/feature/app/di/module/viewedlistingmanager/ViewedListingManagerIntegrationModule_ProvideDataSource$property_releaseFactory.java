/*
 * Builds the ViewedListingDataSource binding by resolving a PropertyDatabase from its provider and
 * calling the held module object's instance method with it. Unlike the companion-based factories,
 * this one needs the module instance at construction, and its static helper takes that instance as
 * an explicit argument.
 */
package nz.co.fenrevel.property.feature.app.di.module.viewedlistingmanager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.data.database.PropertyDatabase;
import nz.co.fenrevel.viewedlistingmanager.ViewedListingDataSource;

@Instrumented
public final class ViewedListingManagerIntegrationModule_ProvideDataSource$property_releaseFactory implements Factory<ViewedListingDataSource> {
  /**
   * Module whose provideDataSource method does the construction; it is kept for the factory's
   * lifetime and reused on every get().
   */
  private final ViewedListingManagerIntegrationModule module;

  private final Provider<PropertyDatabase> propertyDatabaseProvider;

  public ViewedListingManagerIntegrationModule_ProvideDataSource$property_releaseFactory(
      ViewedListingManagerIntegrationModule module,
      Provider<PropertyDatabase> propertyDatabaseProvider) {
    this.module = module;
    this.propertyDatabaseProvider = propertyDatabaseProvider;
  }

  @Override
  public ViewedListingDataSource get() {
    return provideDataSource$property_release(module, propertyDatabaseProvider.get());
  }

  public static ViewedListingDataSource provideDataSource$property_release(
      ViewedListingManagerIntegrationModule instance, PropertyDatabase database) {
    // A null result from the module method raises a NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource$property_release(database));
  }
}
