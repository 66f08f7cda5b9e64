package nz.co.fenrevel.beaconservice.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.beaconservice.service.BeaconService;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Dagger factory for the beacon event logger. The $beacon_service_release suffix marks a
 * module-internal member and must be kept when calling it.
 */
@Instrumented
public final class BeaconServiceModule_ProvideBeaconEventLogger$beacon_service_releaseFactory implements Factory<BeaconEventLogger> {
  public static BeaconEventLogger provideBeaconEventLogger$beacon_service_release(
      BeaconServiceModule instance, BeaconService beaconService, String deviceId,
      SessionManager sessionManager) {
    // Device id, service and session manager pass straight to the module. A null result throws
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconEventLogger$beacon_service_release(beaconService, deviceId, sessionManager));
  }
}
