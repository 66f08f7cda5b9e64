/*
 * Static setters that assign the app preferences and analytics dependencies onto a
 * SchoolsSection's fields. Each call only overwrites its field, so either can run alone.
 */
package nz.co.fenrevel.property.feature.listingdetails.section;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public final class SchoolsSection_MembersInjector {

    public static void injectAppPreferences(SchoolsSection instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(SchoolsSection instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
