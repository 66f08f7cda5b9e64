/*
 * Runs a notification sync as WorkManager background work. enqueue packs an optional channel id
 * and group id into input data under fixed keys, and doWork reads them back. doWork then checks
 * the remote config gate and the system NotificationManager, hands both ids to a
 * NotificationsSyncService and returns its result. Any thrown exception becomes a retry.
 */
package nz.co.fenrevel.feature.notifications

import android.app.NotificationManager
import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.feature.notifications.config.NotificationsSubConfig
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository
import nz.co.fenrevel.logging.api.Logger

class NotificationSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val logger: Logger,
    private val notificationsRepository: NotificationsRepository,
    private val remoteConfig: RemoteConfig
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val notificationsSubConfig =
            remoteConfig.getSubConfig(NotificationsSubConfig::class)
        // A missing sub-config does not block the sync; only a present config with the flag off
        // ends the work as a success without syncing.
        if (notificationsSubConfig != null && !notificationsSubConfig.enablePropertyLifecycleNotifications) {
            logger.log(Log.INFO, "NotificationSyncWorker", "Notification sync disabled by remote config.")
            return Result.success()
        }
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        if (notificationManager == null) {
            logger.log(Log.ERROR, "NotificationSyncWorker", "NotificationManager is null. Cannot proceed with sync.")
            // Failure rather than retry, so WorkManager does not reschedule this work.
            return Result.failure()
        }
        // Either id is null when enqueue was given null; these keys must match the ones written in
        // enqueue.
        val channelId = inputData.getString("EXTRA_CHANNEL_ID")
        val channelGroupId = inputData.getString("EXTRA_CHANNEL_GROUP_ID")

        val notificationSyncService = NotificationsSyncService(notificationManager, logger, notificationsRepository)

        return try {
            notificationSyncService.sync(channelId, channelGroupId)
        } catch (e: Exception) {
            logger.log(Log.ERROR, "NotificationSyncWorker", "Sync failed", e)
            // After retry, WorkManager reschedules the work with backoff.
            Result.retry()
        }
    }

    companion object {
        fun enqueue(context: Context, channelId: String?, groupId: String?) {
            val data = workDataOf(
                "EXTRA_CHANNEL_ID" to channelId,
                "EXTRA_CHANNEL_GROUP_ID" to groupId
            )
            val work = OneTimeWorkRequestBuilder<NotificationSyncWorker>()
                .setInputData(data)
                .build()
            WorkManager.getInstance(context).enqueue(work)
        }
    }
}
