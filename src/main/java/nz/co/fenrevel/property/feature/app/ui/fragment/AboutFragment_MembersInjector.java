/*
 * Assigns the Analytics dependency directly to AboutFragment's package-visible field.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;

public final class AboutFragment_MembersInjector {
  public static void injectAnalytics(AboutFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
