package nz.co.fenrevel.property.feature.search.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides a preferences instance from the context; the module decides which file.
 */
public final class PropertySearchModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public static SharedPreferences provideSharedPreferences(PropertySearchModule instance,
      Context context) {
    // Null preferences are rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
