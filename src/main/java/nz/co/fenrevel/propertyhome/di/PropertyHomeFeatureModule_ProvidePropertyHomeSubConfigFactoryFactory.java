/*
 * Dagger factory for a SubConfigFactory that needs nothing but the module. get calls the module's
 * providePropertyHomeSubConfigFactory each time and rejects a null result through
 * checkNotNullFromProvides.
 */
package nz.co.fenrevel.propertyhome.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final PropertyHomeFeatureModule module;

  public PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactoryFactory(PropertyHomeFeatureModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    // The factory caches nothing, so each get asks the module again.
    return providePropertyHomeSubConfigFactory(module);
  }

  public static SubConfigFactory providePropertyHomeSubConfigFactory(
      PropertyHomeFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyHomeSubConfigFactory());
  }
}
