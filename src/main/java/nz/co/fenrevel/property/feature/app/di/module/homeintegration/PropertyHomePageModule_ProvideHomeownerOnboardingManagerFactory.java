/*
 * Supplies a HomeownerOnboardingManager by pulling a RemoteConfig from its provider and passing it
 * to the module's provideHomeownerOnboardingManager method. The field is named appConfigProvider,
 * but it carries RemoteConfig. Resolution happens in get() and a null result is rejected.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.propertyhome.ui.landing.HomeownerOnboardingManager;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory implements Factory<HomeownerOnboardingManager> {
  private final PropertyHomePageModule module;

  // Provides RemoteConfig despite its name. It is queried on every get(), and nothing from it is
  // stored here.
  private final Provider<RemoteConfig> appConfigProvider;

  public PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomeownerOnboardingManager get() {
    // A new call into the module is made per get(). Any sharing of one manager must come from the
    // module or whatever wraps this factory.
    return provideHomeownerOnboardingManager(module, appConfigProvider.get());
  }

  public static PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory create(
      PropertyHomePageModule module, Provider<RemoteConfig> appConfigProvider) {
    return new PropertyHomePageModule_ProvideHomeownerOnboardingManagerFactory(module, appConfigProvider);
  }

  public static HomeownerOnboardingManager provideHomeownerOnboardingManager(
      PropertyHomePageModule instance, RemoteConfig appConfig) {
    // Static path with the config already obtained. A null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeownerOnboardingManager(appConfig));
  }
}
