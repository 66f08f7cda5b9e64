/*
 * Builds UserEngagementDataManager objects for dependency injection from two providers, one for
 * SharedPreferences and one for ApplicationConfig. get asks each provider for a value on every
 * call and passes both to newInstance, so whether the results are shared depends on the providers.
 * create wraps the providers in a factory, and newInstance builds directly from values already
 * resolved.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

public final class UserEngagementDataManager_Factory implements Factory<UserEngagementDataManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  public UserEngagementDataManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public UserEngagementDataManager get() {
    // Values are fetched in constructor parameter order: preferences first, then configuration.
    return newInstance(sharedPreferencesProvider.get(), applicationConfigProvider.get());
  }

  public static UserEngagementDataManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new UserEngagementDataManager_Factory(sharedPreferencesProvider, applicationConfigProvider);
  }

  public static UserEngagementDataManager newInstance(SharedPreferences sharedPreferences,
      ApplicationConfig applicationConfig) {
    return new UserEngagementDataManager(sharedPreferences, applicationConfig);
  }
}
