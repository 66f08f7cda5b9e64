/*
 * Writes dependencies into a SoldListingDetailsFragment's fields, one static method per field,
 * including the app version string. Each method is a plain field assignment with no null check, so
 * the calls are independent, their order does not matter, and a repeated call replaces the stored
 * value.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider;

@Instrumented
public final class SoldListingDetailsFragment_MembersInjector {
  /**
   * The parameter is a generic ViewModelFactory parameterised with SoldListingDetailsViewModel,
   * unlike the nested Factory type used for the search fragment.
   */
  public static void injectViewModelFactory(SoldListingDetailsFragment fragment,
      ViewModelFactory<SoldListingDetailsViewModel> viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationProvider(SoldListingDetailsFragment fragment,
      PropertySoldNavigationProvider navigationProvider) {
    fragment.navigationProvider = navigationProvider;
  }

  /**
   * PhotoViewer lives in this same package, which is why it needs no import.
   */
  public static void injectPhotoViewer(SoldListingDetailsFragment fragment, PhotoViewer photoViewer) {
    fragment.photoViewer = photoViewer;
  }

  public static void injectLoginNavigator(SoldListingDetailsFragment fragment,
      LoginNavigator loginNavigator) {
    fragment.loginNavigator = loginNavigator;
  }

  public static void injectEngagementManagerProvider(SoldListingDetailsFragment fragment,
      EngagementManagerProvider engagementManagerProvider) {
    fragment.engagementManagerProvider = engagementManagerProvider;
  }

  public static void injectReviewPromptProvider(SoldListingDetailsFragment fragment,
      ReviewPromptProvider reviewPromptProvider) {
    fragment.reviewPromptProvider = reviewPromptProvider;
  }

  /**
   * The version is stored as the String it arrives as, and its format is not checked here.
   */
  public static void injectAppVersion(SoldListingDetailsFragment fragment, String appVersion) {
    fragment.appVersion = appVersion;
  }
}
