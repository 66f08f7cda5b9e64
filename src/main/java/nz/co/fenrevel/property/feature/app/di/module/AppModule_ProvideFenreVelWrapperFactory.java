/*
 * Builds a FenreVelWrapper on request. It resolves eight dependencies from their providers and
 * hands them, with a held AppModule, to AppModule.provideFenreVelWrapper. The create method only
 * stores the module and the providers, so nothing is resolved until get runs. Each get call
 * resolves every provider afresh and calls the module method again, so the factory itself caches
 * nothing. The static provideFenreVelWrapper lets a caller that already holds the eight values
 * skip the providers, and both paths end in the same not-null check.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics;
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

import okhttp3.OkHttpClient;

/**
 * Factory for FenreVelWrapper with eight inputs, all taken from providers and passed through to
 * AppModule.
 */
@Instrumented
public final class AppModule_ProvideFenreVelWrapperFactory implements Factory<FenreVelWrapper> {
  /**
   * Takes one provider per argument of the module method, in the same order that get later reads
   * them. None of them is called here, so building the factory triggers no work in any dependency.
   */
  public static AppModule_ProvideFenreVelWrapperFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<ApplicationMode> applicationModeProvider,
      Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider,
      Provider<AuthServiceAnalytics> authServiceAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    return new AppModule_ProvideFenreVelWrapperFactory(module, appContextProvider, applicationModeProvider, clientConfigurationProvider, authServiceAnalyticsProvider, loggerProvider, okHttpClientBuilderProvider, remoteConfigProvider, environmentPreferencesProvider);
  }

  /**
   * The parameter order is positional and must track AppModule.provideFenreVelWrapper. Context, the
   * logger and the config objects have distinct types, so reordering them is caught by the
   * compiler.
   */
  public static FenreVelWrapper provideFenreVelWrapper(AppModule instance, Context appContext,
      ApplicationMode applicationMode, FenreVelWrapper.ClientConfiguration clientConfiguration,
      AuthServiceAnalytics authServiceAnalytics, Logger logger,
      OkHttpClient.Builder okHttpClientBuilder, RemoteConfig remoteConfig,
      EnvironmentPreferences environmentPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null wrapper therefore fails here, at provision time, rather than later in whichever object
    // received it.
    return Preconditions.checkNotNullFromProvides(instance.provideFenreVelWrapper(appContext, applicationMode, clientConfiguration, authServiceAnalytics, logger, okHttpClientBuilder, remoteConfig, environmentPreferences));
  }

  /**
   * The module whose provideFenreVelWrapper does the real construction. This one instance is used
   * for every wrapper the factory builds.
   */
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<ApplicationMode> applicationModeProvider;

  private final Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider;

  private final Provider<AuthServiceAnalytics> authServiceAnalyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<EnvironmentPreferences> environmentPreferencesProvider;

  private AppModule_ProvideFenreVelWrapperFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<ApplicationMode> applicationModeProvider,
      Provider<FenreVelWrapper.ClientConfiguration> clientConfigurationProvider,
      Provider<AuthServiceAnalytics> authServiceAnalyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<EnvironmentPreferences> environmentPreferencesProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.applicationModeProvider = applicationModeProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.authServiceAnalyticsProvider = authServiceAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.environmentPreferencesProvider = environmentPreferencesProvider;
  }

  @Override
  public FenreVelWrapper get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order. If one throws, the later ones are never asked: for example, an exception from the
    // logger provider means the OkHttpClient.Builder, RemoteConfig and EnvironmentPreferences
    // providers are never called.
    return provideFenreVelWrapper(module, appContextProvider.get(), applicationModeProvider.get(), clientConfigurationProvider.get(), authServiceAnalyticsProvider.get(), loggerProvider.get(), okHttpClientBuilderProvider.get(), remoteConfigProvider.get(), environmentPreferencesProvider.get());
  }
}
