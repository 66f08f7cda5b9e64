package nz.co.fenrevel.beaconservice.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;

/**
 * Dagger factory that derives the beacon sub-config from remote config.
 */
@Instrumented
public final class BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory implements Factory<BeaconServiceSubConfig> {
  public static BeaconServiceSubConfig provideBeaconServiceSubConfig$beacon_service_release(
      BeaconServiceModule instance, RemoteConfig remoteConfig) {
    // A null sub-config from the module throws here at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconServiceSubConfig$beacon_service_release(remoteConfig));
  }
}
