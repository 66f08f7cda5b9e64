/*
 * Supplies a SharedPreferences by asking PropertySearchModule for one, given a Context taken from
 * the provider on each get().
 */
package nz.co.fenrevel.property.feature.search.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PropertySearchModule module;
  private final Provider<Context> contextProvider;

  public PropertySearchModule_ProvideSharedPreferencesFactory(PropertySearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferences(PropertySearchModule instance,
      Context context) {
    // A null SharedPreferences fails here. The search-preferences factory in this package also
    // returns SharedPreferences from a Context, but through a different module method.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
