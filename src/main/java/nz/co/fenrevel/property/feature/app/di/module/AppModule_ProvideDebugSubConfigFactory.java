package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the debug FenreVelSubConfig. It holds no state beyond the module and provider,
 * and each get() builds the value again unless the component scopes it.
 */
public final class AppModule_ProvideDebugSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final AppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideDebugSubConfigFactory(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideDebugSubConfig(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideDebugSubConfigFactory create(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideDebugSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideDebugSubConfig(AppModule instance,
      RemoteConfig remoteConfig) {
    // A null result throws here, naming the provides method, instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugSubConfig(remoteConfig));
  }
}
