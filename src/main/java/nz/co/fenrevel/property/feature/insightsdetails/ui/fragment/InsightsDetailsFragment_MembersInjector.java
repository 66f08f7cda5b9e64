/*
 * Static setters that assign the fragment's presenter, appConfig, navigator and analytics fields.
 * They write these package-private fields directly, which is why those fields cannot be private.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.navigation.Navigator;
import nz.co.fenrevel.property.feature.insightsdetails.ui.presenter.InsightsDetailsPresenter;

public final class InsightsDetailsFragment_MembersInjector {

  /**
   * There is no null check: whatever is passed, including null, becomes the field's value,
   * replacing the earlier one.
   */
  public static void injectPresenter(InsightsDetailsFragment instance,
      InsightsDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppConfig(InsightsDetailsFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectNavigator(InsightsDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(InsightsDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
