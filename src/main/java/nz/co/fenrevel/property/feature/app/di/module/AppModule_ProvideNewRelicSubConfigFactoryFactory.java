/*
 * Supplies AppModule's New Relic SubConfigFactory as a Dagger binding; it takes no dependencies,
 * calls the module again on every get(), and null-checks the result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideNewRelicSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final AppModule instance;

  public AppModule_ProvideNewRelicSubConfigFactoryFactory(AppModule instance) {
    this.instance = instance;
  }

  @Override
  public SubConfigFactory get() {
    return provideNewRelicSubConfigFactory(instance);
  }

  public static SubConfigFactory provideNewRelicSubConfigFactory(AppModule instance) {
    // Same shape as the debug and property SubConfigFactory factories; only the module method
    // differs.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicSubConfigFactory());
  }
}
