/*
 * Exposes the Lifecycle returned by AppModule.provideProcessLifecycle to Dagger and turns a null
 * result into a NullPointerException.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideProcessLifecycleFactory implements Factory<Lifecycle> {
  @Override
  public Lifecycle get() {
    return provideProcessLifecycle();
  }

  public static AppModule_ProvideProcessLifecycleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Lifecycle provideProcessLifecycle() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideProcessLifecycle());
  }

  /**
   * INSTANCE is initialised on first access from create(), so no instance exists until one is
   * asked for, and the JVM runs that initialisation once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideProcessLifecycleFactory INSTANCE = new AppModule_ProvideProcessLifecycleFactory();
  }
}
