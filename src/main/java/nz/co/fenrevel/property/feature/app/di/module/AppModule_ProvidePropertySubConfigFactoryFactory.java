/*
 * Supplies AppModule's property SubConfigFactory as a Dagger binding with no other inputs; every
 * get() invokes the module again and a null result throws.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvidePropertySubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final AppModule instance;

  public AppModule_ProvidePropertySubConfigFactoryFactory(AppModule instance) {
    this.instance = instance;
  }

  @Override
  public SubConfigFactory get() {
    return providePropertySubConfigFactory(instance);
  }

  public static SubConfigFactory providePropertySubConfigFactory(AppModule instance) {
    // Only the module instance is needed, so nothing is resolved before the call.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySubConfigFactory());
  }
}
