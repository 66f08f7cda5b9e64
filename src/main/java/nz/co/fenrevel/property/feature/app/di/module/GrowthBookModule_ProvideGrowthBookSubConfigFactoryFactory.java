/*
 * Supplies a SubConfigFactory from GrowthBookModule.INSTANCE.provideGrowthBookSubConfigFactory. It
 * has no dependencies, so one shared factory object serves every create call.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    // Calls the module method again on each get; nothing is cached.
    return provideGrowthBookSubConfigFactory();
  }

  public static GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubConfigFactory provideGrowthBookSubConfigFactory() {
    // A null SubConfigFactory throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GrowthBookModule.INSTANCE.provideGrowthBookSubConfigFactory());
  }

  /**
   * The holder class delays building INSTANCE until create first uses it.
   */
  private static final class InstanceHolder {
    static final GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory INSTANCE = new GrowthBookModule_ProvideGrowthBookSubConfigFactoryFactory();
  }
}
