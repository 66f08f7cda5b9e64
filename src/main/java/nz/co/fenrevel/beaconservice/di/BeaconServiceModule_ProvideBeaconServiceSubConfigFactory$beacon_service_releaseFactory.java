/*
 * Supplies a SubConfigFactory as a Dagger Factory by calling the module's
 * provideBeaconServiceSubConfigFactory$beacon_service_release, which takes no dependencies.
 */
package nz.co.fenrevel.beaconservice.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory implements Factory<SubConfigFactory> {
  private final BeaconServiceModule module;

  public BeaconServiceModule_ProvideBeaconServiceSubConfigFactory$beacon_service_releaseFactory(BeaconServiceModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    // With no providers to resolve, each call simply invokes the module method again.
    return provideBeaconServiceSubConfigFactory$beacon_service_release(module);
  }

  public static SubConfigFactory provideBeaconServiceSubConfigFactory$beacon_service_release(
      BeaconServiceModule instance) {
    // A null result raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBeaconServiceSubConfigFactory$beacon_service_release());
  }
}
