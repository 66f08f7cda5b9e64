/*
 * Builds the app's Android notification channels from fixed values and from push notification
 * preferences fetched through the repository, gated by remote config. A missing
 * NotificationManager or missing preferences are logged and end the setup early, and whatever was
 * already created is kept.
 */
package nz.co.fenrevel.feature.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.util.Log

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.feature.notifications.config.NotificationsSubConfig
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.util.ApiResponse

class NotificationsChannelManager(
    private val context: Context,
    private val notificationsRepository: NotificationsRepository,
    private val logger: Logger,
    private val remoteConfig: RemoteConfig
) {
    /**
     * Removes obsolete channels and creates the property favourites channel. When property lifecycle
     * notifications are enabled, fetches the push notification preferences and creates a channel group
     * and channel for each of them.
     */
    suspend fun retrieveAndCreateNotificationChannels() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager == null) {
            logger.log(Log.ERROR, "NotificationsChannelManager", "NotificationManager is null. Cannot proceed with creating notification channels.")
            return
        }

        cleanupChannels(notificationManager)

        // Created before the config check so that it exists whatever the remote config says.
        createPropertyFavouritesNotificationChannel(notificationManager)

        val notificationsSubConfig = remoteConfig.getSubConfig(NotificationsSubConfig::class)
        // Unlike the sync worker, this check treats a missing sub-config as disabled, so only the
        // favourites channel is created.
        if (notificationsSubConfig == null || !notificationsSubConfig.enablePropertyLifecycleNotifications) {
            return
        }

        // A non-Success response and a null payload both lead to the error log below.
        val preferences = (notificationsRepository.getPushNotificationPreferences() as? ApiResponse.Success)?.invoke()
        if (preferences == null) {
            logger.log(
                Log.ERROR,
                "NotificationsChannelManager",
                "Failed to fetch notification preferences or response was unsuccessful."
            )
            return
        }

        // Each group is named by its own id. Preferences that share a group value create the same
        // group more than once, and Android treats a repeated create with an existing id as an
        // update. So two preferences in one group end up as one group holding two channels.
        preferences.forEach { preference ->
            val groupId = preference.group
            val channelId = preference.id
            val group  = NotificationChannelGroup(groupId, groupId)
            notificationManager.createNotificationChannelGroup(group)

            val channel = NotificationChannel(
                channelId,
                preference.displayName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.group = groupId
            channel.description = preference.description
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createPropertyFavouritesNotificationChannel(notificationManager: NotificationManager) {
        val channel = NotificationChannel(
            "favourites_property",
            context.getString(R.string.favourites_property_notifications_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description =
            context.getString(R.string.favourites_property_notifications_channel_description)

        notificationManager.createNotificationChannel(channel)
    }

    fun cleanupChannels(notificationManager: NotificationManager) {
        // Runs before any channel is created; deleting by id removes this obsolete channel from
        // the app's notification settings.
        notificationManager.deleteNotificationChannel("background_work")
    }
}
