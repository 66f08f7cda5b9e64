/*
 * Assigns app preferences and analytics into a TravelTimesSection's fields, with one static setter
 * per dependency. Either setter can be called alone and simply overwrites its field.
 */
package nz.co.fenrevel.property.feature.listingdetails.section.traveltimes;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public final class TravelTimesSection_MembersInjector {

    public static void injectAppPreferences(TravelTimesSection instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(TravelTimesSection instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
