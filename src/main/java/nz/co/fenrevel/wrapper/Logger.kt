package nz.co.fenrevel.wrapper

import android.util.Log

/**
 * Logger used within the wrapper and wrapped SDK
 *
 * This interface should be implemented similarly to the [android.util.Log] class, in that it
 * is used to log messages with a priority, tag and message. The [priority] is an int
 * corresponding to a log level, e.g. [android.util.Log.DEBUG] or [android.util.Log.ERROR].
 * The [tag] is a string that identifies the source of the log message, and the [message] is the
 * actual log message.
 *
 * The wrapper provides its own default implementation, that directly delegates the log to
 * [android.util.Log.println]. This can be changed to any other logging implementation by setting
 * the instance of the logger in your application class using [Logger.instance].
 *
 * ```
 * class MyApplication : Application() {
 *     override fun onCreate() {
 *         super.onCreate()
 *         Logger.instance = MyCustomLogger()
 *     }
 * }
 * ```
 */
fun interface Logger {
    /**
     * Priority takes the android.util.Log level constants, such as Log.DEBUG or Log.ERROR; the
     * default implementation passes it straight to Log.println.
     */
    fun log(priority: Int, tag: String, message: String)

    companion object {
        /**
         * The instance of the logger used in the wrapper and the wrapped SDK.
         */
        var instance: Logger = default()

        // Returns a new delegating logger on each call, so it can be used to restore the default
        // after a custom logger was set.
        fun default(): Logger = Logger { priority, tag, message ->
            Log.println(priority, tag, message)
        }
    }
}

/**
 * Logs through [Logger.instance].
 */
fun log(priority: Int, tag: String, message: String) = Logger.instance.log(priority, tag, message)
