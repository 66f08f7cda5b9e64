/*
 * Supplies a Navigator from the no-argument AppModule.provideNavigator and rejects a null result
 * through checkNotNullFromProvides. Each get() call invokes that method again.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.base.navigation.Navigator;

public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return provideNavigator();
  }

  /**
   * The factory has no fields, so one lazily created instance serves every caller.
   */
  public static AppModule_ProvideNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator provideNavigator() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideNavigator());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideNavigatorFactory INSTANCE = new AppModule_ProvideNavigatorFactory();
  }
}
