/*
 * Supplies the app-preferences SharedPreferences: each get() asks the Context provider for a
 * Context, passes it to SharedPreferencesModule.provideSharedPreferencesAppPreferences and
 * null-checks what comes back.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideSharedPreferencesAppPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesAppPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // contextProvider.get() runs on every call, so the Context used is whatever that provider
    // yields at that moment.
    return provideSharedPreferencesAppPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesAppPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesAppPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferencesAppPreferences(Context context) {
    // Throws NullPointerException rather than return null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideSharedPreferencesAppPreferences(context));
  }
}
