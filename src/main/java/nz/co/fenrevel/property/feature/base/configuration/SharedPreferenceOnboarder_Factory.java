/*
 * Builds SharedPreferenceOnboarder objects for Dagger's object graph from two providers, one for
 * SharedPreferences and one for ApplicationConfig. get pulls a value from each provider and passes
 * both to newInstance, which calls the constructor, so each get call yields a new onboarder.
 */
package nz.co.fenrevel.property.feature.base.configuration;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceOnboarder_Factory implements Factory<SharedPreferenceOnboarder> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  public SharedPreferenceOnboarder_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public SharedPreferenceOnboarder get() {
    // Both providers are queried on every call, in this order. Whether they return the same
    // objects each time depends on how they are bound.
    return newInstance(sharedPreferencesProvider.get(), applicationConfigProvider.get());
  }

  public static SharedPreferenceOnboarder_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new SharedPreferenceOnboarder_Factory(sharedPreferencesProvider, applicationConfigProvider);
  }

  public static SharedPreferenceOnboarder newInstance(SharedPreferences sharedPreferences,
      ApplicationConfig applicationConfig) {
    return new SharedPreferenceOnboarder(sharedPreferences, applicationConfig);
  }
}
