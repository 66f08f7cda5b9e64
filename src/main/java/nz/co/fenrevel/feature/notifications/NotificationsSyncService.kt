/*
 * Sends the user's current on/off state for notification channels to the backend, for either a
 * changed channel group or a single changed channel, and turns the outcome into a WorkManager
 * result. sync first checks that notifications are enabled at all. It then picks one of the two
 * builders and wraps the PreferenceUpdate list in a request. The repository is called at most once
 * per sync. Network errors ask for a retry, while a server reply that reports failure is only
 * logged and still counts as success, so it is not retried.
 */
package nz.co.fenrevel.feature.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import androidx.work.ListenableWorker.Result
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.notifications.data.model.PreferenceUpdate
import nz.co.fenrevel.feature.notifications.data.model.PushNotificationPreferenceRequest
import nz.co.fenrevel.feature.notifications.data.model.PushNotificationPreferenceResponse
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.util.ApiResponse

@Instrumented
class NotificationsSyncService(
    private val notificationManager: NotificationManager,
    private val logger: Logger,
    private val notificationsRepository: NotificationsRepository,
) {

    suspend fun sync(
        changedChannelId: String?,
        changedGroupId: String?,
    ): Result {
        // When notifications are off app-wide, nothing is sent and the work still succeeds.
        if (!notificationManager.areNotificationsEnabled()) {
            logger.i(tag = TAG, message = "Notifications are disabled")
            return Result.success()
        }

        val channelPreferenceUpdates = notificationManager.notificationChannels

        val updates: List<PreferenceUpdate> =
            when {
                // A group id takes priority over a channel id, but only on API 28 and above; below
                // that the group id is ignored. For example, group "a" with channel "b" on API 26
                // syncs only channel "b".
                changedGroupId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    val changedNotificationsGroup =
                        notificationManager.notificationChannelGroups.firstOrNull {
                            it.id == changedGroupId
                        }
                    buildPreferencesForGroup(changedNotificationsGroup)
                }

                changedChannelId != null -> {
                    buildPreferenceForChannel(channelPreferenceUpdates, changedChannelId)
                }

                else -> emptyList()
            }

        // The list is empty when both ids are null, the id matches no channel or group, or every
        // channel failed to build.
        if (updates.isEmpty()) {
            logger.w(tag = TAG, message = "No valid preferences to sync.")
            return Result.success()
        }

        val request = PushNotificationPreferenceRequest(updates)
        val response = notificationsRepository.updatePushNotificationPreferences(request)

        return when (response) {
            is ApiResponse.Success -> {
                // A Success whose body is missing or whose success flag is not true is logged
                // only, and the work still returns success.
                if (response()?.success == true) {
                    logger.i(tag = TAG, message = "Successfully synced: ${updates.map { it.id }}")
                } else {
                    logger.w(tag = TAG, message = "Sync failed: ${response()?.description}")
                }
                Result.success()
            }

            else -> {
                logger.w(tag = TAG, message = "API error")
                // Any ApiResponse other than Success asks WorkManager to run the work again later.
                Result.retry()
            }
        }
    }

    private fun buildPreferencesForGroup(changedNotificationsGroup: NotificationChannelGroup?): List<PreferenceUpdate> {
        if(changedNotificationsGroup == null)
            return emptyList()

        logger.i(
            tag = TAG,
            message = "Notification group ${changedNotificationsGroup.id} is ${
                if (changedNotificationsGroup.isBlocked) "disabled" else "enabled"
            }. Syncing its channels."
        )

        // A channel counts as enabled only if its group is not blocked and its importance is not
        // IMPORTANCE_NONE. A channel whose PreferenceUpdate throws is logged and dropped, so the
        // rest of the batch still goes out. For example, a blocked group with two channels sends
        // both as disabled.
        return changedNotificationsGroup.channels.mapNotNull { channel ->
            runCatching {
                PreferenceUpdate(
                    id = channel.id,
                    isEnabled = !changedNotificationsGroup.isBlocked && channel.importance != NotificationManager.IMPORTANCE_NONE

                )
            }.getOrElse {
                logger.w(
                    tag = TAG,
                    format = "Invalid channel ID in group: %s",
                    channel.id
                )
                null
            }
        }
    }

    private fun buildPreferenceForChannel(
        allChannels: List<NotificationChannel>,
        channelId: String,
    ): List<PreferenceUpdate> {
        // The channel is looked up in the manager's full channel list, and an unknown id gives an
        // empty list.
        val channel = allChannels.firstOrNull { it.id == channelId } ?: return emptyList()

        val isEnabled = channel.importance != NotificationManager.IMPORTANCE_NONE

        // Only IllegalArgumentException is caught here, unlike the group builder, which catches
        // anything thrown while building.
        return try {
            listOf(PreferenceUpdate(
                id = channel.id,
                isEnabled = isEnabled
            ))
        } catch (e: IllegalArgumentException) {
            logger.w(tag = TAG, format = "Invalid channel ID: %s", channel.id)
            emptyList()
        }
    }

    companion object {
        private const val TAG = "NotificationSyncService"
    }
}
