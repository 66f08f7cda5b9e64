/*
 * Supplies the travel-destinations SharedPreferences: get() takes a Context from the stored
 * provider and passes it through a static helper to
 * SharedPreferencesModule.provideTravelDestinationsSharedPreferences, whose result must be
 * non-null.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideTravelDestinationsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideTravelDestinationsSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each call resolves the Context and runs the module method again; this class keeps no
    // instance of its own.
    return provideTravelDestinationsSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideTravelDestinationsSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideTravelDestinationsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideTravelDestinationsSharedPreferences(Context context) {
    // Throws NullPointerException if SharedPreferencesModule returns null; it can also be called
    // directly with a Context, bypassing the provider.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideTravelDestinationsSharedPreferences(context));
  }
}
