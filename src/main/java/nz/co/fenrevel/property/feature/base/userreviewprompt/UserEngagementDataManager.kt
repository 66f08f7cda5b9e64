/*
 * Clears the stored screen-view and session logs on logout, each key on its own, unless its
 * engagement config flag says to retain it.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt

import android.content.SharedPreferences

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig

class UserEngagementDataManager(
    private val sharedPreferences: SharedPreferences,
    private val applicationConfig: ApplicationConfig
) {

    fun updateUserDataOnLogout() {
        // Separate edits let one log survive logout while the other is cleared.
        if (!applicationConfig.engagement.engagedUserViewCountRetainOnLogout) {
            sharedPreferences.edit().remove("review_prompt_screen_view_count").apply()
        }
        if (!applicationConfig.engagement.engagedUserSessionCountRetainOnLogout) {
            sharedPreferences.edit().remove("review_prompt_session_count").apply()
        }
    }
}
