/*
 * Supplies the engagement feature's dependencies: the database-backed data source, a coroutine
 * scope, the review prompt, and a provider that forwards listing views to an engagement manager.
 * Each function builds a new instance on every call and keeps no state.
 */
package nz.co.fenrevel.property.feature.app.di.module.engagementmanagerintegration

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import nz.co.fenrevel.engagement.EngagementDataSource
import nz.co.fenrevel.engagement.EngagementManager
import nz.co.fenrevel.engagement.api.EngagementManagerProvider
import nz.co.fenrevel.engagement.api.ReviewPromptProvider
import nz.co.fenrevel.property.data.database.PropertyDatabase

@Instrumented
class EngagementManagerIntegrationModule {

    @JvmName("provideDatabase\$property_release")
    internal fun provideDatabase(database: PropertyDatabase): EngagementDataSource =
        EngagementManagerDataSource(database)

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the others, and
     * Dispatchers.IO suits the blocking database work.
     */
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun provideReviewPromptProvider(): ReviewPromptProvider = PropertyReviewPromptProvider()

    fun provideEngagementManagerProvider(engagementManager: EngagementManager): EngagementManagerProvider =
        PropertyEngagementManagerProvider(engagementManager)
}
