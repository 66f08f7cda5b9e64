package nz.co.fenrevel.feature.notifications

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Told by the system that the member blocked or unblocked one of the app's notification channels, or a channel
 * group, in its settings (the manifest's block-state actions); hands the channel or group to [NotificationSyncWorker],
 * which sends its state to the member's push preferences.
 */
class NotificationChannelBlockStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotificationSyncWorker.enqueue(
            context,
            intent.getStringExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID),
            intent.getStringExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_GROUP_ID),
        )
    }
}
