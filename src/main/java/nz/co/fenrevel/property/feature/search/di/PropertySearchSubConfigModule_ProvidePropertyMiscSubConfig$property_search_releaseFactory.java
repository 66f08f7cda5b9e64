/*
 * Supplies a FenreVelSubConfig derived from a RemoteConfig through PropertySearchSubConfigModule's
 * misc sub-config method. Three factories in this package return the same FenreVelSubConfig type
 * from the same RemoteConfig input and differ only in which module method they call.
 */
package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchSubConfigModule_ProvidePropertyMiscSubConfig$property_search_releaseFactory implements Factory<FenreVelSubConfig> {
  private final PropertySearchSubConfigModule module;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertySearchSubConfigModule_ProvidePropertyMiscSubConfig$property_search_releaseFactory(PropertySearchSubConfigModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return providePropertyMiscSubConfig$property_search_release(module, remoteConfigProvider.get());
  }

  public static FenreVelSubConfig providePropertyMiscSubConfig$property_search_release(
      PropertySearchSubConfigModule instance, RemoteConfig remoteConfig) {
    // The RemoteConfig is fetched on every get(), and a null sub-config throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyMiscSubConfig$property_search_release(remoteConfig));
  }
}
