/*
 * Dagger Factory that asks the held BuildTypeModule for the ApplicationMode on every get. Nothing
 * is cached in this class, so any reuse comes from how the binding is scoped.
 */
package nz.co.fenrevel.property.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.app.di.mode.ApplicationMode;

@Instrumented
public final class BuildTypeModule_ProvideApplicationMode$property_releaseFactory implements Factory<ApplicationMode> {
  private final BuildTypeModule module;

  public BuildTypeModule_ProvideApplicationMode$property_releaseFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public ApplicationMode get() {
    return provideApplicationMode$property_release(module);
  }

    /**
     * A null result from the module is turned into a NullPointerException by
     * checkNotNullFromProvides.
     */
    public static ApplicationMode provideApplicationMode$property_release(BuildTypeModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationMode$property_release());
    }
}
