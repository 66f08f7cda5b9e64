/*
 * Supplies a PropertyNotesNavigator from a PropertyNotesFeatureModule held since construction.
 * get() passes that module to the static method, which calls its provider and checks the result
 * for null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesNavigator;

@Instrumented
public final class PropertyNotesFeatureModule_ProvideNotesNavigation$property_releaseFactory implements Factory<PropertyNotesNavigator> {
  /**
   * This is the only field. It must be the module whose navigation method should back every get().
   */
  private final PropertyNotesFeatureModule module;

  public PropertyNotesFeatureModule_ProvideNotesNavigation$property_releaseFactory(
      PropertyNotesFeatureModule module) {
    this.module = module;
  }

  @Override
  public PropertyNotesNavigator get() {
    return provideNotesNavigation$property_release(module);
  }

  /**
   * Works on any module instance given to it. If the module method returns null,
   * checkNotNullFromProvides throws before any dependent receives it.
   */
  public static PropertyNotesNavigator provideNotesNavigation$property_release(
      PropertyNotesFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotesNavigation$property_release());
  }
}
