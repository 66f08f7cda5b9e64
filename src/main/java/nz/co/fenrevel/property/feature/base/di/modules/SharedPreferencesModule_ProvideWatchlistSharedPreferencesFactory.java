/*
 * Supplies the watchlist SharedPreferences: each get() resolves a Context and routes it through a
 * static helper to SharedPreferencesModule.provideWatchlistSharedPreferences, rejecting a null
 * result.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No caching here; every call asks the provider for a Context and the module for a fresh
    // result.
    return provideWatchlistSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideWatchlistSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideWatchlistSharedPreferences(Context context) {
    // Throws NullPointerException when the module method returns null, so a null never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideWatchlistSharedPreferences(context));
  }
}
