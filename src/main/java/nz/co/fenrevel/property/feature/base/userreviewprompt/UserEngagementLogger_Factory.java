package nz.co.fenrevel.property.feature.base.userreviewprompt;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UserEngagementLogger objects for dependency injection from a single UserEngagementManager
 * provider. get asks the provider on every call, and create and newInstance give a factory or a
 * direct instance.
 */
public final class UserEngagementLogger_Factory implements Factory<UserEngagementLogger> {
  private final Provider<UserEngagementManager> userEngagementManagerProvider;

  public UserEngagementLogger_Factory(
      Provider<UserEngagementManager> userEngagementManagerProvider) {
    this.userEngagementManagerProvider = userEngagementManagerProvider;
  }

  @Override
  public UserEngagementLogger get() {
    // Whether loggers share one manager depends on the provider, not on this factory.
    return newInstance(userEngagementManagerProvider.get());
  }

  public static UserEngagementLogger_Factory create(
      Provider<UserEngagementManager> userEngagementManagerProvider) {
    return new UserEngagementLogger_Factory(userEngagementManagerProvider);
  }

  public static UserEngagementLogger newInstance(UserEngagementManager userEngagementManager) {
    return new UserEngagementLogger(userEngagementManager);
  }
}
