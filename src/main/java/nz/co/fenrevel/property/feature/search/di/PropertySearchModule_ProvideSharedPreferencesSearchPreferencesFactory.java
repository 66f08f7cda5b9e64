/*
 * Supplies a second SharedPreferences binding from the same Context input as the plain
 * SharedPreferences factory, but through provideSharedPreferencesSearchPreferences. Which store
 * comes back is decided by that module method alone.
 */
package nz.co.fenrevel.property.feature.search.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_ProvideSharedPreferencesSearchPreferencesFactory implements Factory<SharedPreferences> {
  private final PropertySearchModule module;
  private final Provider<Context> contextProvider;

  public PropertySearchModule_ProvideSharedPreferencesSearchPreferencesFactory(PropertySearchModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferencesSearchPreferences(module, contextProvider.get());
  }

  public static SharedPreferences provideSharedPreferencesSearchPreferences(
      PropertySearchModule instance, Context context) {
    // Throws a NullPointerException if the module returns null; the Context is fetched fresh on
    // each get().
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesSearchPreferences(context));
  }
}
