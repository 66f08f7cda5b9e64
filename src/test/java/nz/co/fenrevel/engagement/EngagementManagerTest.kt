/*
 * Runs EngagementManager over in-memory logs, with the remote settings built from plain string
 * pairs, to check when a user counts as highly engaged. The first test shows the manager recording
 * sessions and listing views when log_engagement is true and pruning entries older than its
 * observation window, which is shorter than eight days. It then compares the session and
 * listing-view counts against the configured thresholds. Dispatchers.Unconfined runs the manager's
 * launched work inline, so the logs can be asserted straight after each call.
 */
package nz.co.fenrevel.engagement

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import co.nz.fenrevel.remoteconfig.api.getSubConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig
import nz.co.fenrevel.konfigure.api.ConfigSource
import nz.co.fenrevel.remoteconfig.FenreVelRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EngagementManagerTest {

    /** Engagement logs in memory, by type and time. */
    private class Logs : EngagementDataSource {
        val entries = mutableListOf<Pair<EngagementType, Long>>()
        override suspend fun insert(type: EngagementType) { entries += type to System.currentTimeMillis() }
        override suspend fun deleteBeforeTimeStamp(engagementObservedStartingTime: Long) {
            // Only entries strictly older than the given time are removed.
            entries.removeAll { it.second < engagementObservedStartingTime }
        }
        override suspend fun getListingViewsCount() = entries.count { it.first == EngagementType.LISTING_VIEW }
        override suspend fun getSessionsCount() = entries.count { it.first == EngagementType.SESSION }
    }

    private fun manager(logs: Logs, vararg values: Pair<String, String>): EngagementManager {
        // This source's map is the whole remote config, so any setting not passed here keeps its
        // default.
        val source = object : ConfigSource { override fun getAll() = mapOf(*values) }
        val config = FenreVelRemoteConfig(
            RemoteAppConfig(ApplicationProvider.getApplicationContext<Context>(), listOf(source)),
            setOf(SubConfigFactory(::ReviewPromptSubConfig))
        ).getSubConfig<ReviewPromptSubConfig>()!!
        return EngagementManager(config, logs, CoroutineScope(Dispatchers.Unconfined))
    }

    @Test
    fun aUserIsHighlyEngagedOnceSessionsAndListingViewsInTheWindowReachTheThresholds() = runBlocking {
        val logs = Logs()
        val manager = manager(logs, "log_engagement" to "true", "sessions_engagement" to "2", "listing_views_engagement" to "1")
        // Eight days is 8 × 24 × 60 × 60 × 1000 ms, which places this session outside the window.
        val eightDaysAgo = System.currentTimeMillis() - 8 * 24 * 60 * 60 * 1000L
        logs.entries += EngagementType.SESSION to eightDaysAgo

        manager.logSession()
        manager.logListingView()
        // Traced: the old session is pruned, leaving 1 session and 1 view. One session is below
        // the threshold of 2, so the user is not yet engaged.
        assertFalse(manager.isUserHighlyEngaged())
        assertEquals(2, logs.entries.size)

        manager.logSession()
        // A second session makes 2 sessions and 1 view, which meets both thresholds.
        assertTrue(manager.isUserHighlyEngaged())
    }

    @Test
    fun withLoggingOffNothingIsLoggedOrPruned() = runBlocking {
        val logs = Logs()
        val manager = manager(logs, "sessions_engagement" to "1", "listing_views_engagement" to "0")
        logs.entries += EngagementType.SESSION to 0L

        manager.logSession()
        manager.logListingView()

        // With logging off, the entry at time 0 is neither pruned nor added to. One session meets
        // the threshold of 1 and zero views meet the threshold of 0.
        assertTrue(manager.isUserHighlyEngaged())
        assertEquals(listOf(EngagementType.SESSION to 0L), logs.entries)
    }
}
