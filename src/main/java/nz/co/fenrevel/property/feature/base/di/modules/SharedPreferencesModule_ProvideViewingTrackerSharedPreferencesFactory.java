/*
 * Supplies the viewing-tracker SharedPreferences by resolving a Context per get() call and handing
 * it to SharedPreferencesModule.provideViewingTrackerSharedPreferences through a static helper
 * that null-checks the result.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched only here, so building the factory itself never touches the provider.
    return provideViewingTrackerSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideViewingTrackerSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideViewingTrackerSharedPreferences(Context context) {
    // If the module returns null, NullPointerException is thrown instead, so get() always yields a
    // non-null value or fails.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideViewingTrackerSharedPreferences(context));
  }
}
