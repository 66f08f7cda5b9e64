/*
 * Supplies WatchlistSharedPreference instances to Dagger: each get() reads a SharedPreferences
 * from the provider and hands it to the constructor through newInstance, and create() wraps the
 * provider in a factory.
 */
package nz.co.fenrevel.property.feature.watchlist.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistSharedPreference_Factory implements Factory<WatchlistSharedPreference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public WatchlistSharedPreference_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WatchlistSharedPreference get() {
    // Nothing is cached here, so each get() constructs a new WatchlistSharedPreference.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static WatchlistSharedPreference_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WatchlistSharedPreference_Factory(sharedPreferencesProvider);
  }

  public static WatchlistSharedPreference newInstance(SharedPreferences sharedPreferences) {
    return new WatchlistSharedPreference(sharedPreferences);
  }
}
