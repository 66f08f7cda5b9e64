/*
 * Supplies a DebugConfig from DebugFeatureModule.Companion.provideDebugConfig. With no module
 * instance and no dependencies, the factory is a single shared object.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.debug.api.DebugConfig;

@Instrumented
public final class DebugFeatureModule_Companion_ProvideDebugConfigFactory implements Factory<DebugConfig> {
  public static DebugFeatureModule_Companion_ProvideDebugConfigFactory create() {
    // Returns the one instance held by InstanceHolder, which the JVM creates the first time that
    // class is used.
    return InstanceHolder.INSTANCE;
  }

  public static DebugConfig provideDebugConfig() {
    // Throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(DebugFeatureModule.Companion.provideDebugConfig());
  }

  @Override
  public DebugConfig get() {
    return provideDebugConfig();
  }

  private static final class InstanceHolder {
    static final DebugFeatureModule_Companion_ProvideDebugConfigFactory INSTANCE = new DebugFeatureModule_Companion_ProvideDebugConfigFactory();
  }
}
