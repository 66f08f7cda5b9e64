/*
 * Checks the engagement rules that gate the in-app review prompt, using a real
 * UserEngagementManager over its own SharedPreferences file and a UserReviewPrompter that reads
 * from that manager. The engagement classification is recomputed only when
 * updateHighEngagementClassification is called, so each test sets sessions or timestamps first and
 * then calls it before asking the prompter. Analytics events are captured in a list so a test can
 * check how many times the status event fired.
 */
package nz.co.fenrevel.property.feature.base.userreviewprompt

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.property.feature.base.analytics.Event
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.base.configuration.UserReviewPrompter
import nz.co.fenrevel.property.feature.base.util.RemoteConfigEnabled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserReviewPromptTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every event the manager tracks, in order; the first test expects exactly one entry here.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * Appends to tracked instead of sending anywhere, so assertions can see each event.
     */
    private val analytics = object : Analytics {
        override fun track(event: AnalyticsEvent) {
            tracked += event
        }
    }
    private val applicationConfig = ApplicationConfig(context)
    /**
     * The prompter below reads this same instance, so whatever changes it (sessions, timestamps)
     * also changes what the prompter answers.
     */
    private val manager = UserEngagementManager(
        context.getSharedPreferences("user_review_prompt_test", Context.MODE_PRIVATE),
        applicationConfig,
        analytics
    )
    private val prompter = UserReviewPrompter(manager)
    /**
     * Always enabled, so only engagement and the prompted flag decide shouldPrompt.
     */
    private val enabledAction = object : RemoteConfigEnabled {
        override val isEnabled = true
    }

    @Test
    fun enoughSessions_makeTheUserHighlyEngagedOnceAndAllowOnePrompt() {
        val now = System.currentTimeMillis()
        // Five logs at 1 to 5 seconds before now; assigning replaces any earlier sessions.
        manager.sessions = (1..5).map { UserEngagementLog(now - it * 1000L) }.toSet()
        manager.updateHighEngagementClassification()
        // Five sessions are one short of the threshold of six, so there is no prompt yet.
        assertFalse(prompter.shouldPrompt(enabledAction))

        // The sixth session reaches the default threshold of six.
        manager.sessions = manager.sessions + UserEngagementLog(now)
        // Classifying twice in a row checks that the status event is tracked once, not again on
        // each call.
        manager.updateHighEngagementClassification()
        manager.updateHighEngagementClassification()

        assertEquals(listOf<AnalyticsEvent>(Event.HighEngagementStatusEnabled), tracked)
        assertTrue(prompter.shouldPrompt(enabledAction))

        // Once setPrompted is recorded, shouldPrompt stays false even though the user is still
        // highly engaged.
        prompter.setPrompted()
        assertFalse(prompter.shouldPrompt(enabledAction))
    }

    @Test
    fun highEngagement_lapsesAfterTheValidityPeriod() {
        // 31 days in milliseconds: 31 × 86,400,000 = 2,678,400,000.
        val thirtyOneDaysAgo = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        manager.lastHighEngagementStatusTimestamp = thirtyOneDaysAgo

        // With no log passed, the status is judged against the current time, and a status set 31
        // days ago has lapsed.
        assertFalse(manager.isUserHighlyEngaged())
        // When a log 1 second after the status time is passed, it is judged against that log's
        // time instead, so the same status still counts.
        assertTrue(manager.isUserHighlyEngaged(UserEngagementLog(thirtyOneDaysAgo + 1000L)))
    }
}
