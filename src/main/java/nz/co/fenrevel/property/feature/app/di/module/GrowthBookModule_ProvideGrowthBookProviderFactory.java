/*
 * Builds a GrowthBookProvider from seven dependencies by calling provideGrowthBookProvider on
 * GrowthBookModule.INSTANCE. Because the module is reached through that single static instance,
 * the factory stores no module, only the seven providers passed to create. get resolves all of
 * them in parameter order and hands the values to the static provideGrowthBookProvider, which
 * applies the null check that both paths share. Nothing is cached, so each get returns whatever a
 * new module call produces.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.session.api.SessionManager;

import okhttp3.OkHttpClient;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookProviderFactory implements Factory<GrowthBookProvider> {
  /**
   * Has no module parameter, unlike the AppModule and AudienceModule factories, because the module
   * is always GrowthBookModule.INSTANCE.
   */
  public static GrowthBookModule_ProvideGrowthBookProviderFactory create(
      Provider<GrowthBookConfig> growthBookConfigProvider,
      Provider<GrowthBookSubConfig> growthBookSubConfigProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GrowthBookModule_ProvideGrowthBookProviderFactory(growthBookConfigProvider, growthBookSubConfigProvider, loggerProvider, ioDispatcherProvider, analyticsProvider, sessionManagerProvider, okHttpClientProvider);
  }

  public static GrowthBookProvider provideGrowthBookProvider(GrowthBookConfig growthBookConfig,
      GrowthBookSubConfig growthBookSubConfig, Logger logger, CoroutineDispatcher ioDispatcher,
      Analytics analytics, SessionManager sessionManager, OkHttpClient okHttpClient) {
    // A null GrowthBookProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.INSTANCE.provideGrowthBookProvider(growthBookConfig, growthBookSubConfig, logger, ioDispatcher, analytics, sessionManager, okHttpClient));
  }

  private final Provider<GrowthBookConfig> growthBookConfigProvider;

  private final Provider<GrowthBookSubConfig> growthBookSubConfigProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Resolved as a plain CoroutineDispatcher and passed on under the parameter name ioDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private GrowthBookModule_ProvideGrowthBookProviderFactory(
      Provider<GrowthBookConfig> growthBookConfigProvider,
      Provider<GrowthBookSubConfig> growthBookSubConfigProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.growthBookConfigProvider = growthBookConfigProvider;
    this.growthBookSubConfigProvider = growthBookSubConfigProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GrowthBookProvider get() {
    // Left-to-right evaluation resolves the GrowthBookConfig first and the OkHttpClient last. The
    // GrowthBookSubConfig comes from its own provider on each call rather than being derived here.
    return provideGrowthBookProvider(growthBookConfigProvider.get(), growthBookSubConfigProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), analyticsProvider.get(), sessionManagerProvider.get(), okHttpClientProvider.get());
  }
}
