/*
 * Supplies the search-etag SharedPreferences: a Context from the stored provider goes through the
 * static helper to SharedPreferencesModule.provideSearchEtagSharedPreferences, and the result is
 * null-checked before it is returned.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is resolved at call time, not at construction, and every call repeats the module
    // call.
    return provideSearchEtagSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSearchEtagSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSearchEtagSharedPreferences(Context context) {
    // Usable without a factory instance; throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideSearchEtagSharedPreferences(context));
  }
}
