/*
 * Static setters that fill the dependency fields of a DebugView with supplied objects, one method
 * per field. Each method only assigns its field, with no checks. A null argument therefore leaves
 * the field null, and a second call overwrites the earlier value. Nothing in this class calls the
 * setters or imposes an order on them. A DebugView field keeps its default until the matching
 * setter runs, so whoever builds the view must call every setter before DebugView code reads those
 * fields.
 */
package nz.co.fenrevel.property.feature.app.ui.debug;

import android.content.SharedPreferences;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLogger;
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager;
import nz.co.fenrevel.property.feature.favourite.repository.SearchEtagSharedPreferenceStorage;
import nz.co.fenrevel.property.feature.insightsmap.managers.InsightsHintDisplayManager;
import nz.co.fenrevel.property.feature.listingdetails.util.TravelDestinationsStorage;
import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.network.Environment;

public final class DebugView_MembersInjector {

    /**
     * The setter writes the field directly from another class, so each of these DebugView fields
     * must not be private and must stay in this package.
     */
    public static void injectSession(DebugView debugView, Session session) {
        debugView.session = session;
    }

    public static void injectApplicationConfig(DebugView debugView, ApplicationConfig applicationConfig) {
        debugView.applicationConfig = applicationConfig;
    }

    public static void injectSharedPreferences(DebugView debugView, SharedPreferences sharedPreferences) {
        debugView.sharedPreferences = sharedPreferences;
    }

    /**
     * Three setters take a SharedPreferences of the same type, so the compiler cannot catch two of
     * them being swapped. The caller must pass each instance to its matching setter.
     */
    public static void injectOnboardingSharedPreferences(DebugView debugView,
                                                         SharedPreferences onboardingSharedPreferences) {
        debugView.onboardingSharedPreferences = onboardingSharedPreferences;
    }

    public static void injectUserReviewPromptSharedPreferences(DebugView debugView,
                                                               SharedPreferences userReviewPromptSharedPreferences) {
        debugView.userReviewPromptSharedPreferences = userReviewPromptSharedPreferences;
    }

    public static void injectSearchEtagSharedPreferenceStorage(DebugView debugView,
                                                               SearchEtagSharedPreferenceStorage searchEtagSharedPreferenceStorage) {
        debugView.searchEtagSharedPreferenceStorage = searchEtagSharedPreferenceStorage;
    }

    public static void injectSearchPreferences(DebugView debugView, SearchPreferences searchPreferences) {
        debugView.searchPreferences = searchPreferences;
    }

    /**
     * The field holds a javax.inject Provider rather than an Environment, so DebugView gets the
     * Environment by calling get() when it needs one instead of receiving a single value at
     * injection time.
     */
    public static void injectCurrentEnvironment(DebugView debugView, Provider<Environment> currentEnvironment) {
        debugView.currentEnvironment = currentEnvironment;
    }

    public static void injectInsightsHintDisplayManager(DebugView debugView,
                                                        InsightsHintDisplayManager insightsHintDisplayManager) {
        debugView.insightsHintDisplayManager = insightsHintDisplayManager;
    }

    public static void injectUserEngagementManager(DebugView debugView, UserEngagementManager userEngagementManager) {
        debugView.userEngagementManager = userEngagementManager;
    }

    public static void injectUserEngagementLogger(DebugView debugView, UserEngagementLogger userEngagementLogger) {
        debugView.userEngagementLogger = userEngagementLogger;
    }

    public static void injectTravelDestinationsStorage(DebugView debugView, TravelDestinationsStorage travelDestinationsStorage) {
        debugView.travelDestinationsStorage = travelDestinationsStorage;
    }

    public static void injectWrapper(DebugView debugView, FenreVelWrapper wrapper) {
        debugView.wrapper = wrapper;
    }
}
