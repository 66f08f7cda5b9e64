/*
 * Supplies the FenreVelSubConfig for search ads, obtained from PropertySearchSubConfigModule given
 * a RemoteConfig. The result type matches the misc and results sub-config factories, so only the
 * module method called here decides which sub-config is returned.
 */
package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchSubConfigModule_ProvidePropertySearchAdsSubConfig$property_search_releaseFactory implements Factory<FenreVelSubConfig> {
  private final PropertySearchSubConfigModule module;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertySearchSubConfigModule_ProvidePropertySearchAdsSubConfig$property_search_releaseFactory(PropertySearchSubConfigModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    // The RemoteConfig is read on each call, so each get() can return a new sub-config built from
    // the current config.
    return providePropertySearchAdsSubConfig$property_search_release(module, remoteConfigProvider.get());
  }

  public static FenreVelSubConfig providePropertySearchAdsSubConfig$property_search_release(
      PropertySearchSubConfigModule instance, RemoteConfig remoteConfig) {
    // A null sub-config throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySearchAdsSubConfig$property_search_release(remoteConfig));
  }
}
