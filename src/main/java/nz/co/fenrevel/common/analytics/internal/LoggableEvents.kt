/*
 * Turns an event class into an instance of its generated LoggableEventProvider by reflection, for
 * use by asLoggable.
 */
package nz.co.fenrevel.common.analytics.internal

import android.util.Log

import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider

internal object LoggableEvents {

    private val LOGGERS = mutableMapOf<Class<*>, LoggableEventProvider?>()

    /**
     * Finds the generated provider for [cls], walking up the superclasses until a framework
     * class is reached. Results are cached per class.
     */
    fun findLoggableAnalyticsForClass(cls: Class<*>): LoggableEventProvider? {
        // A null result is stored too, but the ?. skips it here, so classes without a provider are
        // searched again on each call.
        LOGGERS[cls]?.let {
            Log.d("AnalyticsEventLogger", "HIT: Cached in logger map.")
            return it
        }
        val className = cls.name
        if (className.startsWith("android.") || className.startsWith("java.") || className.startsWith(
                "androidx."
            )
        ) {
            Log.d("AnalyticsEventLogger", "MISS: Reached framework class. Abandoning search.")
            return null
        }
        return try {
            val loggableNoTrace = Class.forName(
                "${cls.name}_GeneratedAnalyticsEvent"
            ).newInstance() as LoggableEventProvider
            Log.d("AnalyticsEventLogger", "HIT: Loaded event logger class for ${cls.name}.")
            loggableNoTrace
        } catch (e: ClassNotFoundException) {
            Log.d(
                "AnalyticsEventLogger",
                "Not found. Trying superclass ${cls.superclass.name}"
            )
            // This class also caches the superclass's result through the also block below.
            findLoggableAnalyticsForClass(
                cls.superclass
            )
        } catch (e: Exception) {
            // Other failures, such as failed instantiation or a class that is not a
            // LoggableEventProvider, are wrapped and rethrown instead of being cached.
            throw RuntimeException("Unable to find generated LoggableEventProvider for $className", e)
        }.also {
            LOGGERS[cls] = it
        }
    }
}
