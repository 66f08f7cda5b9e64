package nz.co.fenrevel.property.feature.home.backgroundrefresh

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Schedules a background refresh of favourites through [WorkManager].
 *
 * Must be provided a list of custom configurations
 */
class BackgroundFavouriteRefreshRequest private constructor(private val context: Context) {
    /**
     * Configurations are copied into the request at build time, so later adds to the builder do
     * not affect built requests.
     */
    class Builder(private val context: Context) {
        private val booleanConfigurations = mutableListOf<BooleanConfiguration>()
        private val schedulerConfigurations = mutableListOf<SchedulerConfiguration>()

        /**
         * Add a configuration that boolean condition for the refresh to be triggered
         * @param configuration [nz.co.fenrevel.property.feature.home.backgroundrefresh.BooleanConfiguration] to be added
         */
        fun addConfiguration(configuration: BooleanConfiguration): Builder {
            booleanConfigurations.add(configuration)
            Timber.d("Added a new favourite refresh Boolean configuration")
            return this
        }

        /**
         * Add a configuration that schedule the refresh to be triggered
         * @param configuration [nz.co.fenrevel.property.feature.home.backgroundrefresh.SchedulerConfiguration] to be added
         */
        fun addConfiguration(configuration: SchedulerConfiguration): Builder {
            schedulerConfigurations.add(configuration)
            Timber.d("Added a new favourite refresh Scheduler configuration")
            return this
        }

        /**
         * Build the favouriteRefreshRequest with the passing in configurations
         */
        fun build(): BackgroundFavouriteRefreshRequest {
            val favouriteRefreshRequest = BackgroundFavouriteRefreshRequest(context)
            favouriteRefreshRequest.booleanConfigurations.addAll(booleanConfigurations)
            favouriteRefreshRequest.schedulerConfigurations.addAll(schedulerConfigurations)
            Timber.d("Built a new favourite refresh task")
            return favouriteRefreshRequest
        }
    }

    private val booleanConfigurations = mutableListOf<BooleanConfiguration>()
    private val schedulerConfigurations = mutableListOf<SchedulerConfiguration>()

    /**
     * Enqueue the request to be sent to [WorkManager] to trigger the task
     */
    fun enqueueRequest() {
        // Return if there is no rules in favourite refresh helper
        if (booleanConfigurations.any { it.isEnabled() }.not()) {
            Timber.d("No booleanConfiguration found to run the refresh")
            cancelRequest()
            return
        }

        Timber.d("Rules found to run the refresh")
        // Only the first scheduler configuration sets the delay; any others are never consulted.
        val delay = if (schedulerConfigurations.isEmpty()) {
            null
        } else {
            schedulerConfigurations[0].nextDelayDuration()
        }
        // A null delay, including the no-scheduler case, skips scheduling but leaves existing
        // queued work in place.
        delay?.let { delayDuration ->
            val scheduledDate = Date(Date().time + delayDuration)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            Timber.d("Adding request with delay = $delayDuration, scheduled at $scheduledDate")
            val periodicWorkRequest = OneTimeWorkRequestBuilder<FavouriteRefreshWorker>()
                .addTag(FavouriteRefreshWorker.TAG)
                .setInitialDelay(delayDuration, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .build()
            // The unique name with REPLACE keeps at most one pending refresh, and each call resets
            // its delay.
            WorkManager.getInstance(context).enqueueUniqueWork(
                FavouriteRefreshWorker.TAG,
                ExistingWorkPolicy.REPLACE,
                periodicWorkRequest
            )
        } ?: Timber.d("Skipped the request as no delay was found")
    }

    /**
     * Cancel the in queued request
     */
    fun cancelRequest() {
        val tag = FavouriteRefreshWorker.TAG
        Timber.d("Cancel work: $tag")
        // Cancels by tag, matching the tag added to every request enqueued here.
        WorkManager.getInstance(context).cancelAllWorkByTag(tag)
    }
}
