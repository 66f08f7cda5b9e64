/*
 * Records screen views and sessions into the manager's stored sets, first dropping entries that
 * fall outside the configured observation window, then asks the manager to reclassify engagement.
 * Both methods are synchronized, so one logger's read-prune-write cycles on the preference sets
 * don't interleave.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt

import android.content.SharedPreferences

import nz.co.fenrevel.property.feature.base.configuration.subconfig.EngagementSubConfig

class UserEngagementLogger(
    private val userEngagementManager: UserEngagementManager
) {

    private val engagementConfig: EngagementSubConfig = userEngagementManager.applicationConfig.engagement
    val sharedPreferences: SharedPreferences = userEngagementManager.sharedPreferences

    @Synchronized
    @JvmOverloads
    fun logScreenView(log: UserEngagementLog = UserEngagementLog.now()) {
        val observationDurationMs = engagementConfig.engagementObservationDurationMinutes * MILLISECONDS_IN_MINUTE
        // Only entries strictly after the cutoff survive; e.g. with a 60-minute window and a log
        // at 10,000,000, only entries after 6,400,000 are kept. An equal timestamp collapses into
        // the set.
        val screenViews = logsSince(log.timestamp - observationDurationMs, userEngagementManager.screenViews) + log

        userEngagementManager.screenViews = screenViews
        userEngagementManager.updateHighEngagementClassification()
    }

    @Synchronized
    @JvmOverloads
    fun logSession(log: UserEngagementLog = UserEngagementLog.now()) {

        val observationDurationMs = engagementConfig.engagementObservationDurationMinutes * MILLISECONDS_IN_MINUTE
        val observedSessions = logsSince(log.timestamp - observationDurationMs, userEngagementManager.sessions)
        // The session is kept only if no observed session is newer than the expiry cutoff; e.g.
        // with a 30-minute expiry, a session 20 minutes earlier suppresses this one.
        val recentSessionThreshold = log.timestamp - engagementConfig.sessionExpiryMinutes * MILLISECONDS_IN_MINUTE
        val recentSessionExists = observedSessions.any { it.timestamp > recentSessionThreshold }

        // If a recent session exists, just drop this one
        if (!recentSessionExists) {
            userEngagementManager.sessions = observedSessions + log
            userEngagementManager.updateHighEngagementClassification()
        }
    }

    private fun logsSince(earliestTime: Long, logs: Set<UserEngagementLog>): Set<UserEngagementLog> {
        return logs.filter { it.timestamp > earliestTime }.toSet()
    }

    companion object {
        private const val MILLISECONDS_IN_MINUTE = 60000L
    }
}
