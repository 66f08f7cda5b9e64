/*
 * Supplies the credentials SharedPreferences: get() resolves a Context from the stored provider
 * and passes it to the static helper, which calls
 * SharedPreferencesModule.provideCredentialsSharedPreferences and rejects null.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is cached here; each call fetches a Context and asks the module again.
    return provideCredentialsSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideCredentialsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideCredentialsSharedPreferences(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideCredentialsSharedPreferences(context));
  }
}
