/*
 * Dagger factory for the listing details sub-config. get takes a RemoteConfig from the injected
 * provider and passes it to the module's provide method through the static helper. The helper can
 * also be called directly with a module instance and a config.
 */
package nz.co.fenrevel.propertylistingdetails.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final PropertyListingDetailsFeatureModule module;

  private final Provider<RemoteConfig> configProvider;

  public PropertyListingDetailsFeatureModule_ProvidePropertyListingDetailsSubConfigFactory(
      PropertyListingDetailsFeatureModule module, Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // Every get call fetches the config again and calls the module method again; this class keeps
    // no cached result.
    return providePropertyListingDetailsSubConfig(module, configProvider.get());
  }

  public static FenreVelSubConfig providePropertyListingDetailsSubConfig(
      PropertyListingDetailsFeatureModule instance, RemoteConfig config) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsSubConfig(config));
  }
}
