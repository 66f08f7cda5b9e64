/*
 * Supplies the SubConfigFactory binding to Dagger straight from the module's
 * providePropertyListingDetailsSubConfigFactory. That method takes no arguments, so the module is
 * the only state held.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final PropertyListingDetailsFeatureModule module;

  public PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactoryFactory(PropertyListingDetailsFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    // Each call reruns the module method; nothing is cached in this class.
    return providePropertyListingDetailsSubConfigFactory(module);
  }


  public static SubConfigFactory providePropertyListingDetailsSubConfigFactory(
      PropertyListingDetailsFeatureModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsSubConfigFactory());
  }
}
