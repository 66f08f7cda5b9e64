package nz.co.fenrevel.property.feature.app.feature.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message that the host hands to the app's messaging service, shown as a notification. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun aPushMessageIsShownAsANotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = Robolectric.setupService(PropertyFirebaseMessagingService::class.java)

        service.onMessageReceived(
            RemoteMessage.Builder("push@fcm.googleapis.com").setData(
                mapOf("_ab" to "true", "t" to "Open home today", "a" to "12 Hakanoa Street is open from 1pm", "cid" to "c1")
            ).build()
        )

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // the service hands the message on in the background
        var waited = 0
        while (notifications.allNotifications.isEmpty() && waited++ < 300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Open home today", notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
