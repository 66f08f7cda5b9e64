/*
 * Supplies a FenreVelSubConfig by reading RemoteConfig from its provider and handing it to
 * AppModule.provideAppsflyerSubConfig; create() and the constructor only store the module and
 * provider, and all the work happens on each get().
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that produces the Appsflyer FenreVelSubConfig from RemoteConfig. Several factories
 * share the FenreVelSubConfig type, so the component tells them apart by qualifier or by
 * multibinding.
 */
public final class AppModule_ProvideAppsflyerSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final AppModule module;

  /**
   * Queried on every get(), so RemoteConfig's own binding decides whether each call sees a fresh
   * or a shared instance.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public AppModule_ProvideAppsflyerSubConfigFactory(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideAppsflyerSubConfig(module, remoteConfigProvider.get());
  }

  public static AppModule_ProvideAppsflyerSubConfigFactory create(AppModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideAppsflyerSubConfigFactory(module, remoteConfigProvider);
  }

  public static FenreVelSubConfig provideAppsflyerSubConfig(AppModule instance,
      RemoteConfig remoteConfig) {
    // Throws NullPointerException if the module returns null, rather than passing null on to the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsflyerSubConfig(remoteConfig));
  }
}
