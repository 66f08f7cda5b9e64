/*
 * Produces a PropertySoldSearchSubConfig by calling providePropertySoldSearchSubConfig on a
 * PropertySoldModule instance, using the RemoteConfig resolved when get() runs. The
 * companion-backed factories call static companion methods, but this factory holds the module
 * object itself, so the module has to exist before the factory is built.
 */
package nz.co.fenrevel.property.soldsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig;

@Instrumented
public final class PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory implements Factory<PropertySoldSearchSubConfig> {
  /**
   * This is the module instance whose provides method is called. It is kept for the factory's
   * whole lifetime.
   */
  private final PropertySoldModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertySoldModule_ProvidePropertySoldSearchSubConfigFactory(PropertySoldModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertySoldSearchSubConfig get() {
    // RemoteConfig is resolved on each call and not cached in the factory.
    return providePropertySoldSearchSubConfig(module, remoteConfigProvider.get());
  }

  public static PropertySoldSearchSubConfig providePropertySoldSearchSubConfig(PropertySoldModule module,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(module.providePropertySoldSearchSubConfig(config));
  }
}
