/*
 * Each static method writes one dependency, whether search manager, wrapper, shared preferences or
 * analytics, directly into the fragment's package-visible field, replacing any earlier value
 * without a null check.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import android.content.SharedPreferences;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.insightsmap.managers.SoldSearchManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class SoldLocationSearchFragment_MembersInjector {
  /**
   * These fields are read later, for example analytics in onViewCreated, so they must be set by
   * then.
   */
  public static void injectSoldSearchManager(
      SoldLocationSearchFragment instance, SoldSearchManager soldSearchManager) {
    instance.soldSearchManager = soldSearchManager;
  }

  public static void injectWrapper(SoldLocationSearchFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectSharedPreferences(
      SoldLocationSearchFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAnalytics(SoldLocationSearchFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
