/*
 * Builds the SessionLogoutHandler from eight inputs: an Android Context, the SessionManager,
 * AppPreferences, the FenreVelWrapper, Analytics, a Logger, a GrowthBookProvider and a dagger Lazy
 * of PropertyPreferences. get() resolves each provider in field order. The static method forwards
 * them to SessionModule.INSTANCE and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Stores providers only; nothing is resolved until get().
 */
@Instrumented
public final class SessionModule_ProvideSessionLogoutHandlerFactory implements Factory<SessionLogoutHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GrowthBookProvider> growthBookProviderProvider;

  /**
   * A Provider of a Lazy: calling get() on it returns the Lazy wrapper, and PropertyPreferences
   * itself is computed only when Lazy.get() is called. This lets the module defer that work.
   */
  private final Provider<Lazy<PropertyPreferences>> preferencesLazyProvider;

  public SessionModule_ProvideSessionLogoutHandlerFactory(Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider, Provider<AppPreferences> appPreferencesProvider, Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider, Provider<GrowthBookProvider> growthBookProviderProvider, Provider<Lazy<PropertyPreferences>> preferencesLazyProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.growthBookProviderProvider = growthBookProviderProvider;
    this.preferencesLazyProvider = preferencesLazyProvider;
  }

  /**
   * Every call resolves all eight providers before the module runs, though the preferences stay
   * behind their Lazy. A provider that throws stops the rest.
   */
  @Override
  public SessionLogoutHandler get() {
    return provideSessionLogoutHandler(contextProvider.get(), sessionManagerProvider.get(), appPreferencesProvider.get(), fenreVelWrapperProvider.get(), analyticsProvider.get(), loggerProvider.get(), growthBookProviderProvider.get(), preferencesLazyProvider.get());
  }

  /**
   * Parameters are passed to the module by position, and checkNotNullFromProvides throws a
   * NullPointerException if it returns null. Callers outside the injector must supply the Lazy
   * themselves.
   */
  public static SessionLogoutHandler provideSessionLogoutHandler(Context context,
      SessionManager sessionManager, AppPreferences appPreferences, FenreVelWrapper fenreVelWrapper,
      Analytics analytics, Logger logger, GrowthBookProvider growthBookProvider,
      Lazy<PropertyPreferences> preferencesLazy) {
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionLogoutHandler(context, sessionManager, appPreferences, fenreVelWrapper, analytics, logger, growthBookProvider, preferencesLazy));
  }
}
