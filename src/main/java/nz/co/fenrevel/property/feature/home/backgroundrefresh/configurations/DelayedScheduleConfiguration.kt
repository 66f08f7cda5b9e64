package nz.co.fenrevel.property.feature.home.backgroundrefresh.configurations

import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.home.backgroundrefresh.SchedulerConfiguration
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * This class is responsible for providing a delay of the next refresh in milliseconds. The value
 * configured in the application config defined by
 * [ApplicationConfig.Misc.favouriteBackgroundRefreshTimes].
 *
 * This means set times of the day (in milliseconds from the start of the day) that the BGR
 * should start up.
 *
 * This configuration does not repeat, after it has been enqueued, the delay is real time from [now]
 * of the duration till the configured time and then adding a bias. i.e. the value that has been
 * set is not relative and is absolute to time of day.
 *
 * This behaves in a slightly unusual way as it will always return a time based on the current day
 * and never the next day unless it has passed the time, meaning it always with simply restart
 * itself on the same day and that is the desired behaviour.
 *
 * @property applicationConfig the configuration of the application.
 * @property oneDayMillis the duration of a day in milliseconds.
 * @property delayBiasLimit the bias limit of this configuration, it is -/+ this value.
 */
class DelayedScheduleConfiguration(
    private val applicationConfig: ApplicationConfig,
) : SchedulerConfiguration {
    private val oneDayMillis = TimeUnit.DAYS.toMillis(1)
    private val delayBiasLimit =
        TimeUnit.MINUTES.toMillis(applicationConfig.misc.favouritesBackgroundRefreshTimesBiasMinutes)

    /**
     * Returns null only when no refresh times are configured.
     */
    override fun nextDelayDuration(): Long? {
        val startOfDay = atStartOfDay()

        val now = now()

        val restartTime = applicationConfig.misc.favouriteBackgroundRefreshTimes

        // Picks the first configured offset still ahead of now today by more than the bias limit,
        // so the list is expected in ascending order. With times [8h, 18h] and now at 12:00, this
        // gives today 18:00.
        val nextStartTime = restartTime.firstOrNull { startOfDay.time + it - delayBiasLimit > now }
            ?.let { startOfDay.time + it }
            ?: earliestTimeNextDay(restartTime)

        return nextStartTime?.let {
            // With the example above, the delay is 6h plus a random bias in [-limit, limit).
            it - now + bias()
        }
    }

    /**
     * Once every time today has passed, this uses the first entry on the following day, e.g. 8h
     * gives tomorrow 08:00.
     */
    private fun earliestTimeNextDay(restartTimes: List<Long>): Long? {
        return restartTimes.firstOrNull()?.let {
            it + atStartOfDay().time + oneDayMillis
        }
    }

    fun now() = Date().time

    fun bias(): Long {
        return if (delayBiasLimit != 0L) {
            // The upper bound is exclusive, so the bias ranges from -limit up to limit minus one.
            Random.nextLong(-delayBiasLimit, delayBiasLimit)
        } else {
            0L
        }
    }

    /**
     * Local midnight, from the default calendar and time zone, which all offsets are added to.
     */
    fun atStartOfDay(): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }
}
