/*
 * A Dagger Factory that builds a UserReviewPrompter from a provided UserEngagementManager. get
 * asks the provider each time and hands the result to newInstance.
 */
package nz.co.fenrevel.property.feature.base.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager;

public final class UserReviewPrompter_Factory implements Factory<UserReviewPrompter> {
  private final Provider<UserEngagementManager> userEngagementManagerProvider;

  public UserReviewPrompter_Factory(Provider<UserEngagementManager> userEngagementManagerProvider) {
    this.userEngagementManagerProvider = userEngagementManagerProvider;
  }

  @Override
  public UserReviewPrompter get() {
    return newInstance(userEngagementManagerProvider.get());
  }

  public static UserReviewPrompter_Factory create(
      Provider<UserEngagementManager> userEngagementManagerProvider) {
    return new UserReviewPrompter_Factory(userEngagementManagerProvider);
  }

  public static UserReviewPrompter newInstance(UserEngagementManager userEngagementManager) {
    // This is a direct constructor call, usable without a provider when a manager is already at
    // hand. Each call creates a separate prompter.
    return new UserReviewPrompter(userEngagementManager);
  }
}
