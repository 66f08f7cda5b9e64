/*
 * Creates WorkManager workers by matching the requested class name and handing each worker the
 * dependencies this factory holds. NotificationSyncWorker receives the logger, notifications
 * repository and remote config; SearchExperimentsWorker gets only the context and parameters.
 * Returning null for any other name leaves creation to WorkManager's default.
 */
package nz.co.fenrevel.property.feature.app.dagger.factory

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.feature.notifications.NotificationSyncWorker
import nz.co.fenrevel.feature.notifications.data.network.NotificationsRepository
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsWorker
import nz.co.fenrevel.logging.api.Logger

/**
 * [WorkerFactory] for creating background workers with their dependencies.
 * These are the providables supplied at instantiation.
 */
class PropertyWorkerFactory(
    private val notificationsRepository: NotificationsRepository,
    private val logger: Logger,
    private val remoteConfig: RemoteConfig
) : androidx.work.WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        return when (workerClassName) {
            // Keys are fully qualified JVM class names, so renaming or moving a worker class
            // changes the name it must match.
            NotificationSyncWorker::class.java.name -> {
                NotificationSyncWorker(appContext, workerParameters, logger, notificationsRepository, remoteConfig)
            }
            SearchExperimentsWorker::class.java.name -> {
                SearchExperimentsWorker(appContext, workerParameters)
            }
            else -> null
        }
    }
}
