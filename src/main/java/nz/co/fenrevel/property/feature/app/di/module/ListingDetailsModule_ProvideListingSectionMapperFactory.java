/*
 * Exposes the module's PropertyListingSectionsMapper as a Factory. get() delegates to the static
 * method on every call with no further inputs, and that method rejects a null mapper.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.data.PropertyListingSectionsMapper;

@Instrumented
public final class ListingDetailsModule_ProvideListingSectionMapperFactory implements Factory<PropertyListingSectionsMapper> {
  /**
   * The module is fixed at construction and shared by all calls to get().
   */
  private final ListingDetailsModule module;

  public ListingDetailsModule_ProvideListingSectionMapperFactory(ListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public PropertyListingSectionsMapper get() {
    return provideListingSectionMapper(module);
  }

  public static PropertyListingSectionsMapper provideListingSectionMapper(
      ListingDetailsModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListingSectionMapper());
  }
}
