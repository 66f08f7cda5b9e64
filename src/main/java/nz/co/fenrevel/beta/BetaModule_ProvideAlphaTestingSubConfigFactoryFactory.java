/*
 * Supplies a SubConfigFactory as a Dagger Factory by calling the BetaModule's
 * provideAlphaTestingSubConfigFactory, which needs no other dependencies; each get() calls it
 * again.
 */
package nz.co.fenrevel.beta;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class BetaModule_ProvideAlphaTestingSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final BetaModule module;

  public BetaModule_ProvideAlphaTestingSubConfigFactoryFactory(BetaModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideAlphaTestingSubConfigFactory(module);
  }

  public static SubConfigFactory provideAlphaTestingSubConfigFactory(BetaModule instance) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAlphaTestingSubConfigFactory());
  }
}
