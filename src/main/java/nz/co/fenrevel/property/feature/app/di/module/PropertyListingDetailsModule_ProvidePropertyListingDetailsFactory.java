/*
 * Exposes the module's PropertyListingDetails as a Factory. Its only input is the held module, and
 * each get() calls the static method, which asks the module again and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails;

@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory implements Factory<PropertyListingDetails> {
  /**
   * Set once in the constructor and used by every get().
   */
  private final PropertyListingDetailsModule module;

  public PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory(PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public PropertyListingDetails get() {
    return providePropertyListingDetails(module);
  }

  public static PropertyListingDetails providePropertyListingDetails(
      PropertyListingDetailsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetails());
  }
}
