/*
 * Supplies a SubConfigFactory from the held PropertySoldModule's
 * providePropertySoldSearchSubConfigFactory. It needs no other dependency, and the static method
 * lets a caller pass in any module instance.
 */
package nz.co.fenrevel.property.soldsearch.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final PropertySoldModule module;

  public PropertySoldModule_ProvidePropertySoldSearchSubConfigFactoryFactory(
      PropertySoldModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return providePropertySoldSearchSubConfigFactory(module);
  }

  public static SubConfigFactory providePropertySoldSearchSubConfigFactory(
      PropertySoldModule module) {
    // Throws a NullPointerException if the module returns null, which keeps null out of the graph.
    return Preconditions.checkNotNullFromProvides(module.providePropertySoldSearchSubConfigFactory());
  }
}
