/*
 * Turns RemoteConfig into the search FenreVelSubConfig by delegating to
 * AppModule.provideSearchSubConfig. The instance get() and the static provideSearchSubConfig
 * follow the same path; the static one takes the module and RemoteConfig as arguments rather than
 * reading stored fields.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the search FenreVelSubConfig. Each get() reads RemoteConfig and asks AppModule
 * for a new sub-config unless the component scopes the binding.
 */
public final class AppModule_ProvideSearchSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final AppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideSearchSubConfigFactory(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideSearchSubConfig(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideSearchSubConfigFactory create(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideSearchSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideSearchSubConfig(AppModule instance,
      RemoteConfig remoteConfig) {
    // A null return from AppModule.provideSearchSubConfig surfaces here as a NullPointerException
    // instead of reaching the class that injects the sub-config.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchSubConfig(remoteConfig));
  }
}
