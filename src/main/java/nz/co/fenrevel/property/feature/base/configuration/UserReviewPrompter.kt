/*
 * Decides whether to show a review prompt and records when one was shown. shouldPrompt needs the
 * global flag, the action's own flag and high engagement as judged by UserEngagementManager. It
 * then allows the prompt if none has been recorded or the configured quiet period has passed.
 * setPrompted stores the current time. Both methods are synchronized on the instance.
 */
package nz.co.fenrevel.property.feature.base.configuration

import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementLog
import nz.co.fenrevel.property.feature.base.userreviewprompt.UserEngagementManager
import nz.co.fenrevel.property.feature.base.userreviewprompt.isUserHighlyEngaged
import nz.co.fenrevel.property.feature.base.util.RemoteConfigEnabled

class UserReviewPrompter(
    private val userEngagementManager: UserEngagementManager
) : RemoteConfigEnabled {

    private val applicationConfig = userEngagementManager.applicationConfig
    private var sharedPreferences = userEngagementManager.sharedPreferences

    override val isEnabled: Boolean get() = applicationConfig.engagement.userReviewPromptEnabled

    @Synchronized
    fun shouldPrompt(userAction: RemoteConfigEnabled): Boolean {

        if (!this.isEnabled) {
            return false
        }

        if (!userAction.isEnabled) {
            return false
        }

        val now = System.currentTimeMillis()

        if (!userEngagementManager.isUserHighlyEngaged(UserEngagementLog(now))) {

            return false
        }

        val lastPromptDateMillis = userEngagementManager.sharedPreferences.getLong(REVIEW_PROMPTED_TIMESTAMP, 0)

        // A stored 0 is the default when the key is absent and means no prompt has been recorded.
        if (lastPromptDateMillis == 0L) {
            return true
        }

        // The quiet period is configured in minutes and converted to milliseconds; for example,
        // 1440 minutes becomes 86,400,000 ms, so a new prompt is allowed one day after the last.
        return (now - lastPromptDateMillis) > applicationConfig.engagement.userReviewPromptDoNotShowDurationMinutes * 60 * 1000
    }

    @Synchronized
    fun setPrompted() {
        sharedPreferences.edit().putLong(REVIEW_PROMPTED_TIMESTAMP, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val REVIEW_PROMPTED_TIMESTAMP = "review_prompted_timestamp"
    }
}
