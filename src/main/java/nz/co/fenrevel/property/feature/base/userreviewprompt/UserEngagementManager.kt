/*
 * Stores screen-view and session logs as preference string sets and classifies high engagement
 * from their sizes. When either count meets its configured threshold, it saves the newest log's
 * timestamp as the high-engagement timestamp. It sends the analytics event only when that stored
 * timestamp was still zero.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt

import android.content.SharedPreferences

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig

import timber.log.Timber

class UserEngagementManager(
    val sharedPreferences: SharedPreferences,
    val applicationConfig: ApplicationConfig,
    private val analytics: Analytics
) {
    var screenViews: Set<UserEngagementLog>
        get() {
            // The empty default keeps the !! assertion from failing when the key is absent. Each
            // read parses a new set from storage.
            val storedSet = sharedPreferences.getStringSet("review_prompt_screen_view_count", emptySet())!!
            return storedSet.asUserEngagementLogs()
        }
        set(logs) = sharedPreferences.edit().putStringSet("review_prompt_screen_view_count", logs.asStringSet()).apply()

    var sessions: Set<UserEngagementLog>
        get() {
            val storedSet = sharedPreferences.getStringSet("review_prompt_session_count", emptySet())!!
            return storedSet.asUserEngagementLogs()
        }
        set(logs) = sharedPreferences.edit().putStringSet("review_prompt_session_count", logs.asStringSet()).apply()

    var lastHighEngagementStatusTimestamp: Long
        get() = sharedPreferences.getLong("key_timestamp_of_enabled_high_engagement_status", 0L)
        set(newTimestamp) {
            sharedPreferences.edit().putLong("key_timestamp_of_enabled_high_engagement_status", newTimestamp).apply()
        }

    fun updateHighEngagementClassification() {
        val hasScreenViewsAboveThreshold =
            screenViews.size >= applicationConfig.engagement.engagedUserScreenViewCountThreshold
        val hasSessionsAboveThreshold =
            sessions.size >= applicationConfig.engagement.engagedUserSessionCountThreshold
        val hasHighEngagement = hasScreenViewsAboveThreshold || hasSessionsAboveThreshold

        if (!hasHighEngagement)
            return

        // Zero means no high engagement has been stored yet, and it is the only case that sends
        // the event below.
        val isFirstHighEngagementInValidityPeriod = lastHighEngagementStatusTimestamp == 0L

        val mostRecentLog = (screenViews + sessions).maxByOrNull { it.timestamp }
        // Falls back to the current time when both sets are empty, for example when a threshold is
        // zero.
        lastHighEngagementStatusTimestamp = mostRecentLog?.timestamp ?: System.currentTimeMillis()
        Timber.d("Found high engagement and persisted timestamp")

        if (!isFirstHighEngagementInValidityPeriod)
            return

        analytics.track(Event.HighEngagementStatusEnabled)
    }
}
