/*
 * Puts dependencies into ListingDetailsFragment, with one static method per dependency that writes
 * the given object straight into the matching fragment field. There is no checking, no stored
 * state and no return value, so a null argument is stored as given. No setter reads any other
 * field, so the calls can come in any order, and a field stays unset until its method is called.
 */
package nz.co.fenrevel.property.feature.listingdetails;

import android.content.SharedPreferences;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.ListingDetailManager;
import nz.co.fenrevel.property.feature.listingdetails.wrapper.managers.TravelTimesManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Holds only static methods, so it is used without creating an instance.
 */
public final class ListingDetailsFragment_MembersInjector {
  public static void injectWrapper(ListingDetailsFragment instance, FenreVelWrapper wrapper) {
    // The fields are assigned directly, so they must be visible from this package and not final.
    instance.wrapper = wrapper;
  }

  public static void injectNavigator(ListingDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWatchlistManager(ListingDetailsFragment instance,
      WatchlistManager watchlistManager) {
    instance.watchlistManager = watchlistManager;
  }

  public static void injectListingDetailManager(ListingDetailsFragment instance,
      ListingDetailManager listingDetailManager) {
    instance.listingDetailManager = listingDetailManager;
  }

  public static void injectTravelTimesManager(ListingDetailsFragment instance,
      TravelTimesManager travelTimesManager) {
    instance.travelTimesManager = travelTimesManager;
  }

  public static void injectSharedPreferences(ListingDetailsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSession(ListingDetailsFragment instance, Session session) {
    instance.session = session;
  }

  /**
   * ApplicationConfig and AppConfig are distinct types placed into separate fields; swapping them
   * would not compile.
   */
  public static void injectApplicationConfig(ListingDetailsFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectToaster(ListingDetailsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectAnalytics(ListingDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(ListingDetailsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectTravelDestinationsStorage(ListingDetailsFragment instance,
      TravelDestinationsStorage travelDestinationsStorage) {
    instance.travelDestinationsStorage = travelDestinationsStorage;
  }

  public static void injectUserReviewPrompter(ListingDetailsFragment instance,
      UserReviewPrompter userReviewPrompter) {
    instance.userReviewPrompter = userReviewPrompter;
  }
}
