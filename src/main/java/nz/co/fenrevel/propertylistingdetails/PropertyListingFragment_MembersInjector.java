/*
 * Static setters that fill the dependency fields of a PropertyListingFragment, one field per
 * method. None of them reads another field or checks its argument, so the calls can run in any
 * order and a null argument is stored unchanged. The fragment's fields must not be private,
 * because this class assigns them directly.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common2.arch.ViewModelFactory;
import nz.co.fenrevel.engagement.api.EngagementManagerProvider;
import nz.co.fenrevel.engagement.api.ReviewPromptProvider;
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator;
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsNavigator;
import nz.co.fenrevel.propertylistingdetails.navigation.PropertyListingDetailsNavigationProvider;
import nz.co.fenrevel.propertylistingdetails.viewmodel.PropertyListingViewModel;
import nz.co.fenrevel.propertylistingdetails.viewmodel.SharedListingViewModel;
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI;
import nz.co.fenrevel.webview.api.TMWebView;

@Instrumented
public final class PropertyListingFragment_MembersInjector {
  /**
   * Calling this again replaces the earlier value; nothing keeps the old one.
   */
  public static void injectAnalytics(PropertyListingFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectLoginNavigator(PropertyListingFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectWatchlistCollectionManagerUI(PropertyListingFragment instance,
      WatchlistCollectionManagerUI watchlistCollectionManagerUI) {
    instance.watchlistCollectionManagerUI = watchlistCollectionManagerUI;
  }

  /**
   * navigator takes the PropertyListingDetailsNavigator type, while navigationProvider below takes
   * PropertyListingDetailsNavigationProvider. They are separate fields, and setting one leaves the
   * other untouched.
   */
  public static void injectNavigator(PropertyListingFragment instance,
      PropertyListingDetailsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMemberProfileNavigation(PropertyListingFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  /**
   * The TMWebView is passed in and stored here, not looked up from the fragment's layout.
   */
  public static void injectWebView(PropertyListingFragment instance, TMWebView webView) {
    instance.webView = webView;
  }

  /**
   * listingViewModelFactory and sharedViewModelFactory have the same erased runtime type,
   * ViewModelFactory. Only the type arguments in these two signatures keep a factory for
   * SharedListingViewModel out of the listing field, and that check happens at compile time, not
   * at run time.
   */
  public static void injectListingViewModelFactory(PropertyListingFragment instance,
      ViewModelFactory<PropertyListingViewModel> listingViewModelFactory) {
    instance.listingViewModelFactory = listingViewModelFactory;
  }

  public static void injectSharedViewModelFactory(PropertyListingFragment instance,
      ViewModelFactory<SharedListingViewModel> sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  public static void injectMemberProfileConfig(PropertyListingFragment instance,
      MemberProfileConfig memberProfileConfig) {
    instance.memberProfileConfig = memberProfileConfig;
  }

  /**
   * reviewPromptProvider and engagementManagerProvider are only stored here; this class never
   * calls into them.
   */
  public static void injectReviewPromptProvider(PropertyListingFragment instance,
      ReviewPromptProvider reviewPromptProvider) {
    instance.reviewPromptProvider = reviewPromptProvider;
  }

  public static void injectEngagementManagerProvider(PropertyListingFragment instance,
      EngagementManagerProvider engagementManagerProvider) {
    instance.engagementManagerProvider = engagementManagerProvider;
  }

  public static void injectNavigationProvider(PropertyListingFragment instance,
      PropertyListingDetailsNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  /**
   * poiNavigator and poiComposableProvider come from the point-of-interest feature API and are
   * assigned independently, so setting one does not mean the other is set.
   */
  public static void injectPoiNavigator(PropertyListingFragment instance,
      POINavigator poiNavigator) {
    instance.poiNavigator = poiNavigator;
  }

  public static void injectPoiComposableProvider(PropertyListingFragment instance,
      POIComposableProvider poiComposableProvider) {
    instance.poiComposableProvider = poiComposableProvider;
  }
}
