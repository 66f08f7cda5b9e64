/*
 * Supplies a ValidAdUnitPath from the held AudienceModule's no-argument
 * provideValidAdUnitPath$property_release and has no other dependencies.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.advertising.api.ValidAdUnitPath;

@Instrumented
public final class AudienceModule_ProvideValidAdUnitPath$property_releaseFactory implements Factory<ValidAdUnitPath> {
  public static AudienceModule_ProvideValidAdUnitPath$property_releaseFactory create(
      AudienceModule module) {
    return new AudienceModule_ProvideValidAdUnitPath$property_releaseFactory(module);
  }

  public static ValidAdUnitPath provideValidAdUnitPath$property_release(AudienceModule instance) {
    // A null path throws NullPointerException here instead of reaching the code that injected it.
    return Preconditions.checkNotNullFromProvides(instance.provideValidAdUnitPath$property_release());
  }

  private final AudienceModule module;

  private AudienceModule_ProvideValidAdUnitPath$property_releaseFactory(AudienceModule module) {
    this.module = module;
  }

  @Override
  public ValidAdUnitPath get() {
    // Each get calls the module method again; the factory stores nothing but the module.
    return provideValidAdUnitPath$property_release(module);
  }
}
