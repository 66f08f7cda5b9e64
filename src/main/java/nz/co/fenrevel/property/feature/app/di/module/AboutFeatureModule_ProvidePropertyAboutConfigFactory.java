/*
 * Dagger factory that asks AboutFeatureModule for an AboutConfig on every get, with no inputs from
 * other providers.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.about.api.AboutConfig;

@Instrumented
public final class AboutFeatureModule_ProvidePropertyAboutConfigFactory implements Factory<AboutConfig> {
  private final AboutFeatureModule module;

  public AboutFeatureModule_ProvidePropertyAboutConfigFactory(AboutFeatureModule module) {
    this.module = module;
  }

  @Override
  public AboutConfig get() {
    return providePropertyAboutConfig(module);
  }

  public static AboutConfig providePropertyAboutConfig(AboutFeatureModule instance) {
    // A null AboutConfig from the module ends in a NullPointerException and is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAboutConfig());
  }
}
