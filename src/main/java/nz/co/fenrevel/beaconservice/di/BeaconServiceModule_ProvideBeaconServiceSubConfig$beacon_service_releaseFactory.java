/*
 * Supplies a BeaconServiceSubConfig as a Dagger Factory by taking a RemoteConfig from its provider
 * and passing it to the module's provideBeaconServiceSubConfig$beacon_service_release.
 */
package nz.co.fenrevel.beaconservice.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;

@Instrumented
public final class BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory implements Factory<BeaconServiceSubConfig> {
  private final BeaconServiceModule module;
  private final Provider<RemoteConfig> remoteConfigProvider;

  public BeaconServiceModule_ProvideBeaconServiceSubConfig$beacon_service_releaseFactory(BeaconServiceModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BeaconServiceSubConfig get() {
    // The RemoteConfig is fetched on each call, and each get() runs the module method again.
    return provideBeaconServiceSubConfig$beacon_service_release(module, remoteConfigProvider.get());
  }

  /**
   * The static form applies the same null check for callers that already hold the module and a
   * RemoteConfig.
   */
  public static BeaconServiceSubConfig provideBeaconServiceSubConfig$beacon_service_release(
      BeaconServiceModule instance, RemoteConfig remoteConfig) {
    // Throws a NullPointerException if the module returns null rather than a sub-config.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconServiceSubConfig$beacon_service_release(remoteConfig));
  }
}
