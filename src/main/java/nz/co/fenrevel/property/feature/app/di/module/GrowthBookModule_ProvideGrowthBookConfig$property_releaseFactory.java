/*
 * Supplies a GrowthBookConfig through the static
 * GrowthBookModule.provideGrowthBookConfig$property_release, so it needs neither a module instance
 * nor any provider.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.platform.growthbook.api.GrowthBookConfig;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookConfig$property_releaseFactory implements Factory<GrowthBookConfig> {
  public static GrowthBookModule_ProvideGrowthBookConfig$property_releaseFactory create() {
    // Every create call returns the same stateless instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static GrowthBookConfig provideGrowthBookConfig$property_release() {
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.provideGrowthBookConfig$property_release());
  }

  @Override
  public GrowthBookConfig get() {
    // Each get calls the module method again, so whether callers share one config depends on that
    // method.
    return provideGrowthBookConfig$property_release();
  }

  private static final class InstanceHolder {
    static final GrowthBookModule_ProvideGrowthBookConfig$property_releaseFactory INSTANCE = new GrowthBookModule_ProvideGrowthBookConfig$property_releaseFactory();
  }
}
