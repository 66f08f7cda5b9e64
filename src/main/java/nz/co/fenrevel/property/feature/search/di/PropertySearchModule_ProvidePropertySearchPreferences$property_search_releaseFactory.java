package nz.co.fenrevel.property.feature.search.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.search.config.PropertySearchPreferences;

/**
 * Wraps the injected preferences instance; which preferences file it is depends on the binding
 * that supplies it.
 */
public final class PropertySearchModule_ProvidePropertySearchPreferences$property_search_releaseFactory implements Factory<PropertySearchPreferences> {
  public static PropertySearchPreferences providePropertySearchPreferences$property_search_release(
      PropertySearchModule instance, SharedPreferences preferences) {
    // A null wrapper from the module causes an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySearchPreferences$property_search_release(preferences));
  }
}
