/*
 * Assigns injected analytics, session and preferences objects to the drawer's package-visible
 * fields; each method sets one field on the given instance and nothing else.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;

public final class PropertyNavigationDrawer_MembersInjector {
  public static void injectAnalytics(PropertyNavigationDrawer instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSession(PropertyNavigationDrawer instance, Session session) {
    instance.session = session;
  }

  public static void injectAppPreferences(PropertyNavigationDrawer instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
