package nz.co.fenrevel.property.feature.base.userreviewprompt;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;

/**
 * Builds UserEngagementManager objects for dependency injection from three providers:
 * SharedPreferences, ApplicationConfig and Analytics. get asks each provider on every call and
 * passes the values to newInstance, so sharing follows the providers. create wraps the providers,
 * and newInstance builds directly from values already resolved.
 */
public final class UserEngagementManager_Factory implements Factory<UserEngagementManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  public UserEngagementManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<Analytics> analyticsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationConfigProvider = applicationConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UserEngagementManager get() {
    // Providers are queried in constructor parameter order: preferences, configuration, then
    // analytics.
    return newInstance(sharedPreferencesProvider.get(), applicationConfigProvider.get(), analyticsProvider.get());
  }

  public static UserEngagementManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ApplicationConfig> applicationConfigProvider,
      Provider<Analytics> analyticsProvider) {
    return new UserEngagementManager_Factory(sharedPreferencesProvider, applicationConfigProvider, analyticsProvider);
  }

  /**
   * Needs no providers, so it can build a manager directly from already-resolved values.
   */
  public static UserEngagementManager newInstance(SharedPreferences sharedPreferences,
      ApplicationConfig applicationConfig, Analytics analytics) {
    return new UserEngagementManager(sharedPreferences, applicationConfig, analytics);
  }
}
