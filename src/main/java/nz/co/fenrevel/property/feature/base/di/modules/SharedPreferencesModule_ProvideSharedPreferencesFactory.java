/*
 * Hands the app's default SharedPreferences to Dagger. get() takes a Context from the provider and
 * passes it to the static provideSharedPreferences, which delegates to SharedPreferencesModule and
 * checks the result. create() and the constructor only store the provider.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the app's default preference store. The Context is fetched lazily on each get(),
 * and caching depends on how the component scopes it.
 */
public final class SharedPreferencesModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvideSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static SharedPreferencesModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * The null check here means a consumer of the default store never receives null from this
   * path.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // The failure then shows here, not at the first use of the preferences.
    return Preconditions.checkNotNullFromProvides(SharedPreferencesModule.provideSharedPreferences(context));
  }
}
