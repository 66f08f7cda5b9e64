/*
 * Runs as a background WorkManager job that refreshes favourites and keeps itself scheduled. Each
 * run checks the notification setting in the application config. When it is enabled, the run asks
 * the favourites refresh repository to update, registers a callback that posts a saved-searches
 * notification with the counts it reports, and enqueues the next run. When it is disabled, the run
 * cancels the pending request instead. The application context must be a BasePropertyApplication,
 * or the cast throws.
 */
package nz.co.fenrevel.property.feature.home.backgroundrefresh

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import nz.co.fenrevel.property.feature.base.BasePropertyApplication
import nz.co.fenrevel.property.feature.base.repository.FavouriteCountDisplay
import nz.co.fenrevel.property.feature.home.backgroundrefresh.configurations.BackgroundRefreshSettingsConfiguration
import nz.co.fenrevel.property.feature.home.backgroundrefresh.configurations.DelayedScheduleConfiguration
import timber.log.Timber

internal class FavouriteRefreshWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object {
        val TAG: String = FavouriteRefreshWorker::class.java.simpleName
    }

    /**
     * Returns success whichever branch runs, so WorkManager never retries this work on its own.
     */
    override suspend fun doWork(): Result = coroutineScope {
        Timber.d("Fetching favourites in the worker")
        applicationContext.getPropertyApplication().let { propertyApplication ->
            if (propertyApplication.applicationConfig.notification.backgroundRefreshEnabled) {
                scheduleFavouritesRefresh(propertyApplication)
            } else {
                scheduleClearRequest(propertyApplication)
            }
        }
        Result.success()
    }

    private fun scheduleFavouritesRefresh(propertyApplication: BasePropertyApplication) {
        // When the repository is null, nothing is refreshed and no next run is enqueued, so the
        // chain stops until something else schedules it.
        propertyApplication.favouritesRefreshRepositoryManager.favouritesRefreshRepository?.also { favouritesRefreshRepository ->
            favouritesRefreshRepository.updateEtagCache = true
            favouritesRefreshRepository.update()
            // Not silent, so each count update the repository reports produces a visible
            // notification.
            val onSuccess: (FavouriteCountDisplay) -> Unit = { countDisplay ->
                propertyApplication.notificationManager.savedSearchesUpdated(
                    context = applicationContext,
                    savedSearchCount = countDisplay.savedSearchCount,
                    newListingCount = countDisplay.newListingsCount,
                    shouldBeSilent = false,
                )
            }
            favouritesRefreshRepository.addFavouriteCountUpdatedSubscription(
                onSuccess,
            )
            enqueueNextRequest(applicationContext)
        } ?: run {
            Timber.d("Favourites Refresh repository is un-initialised at this time")
            Result.failure()
        }
    }

    /**
     * The request is built without configurations because it is only used to cancel the pending
     * work.
     */
    private fun scheduleClearRequest(applicationContext: Context) {
        Timber.d("Enqueuing clear request in favourites worker")
        BackgroundFavouriteRefreshRequest.Builder(applicationContext.getPropertyApplication())
            .build()
            .cancelRequest()
    }

    private fun enqueueNextRequest(applicationContext: Context) {
        Timber.d("Enqueuing next request in favourites worker")

        // Each run enqueues exactly one follow-up, with its delay taken from the configured times
        // of day, so the refresh repeats only through this call.
        BackgroundFavouriteRefreshRequest.Builder(applicationContext.getPropertyApplication())
            .addConfiguration(
                BackgroundRefreshSettingsConfiguration(
                    applicationContext.getPropertyApplication().applicationConfig,
                )
            )
            .addConfiguration(
                DelayedScheduleConfiguration(
                    applicationContext.getPropertyApplication().applicationConfig,
                )
            )
            .build()
            .enqueueRequest()
    }
}

/** The app, which holds the favourites refresh repository, config and notifications. */
private fun Context.getPropertyApplication() = applicationContext as BasePropertyApplication
