package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the property FenreVelSubConfig. It is one of several bindings of the same
 * type, and the component distinguishes them; this class only forwards to AppModule.
 */
public final class AppModule_ProvidePropertySubConfigFactory implements Factory<FenreVelSubConfig> {
  private final AppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvidePropertySubConfigFactory(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return providePropertySubConfig(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvidePropertySubConfigFactory create(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvidePropertySubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig providePropertySubConfig(AppModule instance,
      RemoteConfig remoteConfig) {
    // A null sub-config fails here instead of surfacing later as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySubConfig(remoteConfig));
  }
}
