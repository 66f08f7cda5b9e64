package nz.co.fenrevel.property.feature.home.backgroundrefresh

/**
 * Defines an interface for a class that encapsulates the configuration of a Background Refresh
 * request. It is to be used from inside of the `doWork()` suspend fun of
 * [FavouriteRefreshWorker], it returns a duration that can be used to re-enqueue the next refresh.
 */
interface SchedulerConfiguration {

    /**
     * Provides a delay duration in milliseconds that can be used as the initial delay of the
     * request, it should be the time in milliseconds between **NOW** and when the worker work
     * should be performed.
     *
     * @return a time delay in milliseconds, or null when no time is configured
     */
    fun nextDelayDuration(): Long?
}
