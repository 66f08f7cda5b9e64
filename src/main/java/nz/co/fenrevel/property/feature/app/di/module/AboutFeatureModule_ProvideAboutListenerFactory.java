/*
 * Dagger factory for AboutListener: each get call takes a RemoteConfig from its provider and hands
 * it to AboutFeatureModule.provideAboutListener, rejecting a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.about.api.AboutListener;

@Instrumented
public final class AboutFeatureModule_ProvideAboutListenerFactory implements Factory<AboutListener> {
  private final AboutFeatureModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public AboutFeatureModule_ProvideAboutListenerFactory(AboutFeatureModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AboutListener get() {
    // Nothing is cached here, so every get asks the provider again and calls the module method
    // again.
    return provideAboutListener(module, remoteConfigProvider.get());
  }

  public static AboutListener provideAboutListener(AboutFeatureModule instance,
      RemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutListener(remoteConfig));
  }
}
