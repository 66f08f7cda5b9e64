/*
 * Provides AppModule's SubConfigFactory to Dagger, keeping the module instance so that get() calls
 * the module's provider again on every request instead of reusing an earlier result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideAppsflyerSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final AppModule module;

  public AppModule_ProvideAppsflyerSubConfigFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideAppsflyerSubConfigFactory(module);
  }

  public static SubConfigFactory provideAppsflyerSubConfigFactory(AppModule instance) {
    // If the module's provider returns null, checkNotNullFromProvides throws rather than passing
    // the null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsflyerSubConfigFactory());
  }
}
