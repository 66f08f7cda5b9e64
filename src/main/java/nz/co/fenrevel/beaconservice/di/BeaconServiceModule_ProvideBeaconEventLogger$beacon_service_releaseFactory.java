/*
 * Supplies a BeaconEventLogger as a Dagger Factory by resolving a BeaconService, a device id
 * String and a SessionManager from their providers and passing them, in that order, to the
 * module's provideBeaconEventLogger$beacon_service_release.
 */
package nz.co.fenrevel.beaconservice.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory implements Factory<BeaconEventLogger> {
  private final BeaconServiceModule module;
  private final Provider<BeaconService> beaconServiceProvider;
  /**
   * A plain String binding; the value comes from whichever provider was passed in, and this
   * factory does no checking of its content.
   */
  private final Provider<String> deviceIdProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory(BeaconServiceModule module,
      Provider<BeaconService> beaconServiceProvider, Provider<String> deviceIdProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.beaconServiceProvider = beaconServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BeaconEventLogger get() {
    // All three providers are queried on every call, left to right as the arguments are evaluated.
    return provideBeaconEventLogger$beacon_service_release(module, beaconServiceProvider.get(), deviceIdProvider.get(), sessionManagerProvider.get());
  }

  public static BeaconEventLogger provideBeaconEventLogger$beacon_service_release(
      BeaconServiceModule instance, BeaconService beaconService, String deviceId,
      SessionManager sessionManager) {
    // A null logger from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconEventLogger$beacon_service_release(beaconService, deviceId, sessionManager));
  }
}
