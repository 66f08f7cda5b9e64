/*
 * Builds SearchEtagSharedPreferenceStorage for Dagger around one SharedPreferences instance. get()
 * asks the provider for the preferences each time and wraps them in a new storage object via
 * newInstance; create wraps a given provider in a new factory. Which preferences file is used is
 * decided by whatever binds the SharedPreferences provider.
 */
package nz.co.fenrevel.property.feature.favourite.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEtagSharedPreferenceStorage_Factory implements Factory<SearchEtagSharedPreferenceStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SearchEtagSharedPreferenceStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SearchEtagSharedPreferenceStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SearchEtagSharedPreferenceStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SearchEtagSharedPreferenceStorage_Factory(sharedPreferencesProvider);
  }

  public static SearchEtagSharedPreferenceStorage newInstance(
      SharedPreferences sharedPreferences) {
    return new SearchEtagSharedPreferenceStorage(sharedPreferences);
  }
}
