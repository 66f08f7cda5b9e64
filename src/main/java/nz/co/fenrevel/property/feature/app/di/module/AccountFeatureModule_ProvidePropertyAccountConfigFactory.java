/*
 * Dagger factory for AccountConfig: get resolves RemoteConfig and SessionManager from their
 * providers and passes them to AccountFeatureModule.providePropertyAccountConfig, whose result
 * must not be null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.account.api.AccountConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AccountFeatureModule_ProvidePropertyAccountConfigFactory implements Factory<AccountConfig> {
  private final AccountFeatureModule module;

  /**
   * Providers are kept in place of instances, so each get receives whatever the providers return
   * at that time.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountFeatureModule_ProvidePropertyAccountConfigFactory(AccountFeatureModule module, Provider<RemoteConfig> remoteConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountConfig get() {
    // Resolution order is RemoteConfig then SessionManager, the same order as the parameters of
    // the module method.
    return providePropertyAccountConfig(module, remoteConfigProvider.get(), sessionManagerProvider.get());
  }

  public static AccountConfig providePropertyAccountConfig(AccountFeatureModule instance,
      RemoteConfig remoteConfig, SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAccountConfig(remoteConfig, sessionManager));
  }
}
