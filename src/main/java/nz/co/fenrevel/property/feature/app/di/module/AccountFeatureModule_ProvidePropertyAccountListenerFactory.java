/*
 * Dagger factory for AccountListener that gathers nine dependencies and passes them to
 * AccountFeatureModule.providePropertyAccountListener. They cover session state, the TMWebView,
 * remote config, fingerprint preferences, logout handling, analytics, and login and
 * forgot-password navigation. Each is held as a provider and resolved only when get runs, so
 * building the factory creates none of them.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.feature.account.api.AccountListener;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.forgotpassword.api.ForgotPasswordNavigator;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class AccountFeatureModule_ProvidePropertyAccountListenerFactory implements Factory<AccountListener> {
  /**
   * The module instance whose provider method builds the listener.
   */
  private final AccountFeatureModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TMWebView> tmWebViewProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<FingerprintPreferences> fingerprintPreferencesProvider;

  private final Provider<SessionLogoutHandler> logoutHandlerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<SessionHandle> sessionHandleProvider;

  private final Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider;

  /**
   * Constructor parameters, fields and the arguments of the module method all follow one order; a
   * new dependency has to be placed consistently in all three so each value reaches the right
   * parameter.
   */
  public AccountFeatureModule_ProvidePropertyAccountListenerFactory(AccountFeatureModule module, Provider<SessionManager> sessionManagerProvider, Provider<TMWebView> tmWebViewProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<FingerprintPreferences> fingerprintPreferencesProvider, Provider<SessionLogoutHandler> logoutHandlerProvider, Provider<Analytics> analyticsProvider, Provider<LoginNavigator> loginNavigatorProvider, Provider<SessionHandle> sessionHandleProvider, Provider<ForgotPasswordNavigator> forgotPasswordNavigatorProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tmWebViewProvider = tmWebViewProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.fingerprintPreferencesProvider = fingerprintPreferencesProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.sessionHandleProvider = sessionHandleProvider;
    this.forgotPasswordNavigatorProvider = forgotPasswordNavigatorProvider;
  }

  @Override
  public AccountListener get() {
    // The nine providers are resolved left to right on every call, and no listener is kept between
    // calls, so each get builds its inputs again.
    return providePropertyAccountListener(module, sessionManagerProvider.get(), tmWebViewProvider.get(), remoteConfigProvider.get(), fingerprintPreferencesProvider.get(), logoutHandlerProvider.get(), analyticsProvider.get(), loginNavigatorProvider.get(), sessionHandleProvider.get(), forgotPasswordNavigatorProvider.get());
  }

  /**
   * Takes values that are already resolved, so the listener can be built without any providers.
   */
  public static AccountListener providePropertyAccountListener(AccountFeatureModule instance,
      SessionManager sessionManager, TMWebView tmWebView, RemoteConfig remoteConfig,
      FingerprintPreferences fingerprintPreferences, SessionLogoutHandler logoutHandler,
      Analytics analytics, LoginNavigator loginNavigator, SessionHandle sessionHandle,
      ForgotPasswordNavigator forgotPasswordNavigator) {
    // The result from the module passes through checkNotNullFromProvides, which throws
    // NullPointerException if the listener is null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAccountListener(sessionManager, tmWebView, remoteConfig, fingerprintPreferences, logoutHandler, analytics, loginNavigator, sessionHandle, forgotPasswordNavigator));
  }
}
