package nz.co.fenrevel.property.feature.app.feature.notifications

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.braze.push.NotificationTrampolineActivity
import com.google.firebase.messaging.RemoteMessage
import nz.co.fenrevel.feature.notifications.NotificationSyncWorker
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.OnScreen
import nz.co.fenrevel.property.feature.app.PropertyApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Braze push messages that the host hands to the app's messaging service: shown as notifications, a tap opening its link. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandInServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val service = Robolectric.setupService(PropertyFirebaseMessagingService::class.java)

    private fun push(title: String, alert: String, link: String) = service.onMessageReceived(
        RemoteMessage.Builder("push@fcm.googleapis.com")
            .setData(mapOf("_ab" to "true", "t" to title, "a" to alert, "cid" to "c-$title", "uri" to link)).build()
    )

    /** Runs the main looper until [count] notifications show (the service hands each message on in the background). */
    private fun notifications(count: Int): List<Notification> {
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        var waited = 0
        while (shown.allNotifications.size < count && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return shown.allNotifications
    }

    @Test
    fun twoPushMessagesInARowAreBothShown() {
        push("Open home today", "12 Hakanoa Street is open from 1pm", "https://www.fenrevel.co.nz/a/listing/5001001")
        assertEquals(1, notifications(1).size)
        push("Price reduced", "4/27 Williamson Avenue is now $950,000", "https://www.fenrevel.co.nz/a/listing/5001002")

        assertEquals(
            setOf("Open home today", "Price reduced"),
            notifications(2).map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet(),
        )
    }

    @Test
    fun aTapOnAPushOpensItsListingInTheApp() {
        // as on a device, starting an activity that the manifest doesn't declare fails
        shadowOf(app).checkActivities(true)
        push("New listing in Kelburn", "A two-bedroom apartment on Upland Road", "https://www.fenrevel.co.nz/a/listing/5001004")
        notifications(1).single().contentIntent.send()

        // the tap starts Braze's trampoline, which hands it to Braze's push receiver; that opens the push's link
        val tap = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(NotificationTrampolineActivity::class.java, tap).setup()
        var link: Intent? = null
        repeat(300) {
            if (link == null) {
                shadowOf(Looper.getMainLooper()).idle()
                link = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                Thread.sleep(10)
            }
        }
        // the host hands the link to the activity whose filter takes it
        val target = app.packageManager.resolveActivity(checkNotNull(link), PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals(HomeActivity::class.java.name, target?.name)
        val home = Robolectric.buildActivity(HomeActivity::class.java, link).setup().get()
        OnScreen.settleOn(home.window.decorView, "Sunny apartment with city views")
    }

    @Test
    fun aChannelThatTheMemberBlocksInTheSystemsSettingsIsHandedToTheNotificationSync() {
        // WorkManager's instance outlives a test: this app's own, with the app's worker factory
        val workManager = WorkManagerImpl(app, (app as PropertyApplication).workManagerConfiguration)
        WorkManagerImpl.setDelegate(workManager)
        try {
            // as the system tells the app when the member turns one of its channels off in the settings
            app.sendBroadcast(
                Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED).setPackage(app.packageName)
                    .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID, "watchlist")
                    .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true)
            )
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(1, workManager.getWorkInfosByTag(NotificationSyncWorker::class.java.name).get().size)
        } finally {
            WorkManagerImpl.setDelegate(null)
        }
    }
}
