/*
 * Dagger factory that produces a PropertyHomeSubConfig. get takes a RemoteConfig from its provider
 * on each call and passes it, with the stored module, to the module's
 * providePropertyHomeSubConfig. The static method lets a caller supply both values directly and
 * still get the null check, which throws if the module returns null.
 */
package nz.co.fenrevel.propertyhome.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;

@Instrumented
public final class PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory implements Factory<PropertyHomeSubConfig> {
  private final PropertyHomeFeatureModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertyHomeFeatureModule_ProvidePropertyHomeSubConfigFactory(PropertyHomeFeatureModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertyHomeSubConfig get() {
    // The provider is asked on every get, so whether the same RemoteConfig is reused depends on
    // that provider.
    return providePropertyHomeSubConfig(module, remoteConfigProvider.get());
  }

  public static PropertyHomeSubConfig providePropertyHomeSubConfig(PropertyHomeFeatureModule instance,
      RemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyHomeSubConfig(remoteConfig));
  }
}
