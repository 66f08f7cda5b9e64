/*
 * Assigns the given Analytics to the fragment's analytics field, which onMultiWindowModeChanged
 * uses for tracking.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;

public final class SoldRefineDialogFragment_MembersInjector {
  public static void injectAnalytics(SoldRefineDialogFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
