/*
 * Exposes the search screens' stored choices as plain properties. Each one is delegated to the
 * given AppPreferences under its key in SearchPreferenceKeys, and the stated default applies when
 * nothing is stored.
 */
package nz.co.fenrevel.feature.search.preferences

import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.legacydelegates.AppPreference
import nz.co.fenrevel.preferences.legacydelegates.AppPreferenceNullable

/**
 * The search screens' stored choices, under the keys of [SearchPreferenceKeys].
 */
class SearchAppPreferences(preferences: AppPreferences) {

    /**
     * Null by default, so no shipping location counts as chosen until one is written.
     */
    var currentSearchShippingLocation: String? by AppPreferenceNullable(
        preferences, SearchPreferenceKeys.currentShippingLocation, null
    )

    /**
     * Defaults to false, so the shipping onboarding counts as not dismissed until true is stored.
     */
    var shippingOnboardingDontShowAgain: Boolean by AppPreference(
        preferences, SearchPreferenceKeys.shippingOnboardingDismissed, false
    )

    /**
     * Same rule as the shipping flag, but for the local search onboarding.
     */
    var localSearchOnboardingDontShowAgain: Boolean by AppPreference(
        preferences, SearchPreferenceKeys.localSearchOnboardingDismissed, false
    )

    /** When the user hid the local search discover stripe; null while it was never hidden. */
    var localSearchDiscoverStripeHidden: Long? by AppPreferenceNullable(
        preferences, SearchPreferenceKeys.localSearchDiscoverStripeHiddenTime, null
    )
}
