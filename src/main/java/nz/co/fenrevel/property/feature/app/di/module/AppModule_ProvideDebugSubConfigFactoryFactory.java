/*
 * Exposes AppModule's debug SubConfigFactory as a Dagger binding, calling the module afresh on
 * every get() and rejecting a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideDebugSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final AppModule instance;

  public AppModule_ProvideDebugSubConfigFactoryFactory(AppModule instance) {
    this.instance = instance;
  }

  @Override
  public SubConfigFactory get() {
    return provideDebugSubConfigFactory(instance);
  }

  public static SubConfigFactory provideDebugSubConfigFactory(AppModule instance) {
    // Static entry point that needs only the module instance, with no other dependencies to
    // resolve.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugSubConfigFactory());
  }
}
