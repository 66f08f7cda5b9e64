/*
 * Dagger Factory that obtains a ConfigPreconfiguration from the held BuildTypeModule. The module
 * method runs again on each get, with no caching in this class.
 */
package nz.co.fenrevel.property.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;

@Instrumented
public final class BuildTypeModule_ProvideConfigPreconfiguration$property_releaseFactory implements Factory<ConfigPreconfiguration> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideConfigPreconfiguration$property_releaseFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public ConfigPreconfiguration get() {
    return provideConfigPreconfiguration$property_release(module);
  }

    /**
     * The module's return value is passed through unchanged unless it is null. In that case
     * checkNotNullFromProvides throws NullPointerException.
     */
    public static ConfigPreconfiguration provideConfigPreconfiguration$property_release(BuildTypeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigPreconfiguration$property_release());
    }
}
