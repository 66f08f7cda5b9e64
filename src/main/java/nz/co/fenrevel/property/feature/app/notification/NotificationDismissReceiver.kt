/*
 * Each broadcast injects the receiver from the application component, then turns the dismiss
 * intent into an analytics event and tracks it.
 */
package nz.co.fenrevel.property.feature.app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.property.feature.app.PropertyApplication

/**
 * Told by [PropertyNotificationManager]'s delete intent that the member dismissed a local
 * notification; logs the dismissal.
 */
class NotificationDismissReceiver : BroadcastReceiver() {

    @Inject
    lateinit var analytics: Analytics

    override fun onReceive(context: Context, intent: Intent) {
        // The system creates receivers, so the lateinit analytics field is filled here. Reading it
        // before this call would throw.
        PropertyApplication.getInstance().component.inject(this)
        analytics.track(intent.toAnalyticsDismissEvent())
    }
}
