/*
 * Adapts the property database to the engagement library's data-source interface. Every call goes
 * through the same sessions-log DAO: inserts write a typed row stamped with the current time, the
 * two counters query that table filtered by type, and old rows are pruned by a timestamp cutoff.
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.engagement.EngagementDataSource
import nz.co.fenrevel.engagement.EngagementType
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity
import nz.co.fenrevel.property.data.database.PropertyDatabase

@Instrumented
class EngagementManagerDataSource(private val database: PropertyDatabase) : EngagementDataSource {
    override suspend fun insert(type: EngagementType) {
        // The timestamp is in epoch milliseconds, which is the scale deleteBeforeTimeStamp expects
        // for its cutoff.
        database.sessionsLogDao().insert(
            EngagementLogEntity(
                id = null,
                timeStamp = System.currentTimeMillis(),
                type = type,
            ),
        )
    }

    override suspend fun getSessionsCount(): Int =
        database.sessionsLogDao().getTableCount(EngagementType.SESSION)

    override suspend fun getListingViewsCount(): Int =
        database.sessionsLogDao().getTableCount(EngagementType.LISTING_VIEW)

    override suspend fun deleteBeforeTimeStamp(engagementObservedStartingTime: Long) {
        database.sessionsLogDao().deleteBeforeTimeStamp(engagementObservedStartingTime)
    }
}
