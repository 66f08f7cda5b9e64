/*
 * Decides whether the motors cards onboarding should show, from a config flag plus a stored
 * acknowledgement flag, and persists that acknowledgement so later checks return false.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors.onboarding

import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import nz.co.fenrevel.feature.search.config.MotorsSearchSubConfig
import nz.co.fenrevel.preferences.api.AppPreferences

class MotorsCardsOnboardingRepository(
    private val config: MotorsSearchSubConfig?,
    private val preferences: AppPreferences
) {
    // Shown only when enabled in config and not yet acknowledged by the user.
    suspend fun shouldDisplayOnboarding(): Boolean {
        // Only an explicit true passes, so a null config or a null flag means disabled.
        if (config?.newVehicleSearchCardsOnboardingEnabled != true) {
            return false
        }

        // Takes just the current stored value; a null also counts as unacknowledged.
        return !(preferences.getValueFlow(KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED, false).first() ?: false)
    }

    suspend fun completeOnboarding() {
        preferences.setValue(KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED, true)
    }

    companion object {
        private val KEY_MOTORS_CARDS_ONBOARDING_ACKNOWLEDGED =
            booleanPreferencesKey("motors_cards_onboarding_acknowledged")
    }
}
