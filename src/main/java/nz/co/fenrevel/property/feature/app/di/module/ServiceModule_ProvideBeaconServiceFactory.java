package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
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
 * Wires the beacon service from a coroutine scope and dispatcher, its sub-config, logger, session,
 * Retrofit service and API environment.
 */
@Instrumented
public final class ServiceModule_ProvideBeaconServiceFactory implements Factory<BeaconService> {
  public static BeaconService provideBeaconService(CoroutineScope coroutineScope,
      CoroutineDispatcher dispatcher, BeaconServiceSubConfig beaconServiceConfig, Logger logger,
      SessionManager sessionManager, BeaconRetrofitService beaconRetrofitService,
      ApiEnvironment apiEnvironment) {
    // All seven arguments go to the module in the order declared. A null service throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideBeaconService(coroutineScope, dispatcher, beaconServiceConfig, logger, sessionManager, beaconRetrofitService, apiEnvironment));
  }
}
