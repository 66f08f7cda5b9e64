/*
 * Supplies the PropertyHomeEnableSoldSearch value by taking a RemoteConfig from its provider and
 * passing it to the module's provideEnableSoldSearchCategory$property_release method. The config
 * is read when get() runs rather than when the factory is built, so what the module sees depends
 * on the RemoteConfig the provider returns at that moment.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeEnableSoldSearch;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvideEnableSoldSearchCategory$property_releaseFactory implements Factory<PropertyHomeEnableSoldSearch> {
  private final PropertyHomePageModule module;

  // Queried afresh on every get(). This factory holds no copy of the config or of the result.
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertyHomePageModule_ProvideEnableSoldSearchCategory$property_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertyHomeEnableSoldSearch get() {
    // Every call re-runs the module with a freshly obtained RemoteConfig, so nothing computed by
    // an earlier call is reused here.
    return provideEnableSoldSearchCategory$property_release(module, remoteConfigProvider.get());
  }

  public static PropertyHomePageModule_ProvideEnableSoldSearchCategory$property_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> remoteConfigProvider) {
    // Records the references only, without null checks. Problems with them show up on the first
    // get().
    return new PropertyHomePageModule_ProvideEnableSoldSearchCategory$property_releaseFactory(module, remoteConfigProvider);
  }

  public static PropertyHomeEnableSoldSearch provideEnableSoldSearchCategory$property_release(
      PropertyHomePageModule instance, RemoteConfig remoteConfig) {
    // Static variant taking a RemoteConfig directly. A null from the module raises
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEnableSoldSearchCategory$property_release(remoteConfig));
  }
}
