package nz.co.fenrevel.engagement

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Repository for logging user engagement.
 */
@Instrumented
interface EngagementDataSource {

    /**
     * Insert engagement to the source.
     */
    suspend fun insert(type: EngagementType)

    /**
     * Delete all engagement prior to [engagementObservedStartingTime].
     */
    suspend fun deleteBeforeTimeStamp(engagementObservedStartingTime: Long)

    /**
     * Get the number of listing views based on engagement logs
     */
    suspend fun getListingViewsCount(): Int

    /**
     * Get the number of sessions based on engagement logs
     */
    suspend fun getSessionsCount(): Int
}
