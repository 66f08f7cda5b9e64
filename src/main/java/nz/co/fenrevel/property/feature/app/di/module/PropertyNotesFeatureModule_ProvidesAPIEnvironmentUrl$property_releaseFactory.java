/*
 * Produces the PropertyNotesApiEnvironment by giving the module a FenreVelWrapper fetched from a
 * provider. The wrapper is requested only when get() runs, and the module's result passes a
 * non-null check before it is returned.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.notes.api.network.PropertyNotesApiEnvironment;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class PropertyNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory implements Factory<PropertyNotesApiEnvironment> {
  private final PropertyNotesFeatureModule module;

  /**
   * A provider rather than a wrapper, so the wrapper is resolved at each get() call and not when
   * the factory is built.
   */
  private final Provider<FenreVelWrapper> wrapperProvider;

  public PropertyNotesFeatureModule_ProvidesAPIEnvironmentUrl$property_releaseFactory(
      PropertyNotesFeatureModule module, Provider<FenreVelWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public PropertyNotesApiEnvironment get() {
    // Resolves the wrapper first, then calls the static method with the stored module.
    return providesAPIEnvironmentUrl$property_release(module, wrapperProvider.get());
  }

  /**
   * Usable with any module and wrapper pair. If the module returns a null environment, the call
   * throws instead of returning null.
   */
  public static PropertyNotesApiEnvironment providesAPIEnvironmentUrl$property_release(
      PropertyNotesFeatureModule instance, FenreVelWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAPIEnvironmentUrl$property_release(wrapper));
  }
}
