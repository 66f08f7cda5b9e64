/*
 * Exposes the module's Leaks object as a Factory. Each get() calls the module through the static
 * method, which rejects null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.leakdetection.api.Leaks;

@Instrumented
public final class LeaksModule_ProvideLeaksFactory implements Factory<Leaks> {
  private final LeaksModule module;

  public LeaksModule_ProvideLeaksFactory(LeaksModule module) {
    this.module = module;
  }

  @Override
  public Leaks get() {
    return provideLeaks(module);
  }

  public static Leaks provideLeaks(LeaksModule instance) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLeaks());
  }
}
