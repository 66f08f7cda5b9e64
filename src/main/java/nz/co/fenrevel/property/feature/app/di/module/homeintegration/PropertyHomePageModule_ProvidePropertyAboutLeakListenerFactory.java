/*
 * Supplies a PropertyLandingLeakListener through the module's argument-free
 * providePropertyAboutLeakListener method and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module.homeintegration;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory implements Factory<PropertyLandingLeakListener> {
  // Sole dependency of this factory. get() forwards to it with no extra logic.
  private final PropertyHomePageModule module;

  public PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory(
      PropertyHomePageModule module) {
    this.module = module;
  }

  @Override
  public PropertyLandingLeakListener get() {
    // Each call asks the module again because no listener is held here. Whether callers share one
    // listener is decided elsewhere.
    return providePropertyAboutLeakListener(module);
  }

  public static PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory create(
      PropertyHomePageModule module) {
    // Stores the module without checking it. A null module fails when get() dereferences it.
    return new PropertyHomePageModule_ProvidePropertyAboutLeakListenerFactory(module);
  }

  public static PropertyLandingLeakListener providePropertyAboutLeakListener(
      PropertyHomePageModule instance) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyAboutLeakListener());
  }
}
