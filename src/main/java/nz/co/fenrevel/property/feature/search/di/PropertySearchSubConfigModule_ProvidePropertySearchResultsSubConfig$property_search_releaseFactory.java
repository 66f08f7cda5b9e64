/*
 * Supplies the FenreVelSubConfig for search results by passing a RemoteConfig, pulled from its
 * provider, to PropertySearchSubConfigModule. It has the same constructor shape and null check as
 * the ads and misc sub-config factories beside it.
 */
package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchSubConfigModule_ProvidePropertySearchResultsSubConfig$property_search_releaseFactory implements Factory<FenreVelSubConfig> {
  private final PropertySearchSubConfigModule module;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertySearchSubConfigModule_ProvidePropertySearchResultsSubConfig$property_search_releaseFactory(PropertySearchSubConfigModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return providePropertySearchResultsSubConfig$property_search_release(module, remoteConfigProvider.get());
  }

  public static FenreVelSubConfig providePropertySearchResultsSubConfig$property_search_release(
      PropertySearchSubConfigModule instance, RemoteConfig remoteConfig) {
    // The module method must not return null; if it does, checkNotNullFromProvides throws a
    // NullPointerException before any consumer receives the sub-config.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySearchResultsSubConfig$property_search_release(remoteConfig));
  }
}
