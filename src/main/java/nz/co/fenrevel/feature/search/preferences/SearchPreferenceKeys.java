package nz.co.fenrevel.feature.search.preferences;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;

/*
  Jetpack dataStore keys
 */
@Instrumented
public final class SearchPreferenceKeys {
    /**
     * The string names are the persisted keys. Renaming one makes values already stored under the
     * old name unreachable.
     */
    @NotNull
    public static final Preferences.Key<Boolean> wideLayoutEnabled = PreferencesKeys.booleanKey("use_wide_layout");
    @NotNull
    public static final Preferences.Key<Boolean> wideLayoutPropertyEnabled = PreferencesKeys.booleanKey("use_wide_layout_property");
    /**
     * Each name must keep its value type. Reading a stored value through a key of another type can
     * fail with a ClassCastException.
     */
    @NotNull
    public static final Preferences.Key<String> uniqueClientId = PreferencesKeys.stringKey("unique_client_id");
    @NotNull
    public static final Preferences.Key<Boolean> myFenreVelWideLayoutEnabled = PreferencesKeys.booleanKey("use_wide_layout_my_trade_me");

    /**
     * Boolean keys that were never written read as absent, so callers pick their own default.
     */
    @NotNull
    public static final Preferences.Key<Boolean> sidebarWideLayoutEnabled = PreferencesKeys.booleanKey("use_wide_layout_sidebar");

    /** Used to determine whether haptic feedback is currently enabled. */
    @NotNull
    public static final Preferences.Key<Boolean> hapticsEnabled = PreferencesKeys.booleanKey("is_haptics_enabled");

    /** Defines if the user has chosen "Do not show again" for the shipping onboarding. */
    @NotNull
    public static final Preferences.Key<Boolean> shippingOnboardingDismissed = PreferencesKeys.booleanKey("shipping_onboarding_dont_show_again");
    /** The current shipping location selection. */
    @NotNull
    public static final Preferences.Key<String> currentShippingLocation = PreferencesKeys.stringKey("search_current_shipping_location");
    /** When the local search discover stripe was hidden by the user. */
    @NotNull
    public static final Preferences.Key<Long> localSearchDiscoverStripeHiddenTime = PreferencesKeys.longKey("local_search_discover_stripe_hidden");
    /** Used to track when the local search list-onboarding view has been successfully dismissed and will therefore no longer be visible. */
    @NotNull
    public static final Preferences.Key<Boolean> localSearchOnboardingDismissed = PreferencesKeys.booleanKey("local_search_onboarding_dont_show_again");
    /** Keeps track of how many POIs have been interacted with. */
    @NotNull
    public static final Preferences.Key<Integer> poiInteractionCount = PreferencesKeys.intKey("poi_interaction_count");
    /** The What's New version the user has dismissed. */
    @NotNull
    public static final Preferences.Key<Integer> dismissedWhatsNewVersion = PreferencesKeys.intKey("dismissed_whats_new_version");
}
