/*
 * Calls the root component's local notification manager as if saved searches had updated. It reads
 * the posted notification through Robolectric's shadow of NotificationManager. It then follows the
 * notification's content intent into DeepLinkActivity, which has to start HomeActivity and finish
 * itself.
 */
package nz.co.fenrevel.property.feature.app.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.app.HomeActivity
import nz.co.fenrevel.property.feature.app.PropertyApplication
import nz.co.fenrevel.property.feature.app.ui.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Saved searches with new listings while the app is in the background: the root's local
 * notification manager posts the notification; a tap opens the app's start through DeepLinkActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyNotificationManagerTest {

    @Test
    fun savedSearchesWithNewListings_postANotificationWhoseTapOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>() as PropertyApplication

        // With 2 searches and 73 new listings, the expected text starts with 50+, so a count above
        // 50 is shown capped.
        app.component.getLocalNotificationManager().savedSearchesUpdated(app, 2, 73, false)

        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification has to be posted under id 10 for this lookup to find it.
        val notification = shadowOf(notificationManager).getNotification(10)
        assertTrue(shadowOf(notification).contentText.toString().startsWith("50+ new listings in 2 saved searches"))

        // savedIntent is the Intent the PendingIntent was made from, read without firing it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DeepLinkActivity::class.java.name, tap.component!!.className)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, tap).create().get()
        // Only create() is run, so the activity must start HomeActivity and call finish during its
        // creation for both assertions to hold.
        assertEquals(HomeActivity::class.java.name, shadowOf(deepLink).nextStartedActivity.component!!.className)
        assertTrue(deepLink.isFinishing)
    }
}
