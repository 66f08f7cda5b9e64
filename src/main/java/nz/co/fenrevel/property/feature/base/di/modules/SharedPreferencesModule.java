/*
 * Opens the app's SharedPreferences files by name and wraps some of them in typed preference
 * classes. The factories in this package call these static methods directly, so no instance of the
 * abstract class is needed. Every file is opened with MODE_PRIVATE. Many methods return the same
 * type, SharedPreferences, so the caller decides which file reaches which consumer.
 * provideCredentialRelatedPreferences gathers five such files into one set.
 */
package nz.co.fenrevel.property.feature.base.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.configuration.CredentialPreferences;

/**
 * SharedPreferences DI Module
 */
public abstract class SharedPreferencesModule {

    /**
     * Creates the default {@link SharedPreferences} instance for the app
     */
    static SharedPreferences provideSharedPreferences(Context context){
        // Context.getSharedPreferences returns the same object for a given name within a process,
        // so repeated calls share state. Changing a name here points the app at a different, empty
        // file and leaves the data stored under the old name unread.
        return context.getSharedPreferences("nz.co.fenrevel.property.app.preferences", Context.MODE_PRIVATE);
    }

    /**
     * Data already stored under this name is found only while the name stays exactly as written.
     */
    static SharedPreferences provideViewingTrackerSharedPreferences(Context context){
        return context.getSharedPreferences(
                "nz.co.fenrevel.property.activity.ViewingTrackerEnquiryActivity", Context.MODE_PRIVATE);
    }

    /**
     * Creates the credential {@link SharedPreferences} instance for the app
     */
    static SharedPreferences provideCredentialsSharedPreferences(Context context){
        // The caller, not this method, decides whether this file is one of the five passed to
        // provideCredentialRelatedPreferences.
        return context.getSharedPreferences(
                "nz.co.fenrevel.property.SHARED_PREFERENCES__CREDENTIALS", Context.MODE_PRIVATE);
    }

    /**
     * Creates the onboarding {@link SharedPreferences} instance for the app
     */
    static SharedPreferences provideOnboardingSharedPreferences(Context context) {
        // The names from here on have no package prefix, but each is still distinct from the
        // others. Two methods that used the same name would read and write one shared file.
        return context.getSharedPreferences(
                "onboarding", Context.MODE_PRIVATE);
    }

    static SharedPreferences provideUserReviewPromptSharedPreferences(Context context){
        return context.getSharedPreferences(
                "user_review_prompt", Context.MODE_PRIVATE);
    }

    /**
     * Creates a {@link CredentialPreferences} instance for the app
     */
    static CredentialPreferences provideCredentialPreferences(SharedPreferences sharedPreferences) {
        // Wraps whatever SharedPreferences the caller passes; nothing here checks that it is the
        // credentials file.
        return new CredentialPreferences(sharedPreferences);
    }

    static SharedPreferences provideSharedPreferencesAppPreferences(Context context){
        // This file is separate from the one opened by provideSharedPreferences, since
        // "app_preferences" and the prefixed name are different names.
        return context.getSharedPreferences(
                "app_preferences", Context.MODE_PRIVATE);
    }

    static SharedPreferences provideSharedPreferencesSearchPreferences(Context context){
        return context.getSharedPreferences(
                "search_preferences", Context.MODE_PRIVATE);
    }

    static SharedPreferences provideTravelDestinationsSharedPreferences(Context context) {
        return context.getSharedPreferences(
                "travel_destinations",
                Context.MODE_PRIVATE
        );
    }

    static SharedPreferences provideSearchEtagSharedPreferences(Context context){
        return context.getSharedPreferences(
                "search_etag", Context.MODE_PRIVATE);
    }

    static SharedPreferences provideWatchlistSharedPreferences(Context context){
        return context.getSharedPreferences(
                "watchlist", Context.MODE_PRIVATE);
    }

    static SharedPreferences provideAdsSharedPreferences(Context context) {
        return context.getSharedPreferences(
                "ads_preferences",
                Context.MODE_PRIVATE
        );
    }

    /**
     * Wraps whatever SharedPreferences the caller passes, with no check on which file it is.
     */
    static AppPreferences provideAppPreferences(SharedPreferences sharedPreferences) {
        return new AppPreferences(sharedPreferences);
    }

    /**
     * Builds a new ObjectMapper on each call instead of taking one as a parameter, so
     * AdsPreferences never receives the mapper supplied through NetworkModule.
     */
    static AdsPreferences provideAdsPreferences(SharedPreferences sharedPreferences) {
        return new AdsPreferences(sharedPreferences, new ObjectMapper());
    }

    /**
     * Creates a set of the {@link SharedPreferences} instances related to user credentials.
     */
    static Set<SharedPreferences> provideCredentialRelatedPreferences(SharedPreferences credentialsPreferences,
                                                               SharedPreferences appPreferences,
                                                               SharedPreferences watchlistPreferences,
                                                               SharedPreferences nearbyPreferences,
                                                               SharedPreferences travelDestinationsPreferences) {
        // A HashSet keeps no order and holds each object once. If the caller passes the same
        // instance to two parameters, for example one file twice, the set has four members rather
        // than five. The list order differs from the parameter order, which has no effect on a
        // set.
        return new HashSet<>(Arrays.asList(
                credentialsPreferences,
                watchlistPreferences,
                appPreferences,
                nearbyPreferences,
                travelDestinationsPreferences
        ));
    }
}
