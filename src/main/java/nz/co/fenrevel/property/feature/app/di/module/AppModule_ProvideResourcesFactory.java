/*
 * Supplies Resources by passing each get call to the held AppModule's provideResources; it has no
 * dependencies of its own and throws NullPointerException if that method returns null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }

  /**
   * Fixed at construction, so every Resources value comes from this one module instance.
   */
  private final AppModule module;

  private AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }
}
