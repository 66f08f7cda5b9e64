/*
 * Derives a GrowthBookSubConfig from RemoteConfig. get resolves the RemoteConfig provider and
 * passes the result to GrowthBookModule.INSTANCE.provideGrowthBookSubConfig.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.platform.growthbook.GrowthBookSubConfig;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookSubConfigFactory implements Factory<GrowthBookSubConfig> {
  public static GrowthBookModule_ProvideGrowthBookSubConfigFactory create(
      Provider<RemoteConfig> remoteConfigProvider) {
    return new GrowthBookModule_ProvideGrowthBookSubConfigFactory(remoteConfigProvider);
  }

  public static GrowthBookSubConfig provideGrowthBookSubConfig(RemoteConfig remoteConfig) {
    // The module is reached through its static INSTANCE, so no module is stored. A null sub-config
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.INSTANCE.provideGrowthBookSubConfig(remoteConfig));
  }

  private final Provider<RemoteConfig> remoteConfigProvider;

  private GrowthBookModule_ProvideGrowthBookSubConfigFactory(
      Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public GrowthBookSubConfig get() {
    // RemoteConfig is resolved on every get, and the module rebuilds the sub-config each time
    // instead of it being cached here.
    return provideGrowthBookSubConfig(remoteConfigProvider.get());
  }
}
