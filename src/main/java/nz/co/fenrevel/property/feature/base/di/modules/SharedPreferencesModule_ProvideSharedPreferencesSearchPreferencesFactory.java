/*
 * Supplies the search-preferences SharedPreferences by resolving a Context and routing it through
 * a null-checked static helper to
 * SharedPreferencesModule.provideSharedPreferencesSearchPreferences.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesSearchPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesSearchPreferencesFactory(
      Provider<Context> contextProvider) {
    // The constructor only stores the provider; no Context is requested until get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferencesSearchPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesSearchPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesSearchPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferencesSearchPreferences(Context context) {
    // A null from the module is turned into a NullPointerException, so consumers can rely on
    // receiving a non-null value.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideSharedPreferencesSearchPreferences(context));
  }
}
