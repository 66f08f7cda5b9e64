/*
 * Dagger factory that returns the AboutLeakListener from AboutFeatureModule on each get call, with
 * no dependencies of its own.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.about.api.AboutLeakListener;

@Instrumented
public final class AboutFeatureModule_ProvidePropertyAboutLeakListenerFactory implements Factory<AboutLeakListener> {
  private final AboutFeatureModule module;

  public AboutFeatureModule_ProvidePropertyAboutLeakListenerFactory(AboutFeatureModule module) {
    this.module = module;
  }

  @Override
  public AboutLeakListener get() {
    return providePropertyAboutLeakListener(module);
  }

  /**
   * The static form lets callers that already hold the module build the listener without a factory
   * instance; a null result throws NullPointerException.
   */
  public static AboutLeakListener providePropertyAboutLeakListener(AboutFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAboutLeakListener());
  }
}
