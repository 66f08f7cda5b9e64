/*
 * Builds a LoginNavigator by passing a RemoteConfig to the LoginFeatureModule singleton. get()
 * resolves the RemoteConfig on each call, and the static method forwards it to the module and
 * rejects null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.login.api.LoginNavigator;

@Instrumented
public final class LoginFeatureModule_ProvideLoginNavigatorFactory implements Factory<LoginNavigator> {
  /**
   * This is the only held dependency; the module itself is reached through INSTANCE.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  public LoginFeatureModule_ProvideLoginNavigatorFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LoginNavigator get() {
    return provideLoginNavigator(remoteConfigProvider.get());
  }

  public static LoginNavigator provideLoginNavigator(RemoteConfig remoteConfig) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LoginFeatureModule.INSTANCE.provideLoginNavigator(remoteConfig));
  }
}
