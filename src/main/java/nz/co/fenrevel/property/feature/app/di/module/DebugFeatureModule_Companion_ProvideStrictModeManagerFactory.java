/*
 * Supplies a StrictModeManagerApi by calling DebugFeatureModule.Companion.provideStrictModeManager
 * on every get. The factory holds no state, so create hands out one shared instance.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.debug.api.StrictModeManagerApi;

@Instrumented
public final class DebugFeatureModule_Companion_ProvideStrictModeManagerFactory implements Factory<StrictModeManagerApi> {
  @Override
  public StrictModeManagerApi get() {
    return provideStrictModeManager();
  }

  public static DebugFeatureModule_Companion_ProvideStrictModeManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StrictModeManagerApi provideStrictModeManager() {
    // A null manager throws NullPointerException; otherwise the companion's result is returned as
    // it is.
    return Preconditions.checkNotNullFromProvides(DebugFeatureModule.Companion.provideStrictModeManager());
  }

  /**
   * Loaded only when create first reads INSTANCE, so the factory object is built once, on first
   * use.
   */
  private static final class InstanceHolder {
    static final DebugFeatureModule_Companion_ProvideStrictModeManagerFactory INSTANCE = new DebugFeatureModule_Companion_ProvideStrictModeManagerFactory();
  }
}
