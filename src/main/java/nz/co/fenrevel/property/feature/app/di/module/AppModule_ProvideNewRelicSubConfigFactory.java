package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the New Relic FenreVelSubConfig. RemoteConfig is pulled from its provider on
 * every get(), so scoping there controls how often the sub-config is rebuilt.
 */
public final class AppModule_ProvideNewRelicSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final AppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideNewRelicSubConfigFactory(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideNewRelicSubConfig(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideNewRelicSubConfigFactory create(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideNewRelicSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideNewRelicSubConfig(AppModule instance,
      RemoteConfig remoteConfig) {
    // A null from provideNewRelicSubConfig throws here, before any consumer receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicSubConfig(remoteConfig));
  }
}
