/*
 * Exposes the module's EdgeToEdgeConfiguration as a Factory. It takes no input but the held
 * module, and each get() calls the static method, which asks the module again and rejects a null
 * result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration;

@Instrumented
public final class PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$property_releaseFactory implements Factory<EdgeToEdgeConfiguration> {
  /**
   * Fixed at construction and shared by every get().
   */
  private final PropertyListingDetailsModule module;

  public PropertyListingDetailsModule_ProvideEdgeToEdgeConfiguration$property_releaseFactory(PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public EdgeToEdgeConfiguration get() {
    return provideEdgeToEdgeConfiguration$property_release(module);
  }

  public static EdgeToEdgeConfiguration provideEdgeToEdgeConfiguration$property_release(
      PropertyListingDetailsModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEdgeToEdgeConfiguration$property_release());
  }
}
