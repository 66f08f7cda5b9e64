/*
 * Builds a PropertyHomeownerNavigator from RemoteConfig. get resolves the config provider and
 * passes the result to HomeownerModule.provideHomeownerNavigator on the module passed to create.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.property.homeowner.api.navigation.PropertyHomeownerNavigator;

@Instrumented
public final class HomeownerModule_ProvideHomeownerNavigatorFactory implements Factory<PropertyHomeownerNavigator> {
  public static HomeownerModule_ProvideHomeownerNavigatorFactory create(HomeownerModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new HomeownerModule_ProvideHomeownerNavigatorFactory(module, remoteConfigProvider);
  }

  public static PropertyHomeownerNavigator provideHomeownerNavigator(HomeownerModule instance,
      RemoteConfig remoteConfig) {
    // A null navigator from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeownerNavigator(remoteConfig));
  }

  private final HomeownerModule module;

  /**
   * Queried on each get, so each navigator is built with the RemoteConfig the provider returns at
   * that moment.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private HomeownerModule_ProvideHomeownerNavigatorFactory(HomeownerModule module,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PropertyHomeownerNavigator get() {
    // The module call is repeated on every get, so this factory alone does not make the navigator
    // a single shared object.
    return provideHomeownerNavigator(module, remoteConfigProvider.get());
  }
}
