/*
 * Supplies an InsightsMapFragment with its collaborators through one static method per field. Each
 * method assigns its argument directly to the given instance's field, with no null check. Because
 * of that, the fields must be reachable from this package. The methods are independent and may be
 * called in any order, but each must have run before the fragment reads the field it sets.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsMarkerBitmapManager;
import nz.co.fenrevel.property.feature.insightsmap.ui.presenter.InsightsMapPresenter;

public final class InsightsMapFragment_MembersInjector {
  public static void injectToaster(InsightsMapFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNavigator(InsightsMapFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAppConfig(InsightsMapFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectInsightsHintDisplayManager(InsightsMapFragment instance,
      InsightsHintDisplayManager insightsHintDisplayManager) {
    instance.insightsHintDisplayManager = insightsHintDisplayManager;
  }

  public static void injectInsightsMarkerBitmapManager(InsightsMapFragment instance,
      InsightsMarkerBitmapManager insightsMarkerBitmapManager) {
    instance.insightsMarkerBitmapManager = insightsMarkerBitmapManager;
  }

  /**
   * The fragment holds both an AppConfig and an ApplicationConfig. These are distinct types set by
   * separate methods, so calling injectAppConfig leaves this field untouched and the reverse.
   */
  public static void injectApplicationConfig(InsightsMapFragment instance,
      ApplicationConfig applicationConfig) {
    instance.applicationConfig = applicationConfig;
  }

  public static void injectAppPreferences(InsightsMapFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalytics(InsightsMapFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectInsightsMapPresenter(InsightsMapFragment instance,
      InsightsMapPresenter insightsMapPresenter) {
    instance.insightsMapPresenter = insightsMapPresenter;
  }
}
