/*
 * Produces PropertyHomeGuidesAndArticles from RemoteConfig. It obtains the config from its
 * provider inside get() and passes it to the module's provideGuidesAndArticles$property_release
 * method, rejecting a null result. No state beyond the two stored references is kept.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.api.network.utils.PropertyHomeGuidesAndArticles;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvideGuidesAndArticles$property_releaseFactory implements Factory<PropertyHomeGuidesAndArticles> {
  private final PropertyHomePageModule module;

  // Resolved on each get(). Whether the same RemoteConfig comes back each time is up to this
  // provider.
  private final Provider<RemoteConfig> remoteConfigProvider;

  public PropertyHomePageModule_ProvideGuidesAndArticles$property_releaseFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertyHomeGuidesAndArticles get() {
    // The config is fetched before the module is invoked, so errors from the provider propagate
    // out of get() first.
    return provideGuidesAndArticles$property_release(module, remoteConfigProvider.get());
  }

  public static PropertyHomePageModule_ProvideGuidesAndArticles$property_releaseFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> remoteConfigProvider) {
    // Creates the factory without resolving or validating anything. The module and provider are
    // used only in get().
    return new PropertyHomePageModule_ProvideGuidesAndArticles$property_releaseFactory(module, remoteConfigProvider);
  }

  public static PropertyHomeGuidesAndArticles provideGuidesAndArticles$property_release(
      PropertyHomePageModule instance, RemoteConfig remoteConfig) {
    // Static entry for an existing RemoteConfig. The null check turns a null module result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGuidesAndArticles$property_release(remoteConfig));
  }
}
