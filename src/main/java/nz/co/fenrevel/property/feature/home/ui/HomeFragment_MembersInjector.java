/*
 * Assigns each dependency a HomeFragment needs straight into its fields, one static method per
 * field, so those fields must be reachable from this package rather than private. Nothing here
 * checks for null or imposes an order. Each call simply overwrites its field, so the fragment sees
 * only the fields whose methods have already run.
 */
package nz.co.fenrevel.property.feature.home.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.favourite.repository.FavouritesRepository;
import nz.co.fenrevel.property.feature.notification.LocalNotificationManager;
import nz.co.fenrevel.property.feature.search.SearchPreferences;

public final class HomeFragment_MembersInjector {
  /**
   * The factory arrives wrapped in dagger.Lazy, so it is not created until the fragment first
   * calls get() on it, and later get() calls return the same instance.
   */
  public static void injectViewModelFactory(HomeFragment instance,
      Lazy<ViewModelProvider.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApplicationConfig(HomeFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectAnalytics(HomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUserReviewPrompter(HomeFragment instance,
      UserReviewPrompter userReviewPrompter) {
    instance.userReviewPrompter = userReviewPrompter;
  }

  public static void injectFavouritesRepository(HomeFragment instance,
      FavouritesRepository favouritesRepository) {
    instance.favouritesRepository = favouritesRepository;
  }

  public static void injectSearchPreferences(HomeFragment instance,
      SearchPreferences searchPreferences) {
    instance.searchPreferences = searchPreferences;
  }

  public static void injectNotificationManager(HomeFragment instance,
      LocalNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
