/*
 * Builds PropertyHomeActionButtons from RemoteConfig. It reads a RemoteConfig from its provider
 * and hands it to the module's provideActionButtons$property_release method. RemoteConfig is
 * looked up in get(), not at construction, so the factory can exist before the config is
 * available.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeActionButtons;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvideActionButtons$property_releaseFactory implements Factory<PropertyHomeActionButtons> {
  private final PropertyHomePageModule module;

  // Queried on every get(). Which RemoteConfig instance arrives is the provider's concern, since
  // nothing is stored here.
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertyHomePageModule_ProvideActionButtons$property_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertyHomeActionButtons get() {
    // RemoteConfig is resolved first, so an exception from its provider propagates before the
    // module is called.
    return provideActionButtons$property_release(module, remoteConfigProvider.get());
  }

  public static PropertyHomePageModule_ProvideActionButtons$property_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> remoteConfigProvider) {
    // Stores the two references without checking them. Nulls surface only later, from get().
    return new PropertyHomePageModule_ProvideActionButtons$property_releaseFactory(module, remoteConfigProvider);
  }

  public static PropertyHomeActionButtons provideActionButtons$property_release(
      PropertyHomePageModule instance, RemoteConfig remoteConfig) {
    // Static route taking an existing RemoteConfig. A null module result is converted to a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideActionButtons$property_release(remoteConfig));
  }
}
