package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the basic FenreVelSubConfig. It keeps no module field because it calls the
 * LoginFeatureModule.INSTANCE singleton directly, so create() takes only the RemoteConfig
 * provider.
 */
public final class LoginFeatureModule_ProvideBasicSubConfigFactory implements Factory<FenreVelSubConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public LoginFeatureModule_ProvideBasicSubConfigFactory(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FenreVelSubConfig get() {
    return provideBasicSubConfig(remoteConfigProvider.get());
  }

  public static LoginFeatureModule_ProvideBasicSubConfigFactory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new LoginFeatureModule_ProvideBasicSubConfigFactory(remoteConfigProvider);
  }

  public static FenreVelSubConfig provideBasicSubConfig(RemoteConfig remoteConfig) {
    // A null from the singleton module fails here with a provides-method error.
    return Preconditions.checkNotNullFromProvides(LoginFeatureModule.INSTANCE.provideBasicSubConfig(remoteConfig));
  }
}
