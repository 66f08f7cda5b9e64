/*
 * Builds the BeaconService from seven inputs: a CoroutineScope, a CoroutineDispatcher, the
 * BeaconServiceSubConfig, a Logger, the SessionManager, a BeaconRetrofitService and the
 * ApiEnvironment. The constructor only stores the providers, and get() resolves all seven in field
 * order. The static method hands them to ServiceModule.INSTANCE and throws a NullPointerException
 * if the module returns null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.beaconservice.api.BeaconRetrofitService;
import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;

/**
 * Only provider references are held, so building this factory does not create the scope, the
 * dispatcher or the Retrofit service.
 */
@Instrumented
public final class ServiceModule_ProvideBeaconServiceFactory implements Factory<BeaconService> {
  /**
   * The same type that ServiceModule_ProvideApplicationCoroutineScopeFactory yields.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<BeaconServiceSubConfig> beaconServiceConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BeaconRetrofitService> beaconRetrofitServiceProvider;

  private final Provider<ApiEnvironment> apiEnvironmentProvider;

  public ServiceModule_ProvideBeaconServiceFactory(Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<BeaconServiceSubConfig> beaconServiceConfigProvider, Provider<Logger> loggerProvider, Provider<SessionManager> sessionManagerProvider, Provider<BeaconRetrofitService> beaconRetrofitServiceProvider, Provider<ApiEnvironment> apiEnvironmentProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.beaconServiceConfigProvider = beaconServiceConfigProvider;
    this.loggerProvider = loggerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.beaconRetrofitServiceProvider = beaconRetrofitServiceProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  /**
   * Left-to-right evaluation means the scope is requested first and the ApiEnvironment last. An
   * exception from any provider aborts the remaining lookups and the module call.
   */
  @Override
  public BeaconService get() {
    return provideBeaconService(coroutineScopeProvider.get(), dispatcherProvider.get(), beaconServiceConfigProvider.get(), loggerProvider.get(), sessionManagerProvider.get(), beaconRetrofitServiceProvider.get(), apiEnvironmentProvider.get());
  }

  /**
   * The seven arguments are forwarded by position, so keep their order aligned with
   * ServiceModule.provideBeaconService when editing either side.
   */
  public static BeaconService provideBeaconService(CoroutineScope coroutineScope,
      CoroutineDispatcher dispatcher, BeaconServiceSubConfig beaconServiceConfig, Logger logger,
      SessionManager sessionManager, BeaconRetrofitService beaconRetrofitService,
      ApiEnvironment apiEnvironment) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBeaconService(coroutineScope, dispatcher, beaconServiceConfig, logger, sessionManager, beaconRetrofitService, apiEnvironment));
  }
}
