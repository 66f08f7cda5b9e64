/*
 * Supplies a PropertySearchPreferences by handing a SharedPreferences, taken from its provider, to
 * PropertySearchModule. The module builds the preferences wrapper, and the result is checked for
 * null.
 */
package nz.co.fenrevel.property.feature.search.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences;

public final class PropertySearchModule_ProvidePropertySearchPreferences$property_search_releaseFactory implements Factory<PropertySearchPreferences> {
  private final PropertySearchModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PropertySearchModule_ProvidePropertySearchPreferences$property_search_releaseFactory(PropertySearchModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PropertySearchPreferences get() {
    // Which SharedPreferences arrives depends on the binding behind preferencesProvider, since
    // this module has more than one method returning SharedPreferences.
    return providePropertySearchPreferences$property_search_release(module, preferencesProvider.get());
  }

  public static PropertySearchPreferences providePropertySearchPreferences$property_search_release(
      PropertySearchModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertySearchPreferences$property_search_release(preferences));
  }
}
