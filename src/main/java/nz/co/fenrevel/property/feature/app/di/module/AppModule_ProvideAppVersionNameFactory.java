/*
 * Supplies the app version name string from AppModule as a Dagger Factory; get() delegates to the
 * static method, which calls the module and rejects a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideAppVersionNameFactory implements Factory<String> {
  private final AppModule instance;

  public AppModule_ProvideAppVersionNameFactory(AppModule instance) {
    this.instance = instance;
  }

  @Override
  public String get() {
    return provideAppVersionName(instance);
  }

  /**
   * Static, so it can be called without a factory instance; a null from the module throws here
   * rather than later.
   */
  public static String provideAppVersionName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionName());
  }
}
