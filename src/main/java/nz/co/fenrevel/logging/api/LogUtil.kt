/*
 * Provides a process-wide logger that sends each call to an assigned logger when one is set, and
 * otherwise to a built-in default that writes through the monitoring agent's log instrumentation.
 * Every public method routes through logOrDefault, so the choice is made on each call from the
 * current value of logger.
 */
package nz.co.fenrevel.logging.api

import android.util.Log

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Deprecated("")
@Instrumented
object LogUtil : Logger {
    private val defaultLogger = DefaultLogger()
    private var logger: Logger? = null

    @Instrumented
    private class DefaultLogger : Logger {
        override fun log(priority: Int, tag: String?, message: String, vararg args: Any) {
            // Only the six Android priority constants are handled; any other value logs nothing,
            // and ASSERT goes straight to Log.wtf.
            when (priority) {
                Log.VERBOSE -> {
                    LogInstrumentation.v(tag, message)
                }
                Log.DEBUG -> {
                    LogInstrumentation.d(tag, message)
                }
                Log.INFO -> {
                    LogInstrumentation.i(tag, message)
                }
                Log.WARN -> {
                    LogInstrumentation.w(tag, message)
                }
                Log.ERROR -> {
                    LogInstrumentation.e(tag, message)
                }
                Log.ASSERT -> {
                    android.util.Log.wtf(tag, message)
                }
            }
        }

        /**
         * Both exception overloads log at error level whatever the priority; this one uses the
         * throwable's message, which is null when t is null.
         */
        override fun logException(priority: Int, tag: String?, t: Throwable?) {
            LogInstrumentation.e(tag, t?.message, t)
        }

        override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) {
            LogInstrumentation.e(tag, message, t)
        }

    }

    override fun log(priority: Int, tag: String?, message: String, vararg args: Any) {
        logOrDefault(logger) { it.log(priority, tag, message, *args) }
    }

    override fun logException(priority: Int, tag: String?, t: Throwable?) {
        logOrDefault(logger) { it.logException(priority, tag, t) }
    }

    override fun logException(priority: Int, tag: String?, message: String?, t: Throwable?) {
        logOrDefault(logger) { it.logException(priority, tag, message, t) }
    }

    /**
     * The logger parameter shadows the field; callers pass the field, so a null value selects
     * defaultLogger.
     */
    private fun logOrDefault(logger: Logger?, log: (Logger) -> Unit) {
        if (logger == null) {
            log(defaultLogger)
        } else {
            log(logger)
        }
    }
}
