/*
 * Produces the property search FenreVelSubConfig: each get() takes a RemoteConfig from the stored
 * provider and passes it to the static providePropertySearchSubConfig, which calls
 * SearchModule.INSTANCE.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the property search FenreVelSubConfig. It calls the SearchModule.INSTANCE
 * singleton, which is why no module is passed to create() or the constructor.
 */
public final class SearchModule_ProvidePropertySearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  /**
   * Queried once per get(), so how often RemoteConfig itself is rebuilt depends on its own
   * binding.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public SearchModule_ProvidePropertySearchSubConfigFactory(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return providePropertySearchSubConfig(remoteConfigProvider.get());
  }

  public static SearchModule_ProvidePropertySearchSubConfigFactory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new SearchModule_ProvidePropertySearchSubConfigFactory(remoteConfigProvider);
  }

  public static FenreVelSubConfig providePropertySearchSubConfig(RemoteConfig remoteConfig) {
    // Throws NullPointerException if SearchModule.INSTANCE returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providePropertySearchSubConfig(remoteConfig));
  }
}
