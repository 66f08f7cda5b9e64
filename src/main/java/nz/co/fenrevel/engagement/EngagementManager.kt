/*
 * Records session and listing-view events in a data source and decides whether a user counts as
 * highly engaged. Logging and pruning do nothing when the config's logEngagement flag is off.
 * isUserHighlyEngaged first prunes entries older than the configured window, then compares both
 * counts with their thresholds.
 */
package nz.co.fenrevel.engagement

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import nz.co.fenrevel.engagement.EngagementType.LISTING_VIEW
import nz.co.fenrevel.engagement.EngagementType.SESSION
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig

@Instrumented
class EngagementManager(
    private val appConfig: ReviewPromptSubConfig,
    private val dataSource: EngagementDataSource,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Log a session engagement
     */
    suspend fun logSession() {
        if (appConfig.logEngagement) {
            dataSource.insert(SESSION)
        }
    }

    /**
     * Store a listing view
     */
    fun logListingView() {
        if (appConfig.logEngagement) {
            // The insert is not awaited: it runs in the injected scope, so callers need not
            // suspend.
            coroutineScope.launch {
                dataSource.insert(LISTING_VIEW)
            }
        }
    }

    /**
     * User is highly engaged if their sessions and listing views reach the configured thresholds
     */
    suspend fun isUserHighlyEngaged(): Boolean {
        clearOldEngagementLogs()

        val sessions = dataSource.getSessionsCount()
        val listingViews = dataSource.getListingViewsCount()

        // Both thresholds must be met. For example, thresholds of 3 sessions and 10 views, with 3
        // sessions and 9 views, give false.
        return (sessions >= appConfig.sessionsEngagement &&
            listingViews >= appConfig.listingViewsEngagement)
    }

    /**
     * Clear logs older than the engagement duration set in config
     */
    suspend fun clearOldEngagementLogs() {
        if (appConfig.logEngagement) {
            val engagementObservedStartingTime =
                System.currentTimeMillis() - appConfig.engagementDuration * MILLIS_PER_DAY
            dataSource.deleteBeforeTimeStamp(engagementObservedStartingTime)
        }
    }

    companion object {
        private const val MILLIS_PER_DAY: Long = (1000L * 60 * 60 * 24)
    }
}
