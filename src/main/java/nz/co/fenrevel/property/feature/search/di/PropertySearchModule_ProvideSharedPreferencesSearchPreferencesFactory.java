package nz.co.fenrevel.property.feature.search.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A second SharedPreferences binding; it must be distinguished from the other one when injected.
 */
public final class PropertySearchModule_ProvideSharedPreferencesSearchPreferencesFactory implements Factory<SharedPreferences> {
  public static SharedPreferences provideSharedPreferencesSearchPreferences(
      PropertySearchModule instance, Context context) {
    // The null check guards this preferences binding too.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesSearchPreferences(context));
  }
}
